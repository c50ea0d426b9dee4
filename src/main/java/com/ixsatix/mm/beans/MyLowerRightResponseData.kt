/*
 * Wraps a list of MyLowerRightResponse items as a web API response's data.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

data class MyLowerRightResponseData(val data: List<MyLowerRightResponse>) : BaseWebApiBean()
