/*
 * Shows a day countdown as a row of characters, each drawn over its own copy of a background
 * bitmap. setText turns a millisecond difference into one of three strings and a style, and
 * onMeasure sizes the view from the string length and the bitmap height. onDraw lays out the tiles
 * and characters centered, choosing a text size for each character from the style. The paint's
 * text size is changed during each draw and is not restored afterwards.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.utils.getSp2px
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *   自定义控件——黑板倒计时
 */


class BlackboardTextView(ctx: Context, attributeSet: AttributeSet) : View(ctx, attributeSet) {

    companion object {
        @Deprecated("")
        const val OLD_DAY = 1
        @Deprecated("")
        const val TODAY = 2
        @Deprecated("")
        const val FUTURE_DAY = 3
    }

    private val mPaint = Paint().apply {
        isAntiAlias = true
        textSize = getSp2px(26)
        color = Color.WHITE
        isFakeBoldText = true
    }

    private var mText = ""
    private val bgBitmap = ImageUtils.getBitmap(R.drawable.countdown_img)
    private val numTextSpacing = getDp2px(44) //相邻两个数宽度
    private val bgBitmapSpacing = getDp2px(3) //超范围长度
    /**
     * Picks which characters get the small 26sp size in onDraw; it is set together with mText in
     * setText.
     */
    private var dayStyle = OLD_DAY //日期样式

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mText.length < 0) super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        else setMeasuredDimension(
            mText.length * bgBitmap.height - (mText.length - 1) * getDp2px(2),
            bgBitmap.height
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // One text for the whole draw, since setText may replace it from another thread.
        val mText = mText

        canvas?.let {
            // Tiles advance by the bitmap width minus 3dp, so neighbours overlap by 3dp; the row
            // is n * (w - 3dp) + 3dp wide and centered.
            var bgStartX: Float = (width - (bgBitmap.width - bgBitmapSpacing).toFloat()*mText.length - bgBitmapSpacing) / 2
            // Each character sits in a 44dp cell; adding 22dp, half a cell, makes this the center
            // of the first cell in a centered row.
            var baseTextStartX: Float = (width.toFloat()-(mText.length* numTextSpacing) )/2 + getDp2px(22)
            for (i in 0..mText.length - 1) {
                it.drawBitmap(bgBitmap, bgStartX, 0f, mPaint)
                var tvHeightOffset = getDp2px(3)

                when (dayStyle) {
                    OLD_DAY -> {
                        // In "第N天" the first and last characters are the smaller 26sp labels,
                        // drawn on the plain baseline; the digits between them are 38sp and raised
                        // 3dp.
                        if (i == 0 || i == mText.length-1) {

                            mPaint.textSize = getSp2px(26)
                            tvHeightOffset = 0
                        } else {
                            mPaint.textSize = getSp2px(38)
                        }
                    }
                    TODAY -> {
                        mPaint.textSize = getSp2px(38)
                    }
                    FUTURE_DAY -> {
                        // Only the trailing "天" is small in "N天".
                        if (i == mText.length - 1) {
                            mPaint.textSize = getSp2px(26)
                            tvHeightOffset = 0
                        } else {
                            mPaint.textSize = getSp2px(38)
                        }
                    }
                }

                val textWidth = mPaint.measureText(mText[i].toString())
                it.drawText(mText[i].toString(),
                    // 文字中心x坐标 - 文字宽/2
                    baseTextStartX -( textWidth/2),
                    // 图片高/2 + 文字高/2
                    (bgBitmap.height + mPaint.textSize) / 2 - tvHeightOffset, mPaint)

                bgStartX +=(bgBitmap.width - bgBitmapSpacing).toFloat()
                baseTextStartX += (numTextSpacing).toFloat()
            }
        }
    }

    /**
     * Negative and positive values both show the whole days in the magnitude. For example, 3 *
     * 86,400,000 gives "3天" and -3 * 86,400,000 gives "第3天".
     */
    fun setText(millis: Long) {

        when {
            millis < 0 -> {
                dayStyle = OLD_DAY
                // A day is 86,400,000 ms. Division truncates, so -1.5 days
                // gives "第1天". A positive millis under one day gives "0天", and only exactly 0 gives
                // TODAY.
                mText = "第" + -millis/ 86400000 + "天"
            }
            millis == 0L -> {
                dayStyle = TODAY
                mText = "TODAY"
            }
            else -> {
                dayStyle = FUTURE_DAY

                mText = "${millis/ 86400000}天"
            }
        }

        // Layout and redraw are posted to the main thread so setText may be called from any thread.
        GlobalScope.launch(Dispatchers.Main) {
            requestLayout()
            invalidate()
        }
    }

}
