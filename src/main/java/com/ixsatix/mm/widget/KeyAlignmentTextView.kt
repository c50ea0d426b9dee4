/*
 * Draws a key label spread evenly across a fixed key width, then a value that wraps one character
 * at a time, with an optional icon placed after the value's first character. setText stores the
 * strings and icon id, then requests layout and a redraw. onMeasure sizes the view from the text
 * length. onDraw draws the key before the value, because drawKeyText stores the baseline in ySpace
 * and drawValueText reads it as both its start baseline and its line step.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.utils.getSp2px

/**
 * describe：天气key 对齐
 */
class KeyAlignmentTextView(ctx: Context,attributeSet: AttributeSet)  : View(ctx,attributeSet) {

    //各个值
    private var mWeatherId = 0
    /**
     * Baseline of the key text. The value text reuses it as its line step.
     */
    private var ySpace = 0f

    private var mKeyText = ""
    private var mValueText = ""
    private val mPaint = Paint()
    private var mTextColor = 0
    private var mTextSize = 0f
    private var mKeyWidth = 0
    private var mKeyHeight = 0

    init {
        val typeArray = ctx.obtainStyledAttributes(attributeSet, R.styleable.KeyAlignmentTextView)
        try {
            mTextColor = typeArray.getColor(R.styleable.KeyAlignmentTextView_keyTextColor, Color.WHITE)
            // The defaults are white text, 14sp text, a 60dp key width and a 20dp key height.
            mTextSize = typeArray.getDimension(R.styleable.KeyAlignmentTextView_keyTextSize, getSp2px(14).toFloat())
            mKeyWidth = typeArray.getDimension(R.styleable.KeyAlignmentTextView_keyWidth, getDp2px(60).toFloat()).toInt()
            mKeyHeight = typeArray.getDimension(R.styleable.KeyAlignmentTextView_keyHeight, getDp2px(20).toFloat()).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }finally {
            // If reading an attribute throws, the fields that follow keep their earlier values,
            // and the array is still recycled.
            typeArray.recycle()
        }
        mPaint.textSize = mTextSize
        mPaint.color = mTextColor
        mPaint.isAntiAlias =true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val singleLineTextWidth = mPaint.measureText(mKeyText + mValueText)
        // The measure specs are ignored. Width is always 200dp, and height is mKeyHeight times an
        // estimated line count. Example with 200dp = 600px: text measuring 450px gives 0.75 + 1,
        // or 1 line; text measuring 1300px gives 3.17, or 3 lines.
        setMeasuredDimension(getDp2px(200), mKeyHeight * (singleLineTextWidth / getDp2px(200) + 1).toInt())
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.apply {
            drawKeyText(this)
            drawValueText(this)
        }

    }

    /**
     * 绘制key值
     */
    private fun drawKeyText(canvas: Canvas) {
        if (mKeyText.isBlank()) {
            return
        }
        var drawX = 0f
        var drawY: Float
        val rect = Rect()
        mPaint.getTextBounds(mKeyText, 0, mKeyText.length, rect)
        val textWidth = rect.left + rect.width()
        val textHeight = rect.bottom + rect.height().toFloat()
        // Centres a box of rect.bottom plus the glyph height inside mKeyHeight, then returns its
        // lower edge as the baseline.
        drawY = (mKeyHeight - textHeight) / 2 + textHeight
        ySpace = drawY
        if (mKeyText.length <= 1) {
            // A single character is centred in the key width.
            drawX = ((mKeyWidth - textWidth) / 2).toFloat()
            canvas.drawText(mKeyText, drawX, drawY, mPaint)
        } else {
            // The spacing uses integer division. Example: a textWidth of 160, a key width of 180
            // and 4 characters give 40 + 20/3 = 46, so the characters start at x 0, 46, 92 and
            // 138.
            val space = textWidth / mKeyText.length + (mKeyWidth - textWidth) / (mKeyText.length - 1)
            for (item in mKeyText.indices) {
                val char = mKeyText[item]
                if (char.isWhitespace()) {
                    // Any whitespace character is drawn as a plain space so the even spacing is
                    // kept.
                    canvas.drawText(" ", drawX, drawY, mPaint)
                } else {
                    canvas.drawText(char.toString(), drawX, drawY, mPaint)
                }
                drawX += space.toFloat()
            }
        }
    }

    /**
     * 绘制value值
     */
    private fun drawValueText(canvas: Canvas) {
        if (mValueText.isBlank()) {
            return
        }

        // The value starts right after the key width, on the key's baseline.
        var drawX = mKeyWidth
        var drawY = ySpace
        for (i in 0 until mValueText.length) {
            val char = mValueText.subSequence(i, i + 1)
            val textWidth = mPaint.measureText(char.toString())
            // Wraps when the character plus a 10dp margin would pass the view width. The next line
            // restarts at x 0 and moves down by ySpace.
            if (drawX + textWidth + getDp2px(10) > width) {
                drawX = 0
                drawY += ySpace
            }
            canvas.drawText(char.toString(), drawX.toFloat(), drawY, mPaint)
            drawX += textWidth.toInt()
            // The icon is drawn only after the first value character, and only when an id was
            // given.
            if (i == 0 && mWeatherId != 0) {
                val originBitmap = ImageUtils.getBitmap(mWeatherId)

                val existBitmap = ImageUtils.scale(originBitmap, 0.35f, 0.35f)
                // cloudy_icon is centred vertically in the key height. Other icons sit on its
                // bottom edge.
                val drawBitmapY = if (mWeatherId == R.drawable.cloudy_icon) {
                    (mKeyHeight - existBitmap.height.toFloat()) / 2
                } else {
                    mKeyHeight - existBitmap.height.toFloat()
                }

                canvas.drawBitmap(existBitmap, drawX.toFloat(), drawBitmapY, mPaint)
                // Leaves a 5dp gap after the icon.
                drawX += existBitmap.width + getDp2px(5)
            }
        }
    }

    /**
     * 设置显示文字
     */
    fun setText(key: String?, value: String, resId: Int? = 0) {
        // A null resId becomes 0, which means no icon.
        mWeatherId = resId ?: 0
        mKeyText = key ?: ""
        mValueText = value
        // Layout is requested as well as a redraw, because the measured height depends on the text
        // length.
        requestLayout()
        invalidate()
    }
}
