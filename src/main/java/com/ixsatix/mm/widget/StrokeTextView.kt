package com.ixsatix.mm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

/**
 * A FontTextView that draws its text as an outline, laid behind a title of the same text.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FontTextView(context, attrs) {
    override fun onDraw(canvas: Canvas) {
        val textColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 4f
        setTextColor(Color.WHITE)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
    }
}
