/*
 * Text view shown at half opacity from touch down until up or cancel; each event is still passed
 * to the normal TextView handling, so clicks and the returned result are unchanged.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class ClickTransparentTextView(ctx: Context, attributeSet: AttributeSet) : AppCompatTextView(ctx, attributeSet) {

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    this.alpha = 0.5f
                }
                //手指抬起, 滑动
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    this.alpha = 1.0f
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
