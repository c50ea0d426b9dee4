/*
 * Wraps a list of LowerRightResponse items as a web API response's data.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

data class LowerRightResponseData(val data: List<LowerRightResponse>) : BaseWebApiBean()
