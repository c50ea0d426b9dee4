/*
 * Mutable pair of longitude and latitude, tagged with the JwdValueType format chosen for them.
 */
package com.ixsatix.mm.utils

data class JwdItem(var jwdType: JwdValueType, var longitude: Double, var latitude: Double) {
}
