/*
 * Text view that darkens itself while pressed. A touch down sets a flag and redraws, and up or
 * cancel clears it. While the flag is set, onDraw paints a translucent black layer over the
 * finished text.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class ClickDarkTextView(ctx: Context, attributeSet: AttributeSet) : AppCompatTextView(ctx, attributeSet) {

    var isClicking = false

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if (isClicking) {
            // Alpha 25 of 255, about 10% black, over the whole canvas.
            canvas?.drawARGB((0.1 * 255).toInt(), 0, 0, 0)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    isClicking = true
                    postInvalidate()
                }
                //手指抬起, 滑动
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    isClicking = false
                    postInvalidate()
                }
            }
        }


        return super.onTouchEvent(event)
    }
}
