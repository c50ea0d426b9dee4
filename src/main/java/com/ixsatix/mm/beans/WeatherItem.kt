/*
 * Immutable holder of the weath, temp and wind values, each kept as a plain string.
 */
package com.ixsatix.mm.beans

data class WeatherItem(val weath: String, val temp: String, val wind: String)
