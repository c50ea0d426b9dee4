/*
 * Wraps a list of WaterMarkResponse entries as a BaseWebApiBean payload.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

data class WaterMarkResponseData(val data:List<WaterMarkResponse>):BaseWebApiBean()
