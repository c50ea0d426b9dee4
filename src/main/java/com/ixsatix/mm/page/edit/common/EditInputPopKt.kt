@file:JvmName("EditInputPopKt")

package com.ixsatix.mm.page.edit.common

/**
 * Negative values fall through to "非常吵", as do values above 70; 65 gives "有点吵闹".
 */
fun adapterInput(input: Int): String {
    // 0-20：寂静无声
    // 21-40：轻声细语
    // 41-60：正常音量
    // 61-70：有点吵闹
    // 其他：非常吵
    return when (input) {
        in 0..20 -> "寂静无声"
        in 21..40 -> "轻声细语"
        in 41..60 -> "正常音量"
        in 61..70 -> "有点吵闹"
        else -> "非常吵"
    }
}
