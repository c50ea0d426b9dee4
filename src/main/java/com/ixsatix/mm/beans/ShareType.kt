/*
 * Enumerates five share destinations: WX, WX_CIRCLE, QQ, QZONE and SAVE.
 */
package com.ixsatix.mm.beans

enum class ShareType {
    WX,
    WX_CIRCLE,
    QQ,
    QZONE,
    SAVE
}
