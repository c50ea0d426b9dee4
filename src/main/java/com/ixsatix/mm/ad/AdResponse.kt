/*
 * Ad list from the ads request, plus inherited success and error-message fields.
 */
package com.ixsatix.mm.ad

import com.gd.baselib.base.BaseWebApiBean

data class AdResponse(
    val data : List<AdModel>
): BaseWebApiBean()
