/*
 * Draws a single line of its own text, set from XML attributes or setText, with the glyphs spread
 * evenly from the left edge to the right edge of the measured width; a single character is
 * centered instead. The constructor reads size, color, bold and an optional asset font path into
 * one Paint, onMeasure records the size, and onDraw places each character by hand after the normal
 * TextView drawing. setText and setPaintColor change the drawn string or paint and then ask for a
 * redraw.
 */
package com.ixsatix.mm.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixsatix.mm.R
import com.ixsatix.mm.utils.FontUtils
import com.ixsatix.mm.utils.getSp2px

/**
 * 左右对齐的TextView
 * 特点：
 *  1.不能轻易换行
 *  2.由字数平均分布,少于2个字将会居中显示
 */
class AlignmentTextView(ctx: Context, var attributeSet: AttributeSet) :
    AppCompatTextView(ctx, attributeSet) {

    private var mText = ""
    /**
     * Every draw uses this paint. Its color and size come from the attributes, and its shadow
     * copies the TextView's own shadow settings.
     */
    private val mPaint = Paint()
    private var mTextSize = 0f
    private var mTextColor = 0
    private var mWidth = 0f
    private var mHeight = 0f
    private var isBold = false
    private var mFontPath: String? = null

    init {
        val typeArray: TypedArray =
            ctx.obtainStyledAttributes(attributeSet, R.styleable.AlignmentTextView)
        try {
            mTextSize = typeArray.getDimension(R.styleable.AlignmentTextView_alignTextSize, getSp2px(10))
            mTextColor =
                typeArray.getColor(R.styleable.AlignmentTextView_alignTextColor, Color.parseColor("#FF434F6D"))
            mText = typeArray.getString(R.styleable.AlignmentTextView_alignText) ?: ""
            isBold = typeArray.getBoolean(R.styleable.AlignmentTextView_alignBold, false)
            // The font path is read from the FontTextView attribute set, so the same fontPath
            // attribute applies to this view.
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FontTextView)
            mFontPath = typedArray.getString(R.styleable.FontTextView_fontPath)
            typedArray.recycle()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typeArray.recycle()
        }

        with(mPaint) {
            isAntiAlias = true
            color = mTextColor
            textSize = mTextSize
            isFakeBoldText = isBold
            setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor())
        }

        if (!TextUtils.isEmpty(mFontPath)) {
            mPaint.typeface = FontUtils.getInstance().createTypefaceFromAsset(context, mFontPath)
        }

    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.let {
            drawAlignmentText(it)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Kept for drawing; before the first measure both are 0.
        mWidth = measuredWidth.toFloat()
        mHeight = measuredHeight.toFloat()
    }

    private fun drawAlignmentText(canvas: Canvas) {

        if (mText.isNullOrBlank()) return

        val bounds = Rect()
        mPaint.getTextBounds(mText, 0, mText.length, bounds)
        val textWidth = bounds.left + bounds.width()
        val textHeight = bounds.bottom + bounds.height()

        val startY = (mHeight - textHeight) / 2 + textHeight


        if (mText.length <= 1) {
            canvas.drawText(
                mText,
                (mWidth - textWidth) / 2,
                startY.toFloat(),
                mPaint
            )
        } else {
            var startX = 0f
            // Step between glyph starts. For example, with width 100, text width 40 and three
            // chars: 60 / 2 + 40 / 3 ≈ 43.3, so glyphs start at 0, 43.3 and 86.7.
            val spacing =
                (mWidth.toFloat() - textWidth) / (mText.length - 1) + textWidth / mText.length
            for (i in 0..mText.length - 1) {
                canvas.drawText(mText[i].toString(), startX, startY.toFloat(), mPaint)

                startX += spacing
            }
        }
    }

    //渲染设置文字
    fun setText(text: String?) {
        this.mText = text ?: ""
        // requestLayout re-runs onMeasure, so mWidth and mHeight follow any new size before the
        // redraw.
        requestLayout()
        invalidate()
    }

    //渲染设置颜色
    fun setPaintColor(color: Int) {
        // Only the paint changes; mTextColor keeps the attribute value.
        mPaint.color = color
        this.invalidate()
    }
}
