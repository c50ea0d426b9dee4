/*
 * Wraps a single WeatherItem as the data payload of a BaseWebApiBean.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

data class WeatherBeanData(val data: WeatherItem) : BaseWebApiBean()
