package com.ixsatix.mm.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * 扩展函数：dp转px
 */
val Int.dp2px get() = this.toFloat().dp2px.toInt()

/**
 * 扩展函数：dp转px
 */
val Long.dp2px get() = this.toFloat().dp2px.toLong()

/**
 * 扩展函数：dp转px
 */
val Double.dp2px get() = this.toFloat().dp2px.toDouble()

/**
 * 扩展函数：dp转px
 */
val Float.dp2px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * 扩展函数：sp转px
 */
val Int.sp2px get() = this.toFloat().sp2px.toInt()

/**
 * 扩展函数：sp转px
 */
val Long.sp2px get() = this.toFloat().sp2px.toLong()

/**
 * 扩展函数：sp转px
 */
val Double.sp2px get() = this.toFloat().sp2px.toDouble()

/**
 * 扩展函数：sp转px
 */
val Float.sp2px: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * dp转px，以 Int 的扩展函数调用：16.getDp2px()
 */
@JvmName("intGetDp2px")
fun Int.getDp2px(): Int = this.dp2px

/**
 * dp转px，以普通函数调用：getDp2px(16)
 */
@JvmName("dp2pxOf")
fun getDp2px(dp: Int): Int = dp.dp2px

/**
 * sp转px
 */
fun getSp2px(sp: Int): Float = sp.toFloat().sp2px
