/*
 * Wraps one integer count as the data field of a web API response.
 */
package com.ixsatix.mm.beans

import com.gd.baselib.base.BaseWebApiBean

data class FreeCount(var data: Int) : BaseWebApiBean()
