/*
 * Carries a list of watermark label strings as a BaseWebApiBean payload.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

data class WaterMarkLabel(val data: List<String>) : BaseWebApiBean()
