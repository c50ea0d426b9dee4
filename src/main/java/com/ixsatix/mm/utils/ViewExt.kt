package com.ixsatix.mm.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Plain-function forms of the extensions above: visible(view), invisible(view).
 */
@JvmName("visibleOf")
fun visible(view: View) = view.visible()

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

/**
 * Paints the text with a vertical gradient from startColor at the top to endColor at the bottom.
 */
fun TextView.setTextViewStyles(startColor: Int, endColor: Int) {
    val height = if (lineHeight > 0) lineHeight.toFloat() else textSize
    paint.shader = LinearGradient(0f, 0f, 0f, height, startColor, endColor, Shader.TileMode.CLAMP)
    invalidate()
}

/**
 * Lower-case hex MD5 of the string.
 */
fun String.md5(): String = NumUtils.MD5(this)

/**
 * Drops a click that comes within interval ms of the last one it let through.
 */
class SingleClickListener(private val interval: Int, private val block: (v: View) -> Unit) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            block(v)
        }
    }
}
