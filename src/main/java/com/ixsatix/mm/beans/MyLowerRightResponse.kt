package com.ixsatix.mm.beans

/**
 * A corner mark picture the user uploaded. isSelect is local: whether it is the chosen mark.
 */
data class MyLowerRightResponse(
    var id: Long? = null,
    var picUrl: String? = null,
    var isSelect: Boolean? = false
)
