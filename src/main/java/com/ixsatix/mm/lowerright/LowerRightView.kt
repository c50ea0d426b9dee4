/*
 * Custom view that draws a lower-right watermark whose look depends on the LowerRightResponse
 * given to setData. setData resets the shared paint, stores the data and starts a Glide bitmap
 * load; the scaled result goes into netBitmap before a layout is requested. onMeasure and onDraw
 * then read the same data to pick a size and one of several drawing routines. With no data it
 * measures 60×48 dp and draws a placeholder. With a zero width or height it shows only netBitmap,
 * centered in that box.
 */
package com.ixsatix.mm.lowerright

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.utils.BitmapUtil
import com.ixsatix.mm.utils.ModuleUtils
import com.ixsatix.mm.utils.dp2px
import com.ixsatix.mm.utils.singleClick

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * @description 添加水印view
 */
class LowerRightView : View {

    private var mWidthMeasureSpec: Int = 0
    private var mHeightMeasureSpec: Int = 0
    /**
     * Public and read directly by onMeasure and onDraw; assigning it without setData skips the
     * paint reset and the image load.
     */
    var mLowerMarkData: LowerRightResponse? = null

    /**
     * Fallback box in px (60×48 dp) used with no data, with an image but no size, or when nameFlag
     * is not 1; netBitmap is scaled to fit inside it.
     */
    private val maxWidth = 60.dp2px
    private val maxHeight = 48.dp2px

    //自定义的bitmap
    private var netBitmap: Bitmap? = null

    constructor(ctx: Context, attrs: AttributeSet? = null) : super(ctx, attrs)

    /**
     * Shared by every draw routine and mutated in place, so color, typeface, letterSpacing, shadow
     * or style left by one draw carry into the next; setData swaps in a fresh antialiased Paint.
     */
    private var mDefaultPaint = Paint().apply { isAntiAlias = true }

    /**
     * No data gives the box; a zero width or height gives 0×0 when picUrl is blank, the box
     * otherwise; with both sizes set, only nameFlag 1 uses the data's own size, other values fall
     * back to the box.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        mWidthMeasureSpec = widthMeasureSpec
        mHeightMeasureSpec = heightMeasureSpec

        mLowerMarkData?.let { data ->
            if (data.height == 0f || data.width == 0f) {
                if (data.picUrl.isNullOrBlank()) {
                    setMeasuredDimension(0, 0)
                } else {
                    setMeasuredDimension(maxWidth, maxHeight)
                }
            } else {
                val wrapWidth: Int
                val wrapHeight: Int
                if (data.nameFlag == 1) {
                    // toInt runs before dp2px, so a fractional dp size is truncated: width 45.7 at
                    // density 2 becomes 45 dp = 90 px.
                    wrapWidth = data.width!!.toInt().dp2px
                    wrapHeight = data.height!!.toInt().dp2px
                } else {
                    wrapWidth = maxWidth
                    wrapHeight = maxHeight
                }
                setMeasuredDimension(wrapWidth, wrapHeight)
            }
        } ?: setMeasuredDimension(maxWidth, maxHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas != null) {
            val markData = mLowerMarkData
            if (markData != null) {
                // Same zero-size test as onMeasure; here only netBitmap is drawn, so nothing
                // appears until the load started in setData has filled it.
                if (markData.height == 0f || markData.width == 0f) {
                    if (!markData.picUrl.isNullOrEmpty()) {
                        mDefaultPaint.color = Color.BLACK
                        netBitmap?.apply {
                            // Centers the fitted bitmap in the box with integer division: at
                            // density 2 the box is 120×96 px and a 120×60 bitmap lands at (0, 18).
                            canvas.drawBitmap(this, ((maxWidth - this.width) / 2).toFloat(), ((maxHeight - this.height) / 2).toFloat(), mDefaultPaint)
                        }
                    }
                } else {
                    // A null id counts as 0, so data marked for its own image with id 0, 1 or null
                    // goes to drawPicture; otherwise only ids 1 to 5 draw anything.
                    if (ModuleUtils.isLowerRightShowSelfImg(markData) && (markData.id ?: 0) <= 1) {
                        drawPicture(canvas)
                    } else {
                        when (markData.id) {
                            1 -> drawLowerRight1(canvas)

                            2 -> drawLowerRight2(canvas)

                            3 -> drawLowerRight3(canvas)

                            4 -> drawLowerRight4(canvas)

                            5 -> drawLowerRight5(canvas)
                        }
                    }
                }
            } else {
                // No data: a translucent rounded box, the add_sy icon and a caption.
                mDefaultPaint.color = Color.parseColor("#4D000000")
                mDefaultPaint.style = Paint.Style.FILL_AND_STROKE//设置填满
                canvas.drawRoundRect(0f, 0f, maxWidth.toFloat(), maxHeight.toFloat(), 2.dp2px.toFloat(), 2.dp2px.toFloat(), mDefaultPaint)

                mDefaultPaint.color = Color.parseColor("#ff000000")
                val dis = BitmapFactory.decodeResource(context.resources, R.drawable.add_sy)
                canvas.drawBitmap(dis, 23.dp2px.toFloat(), 6.dp2px.toFloat(), mDefaultPaint)

                mDefaultPaint.textSize = 10.dp2px.toFloat()
                mDefaultPaint.color = Color.parseColor("#99FFFFFF")

                var thisMeasureText = mDefaultPaint.measureText("右下角水印")
                // Centered on the fixed 60 dp box width, not on the view's laid-out width.
                canvas.drawText("右下角水印", (60.dp2px - thisMeasureText) / 2, 42.dp2px.toFloat(), mDefaultPaint)
            }
        }
        // Checked on every draw; singleClick receives an empty block only while no click listener
        // is set.
        if (!hasOnClickListeners()) {
            singleClick(block = {})
        }
    }

    /**
     * Stacks the title above the image, centering the narrower one; the branch compares the title
     * against the data's width in px, while the centering uses the bitmap's width. At density 2
     * with width 60 dp, an 80 px title is not wider than 120 px, so over a 120 px image the text
     * starts at (120 - 80) / 2 = 20.
     */
    private fun drawLowerRight1(canvas: Canvas) {
        val paint = mDefaultPaint
        paint.color = Color.WHITE
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/FZRuiZHK_Cu.TTF")
        paint.textSize = 12.dp2px.toFloat()
        val customMarkTitle = mLowerMarkData!!.customMarkTitle
        val customMarkTitleLen = paint.measureText(customMarkTitle)
        val markWidth: Float = mLowerMarkData?.width?.dp2px ?: 0f
        // Nothing is drawn when the helper finds no drawable for picUrl; the other image routines
        // behave the same way.
        var drawable = LowerRightViewHelper.instance.getSmallImageResourceByUrl(mLowerMarkData!!.picUrl!!)
        drawable?.let {
            val drawableBitmap = ImageUtils.getBitmap(it)
            if (customMarkTitleLen > markWidth) {
                canvas.drawText(customMarkTitle, 0f, 14.dp2px.toFloat(), paint)
                canvas.drawBitmap(drawableBitmap, (customMarkTitleLen - drawableBitmap.width) / 2, 0f, paint)
            } else {
                canvas.drawText(customMarkTitle, (drawableBitmap.width - customMarkTitleLen) / 2, 14.dp2px.toFloat(), paint)
                canvas.drawBitmap(drawableBitmap, 0f, 0f, paint)
            }
        }
    }

    /**
     * Image stretched to the data's width and height in px, with the title at its bottom-left, 3
     * dp in and baseline 5 dp above the bottom edge; nothing is drawn if scaling yields null.
     */
    private fun drawLowerRight2(canvas: Canvas) {
        val paint = mDefaultPaint
        paint.color = Color.WHITE
        paint.typeface = Typeface.createFromAsset(context.assets, "fonts/FZRuiZHK_Cu.TTF")
        paint.textSize = 12.dp2px.toFloat()
        paint.letterSpacing = 0.01f
        var drawable = LowerRightViewHelper.instance.getSmallImageResourceByUrl(mLowerMarkData!!.picUrl!!)
        drawable?.also {
            val bitmap = ImageUtils.getBitmap(it)
            val showBitmap = BitmapUtil.scaleBitmap(bitmap, mLowerMarkData!!.width!!.dp2px.toInt(), mLowerMarkData!!.height!!.dp2px.toInt())
            if (showBitmap != null) {
                canvas.drawBitmap(showBitmap, 0f, 0f, paint)

                val titleStr = mLowerMarkData?.customMarkTitle ?: ""
                //添加文字
                canvas.drawText(titleStr, 3.dp2px.toFloat(), mLowerMarkData!!.height!!.dp2px - 5.dp2px, paint)
            }
        }
    }

    /**
     * Image at the origin at its own size, not the data's, with the title starting at its right
     * edge and baseline 4 dp above its bottom; a missing title draws a single space.
     */
    private fun drawLowerRight3(canvas: Canvas) {
        var drawable = LowerRightViewHelper.instance.getSmallImageResourceByUrl(mLowerMarkData!!.picUrl!!)
        drawable?.also {
            val drawableBitmap = ImageUtils.getBitmap(it)
            val paint = mDefaultPaint
            paint.textSize = 14.dp2px.toFloat()
            paint.color = Color.parseColor("#8CFFFFFF")
            paint.typeface = Typeface.createFromAsset(context.assets, "fonts/PingFangTCSemibold.otf")
            canvas.drawBitmap(drawableBitmap, 0f, 0f, paint)
            canvas.drawText(mLowerMarkData?.customMarkTitle ?: " ", drawableBitmap.width.toFloat(), drawableBitmap.height.toFloat() - 4.dp2px, paint)
        }
    }

    /**
     * Bends the title along the top of an oval filling the data's width and height, 20 degrees per
     * character centered on -90 (twelve o'clock, since canvas angles run clockwise from three
     * o'clock). Four characters give sweep 80 and start -130, ending at -50. The 10 dp vOffset
     * moves the glyphs below the path, toward the oval's inside.
     */
    private fun drawLowerRight4(canvas: Canvas) {
        val radiusMarkCount = 20f
        val path = Path()
        val countStrLen = mLowerMarkData?.customMarkTitle?.length ?: 0
        val textPaint = mDefaultPaint
        textPaint.color = Color.parseColor("#FFBCBCBC")
        textPaint.textSize = 11.dp2px.toFloat()
        textPaint.letterSpacing = 0.1f
        textPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/FZShuiYJW_Cu.TTF")

        val startAngle = -90 - radiusMarkCount * countStrLen / 2
        val sweepAngle = radiusMarkCount * countStrLen
        val rect = RectF(0f, 0f, mLowerMarkData!!.width!!.dp2px, mLowerMarkData!!.height!!.dp2px)
        path.addArc(rect, startAngle, sweepAngle)
        canvas.drawTextOnPath(mLowerMarkData?.customMarkTitle ?: "", path, 0f, 10.dp2px.toFloat(), textPaint)
    }

    private fun drawLowerRight5(canvas: Canvas) {
        var drawable = LowerRightViewHelper.instance.getSmallImageResourceByUrl(mLowerMarkData!!.picUrl!!)
        drawable?.also {
            var drawableBitmap = ImageUtils.getBitmap(it)
            var showBitmap = BitmapUtil.scaleBitmap(drawableBitmap, mLowerMarkData!!.width!!.toInt().dp2px, mLowerMarkData!!.height!!.toInt().dp2px)!!
            // Offscreen layer sized to the scaled image, so the DST_OUT text below erases only the
            // image's own pixels and leaves the title as a cut-out once the layer is composited
            // back.
            val layer = canvas.saveLayer(RectF(0f, 0f, showBitmap.width.toFloat(), showBitmap.height.toFloat()), mDefaultPaint)
            canvas.drawBitmap(showBitmap, 0f, 0f, mDefaultPaint)

            mDefaultPaint.textSize = 10.dp2px.toFloat()
            mDefaultPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/HYQiHeiX2-85W.otf")
            mDefaultPaint.color = Color.parseColor("#ff999999")
            mDefaultPaint.letterSpacing = 0.01f
            mDefaultPaint.setShadowLayer(3f, 0f, 1.dp2px.toFloat(), Color.parseColor("#80323232"))
            var thisMeasureText = mDefaultPaint.measureText(mLowerMarkData!!.customMarkTitle)
            mDefaultPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            canvas.drawText(mLowerMarkData!!.customMarkTitle, (showBitmap.width - thisMeasureText) / 2, 12.dp2px.toFloat(), mDefaultPaint)

            // Cleared before restoring so the username below draws normally; the shadow layer set
            // above is not cleared and also applies to the username.
            mDefaultPaint.xfermode = null
            canvas.restoreToCount(layer)

            mDefaultPaint.textSize = 16.dp2px.toFloat()
            mDefaultPaint.color = Color.WHITE
            mDefaultPaint.typeface = Typeface.createFromAsset(context.assets, "fonts/HYQiHeiX2-65W.otf")
            // An empty userName falls back to the stored SPConfig name, centered under the image
            // with its baseline 15 dp below the image's bottom.
            val userNameStr = if (mLowerMarkData!!.userName != "") mLowerMarkData!!.userName else SPConfig.lowerRightUserName
            thisMeasureText = mDefaultPaint.measureText(userNameStr)
            canvas.drawText(userNameStr, (showBitmap.width - thisMeasureText) / 2, 15.dp2px.toFloat() + showBitmap.height, mDefaultPaint)
        }
    }

    /**
     * The helper resolves a file from the whole data; the image is scaled to the data's size in px
     * and drawn at the origin. With nameFlag 0 the user name is centered on the view's current
     * width, baseline 25 dp below the image; onMeasure requests the 60 dp box width for such data.
     */
    private fun drawPicture(canvas: Canvas) {
        val paint = mDefaultPaint
        paint.style = Paint.Style.FILL_AND_STROKE//设置填满

        val file = LowerRightViewHelper.instance.getImageResourceByUrl(mLowerMarkData!!)
        file?.also {
            val bitmap = ImageUtils.getBitmap(it)
            val showBitmap = ImageUtils.scale(bitmap, mLowerMarkData!!.width!!.toInt().dp2px, mLowerMarkData!!.height!!.toInt().dp2px)
            canvas.drawBitmap(showBitmap, 0f, 0f, paint)
            if (mLowerMarkData!!.nameFlag == 0) {
                paint.color = Color.WHITE
                paint.textSize = 17.dp2px.toFloat()
                paint.typeface = Typeface.createFromAsset(context.assets, "fonts/HYQiHeiX2-65W.otf")
                val thisMeasureText = paint.measureText(mLowerMarkData!!.userName)
                canvas.drawText(mLowerMarkData!!.userName, (width - thisMeasureText) / 2, (showBitmap.height + 25.dp2px).toFloat(), paint)
            }
        }
    }

    /**
     * Swapping data resets the paint and starts a fresh load, but netBitmap keeps the previous
     * image until that load succeeds or fails; null clears it at once. Each path ends in
     * requestLayout so onMeasure recomputes the size.
     */
    fun setData(lowerMarkData: LowerRightResponse?) {
        mDefaultPaint = Paint().apply { this.isAntiAlias = true }
        mLowerMarkData = lowerMarkData
        if (lowerMarkData != null) {
            // The load is tied to whichever activity is on top, not necessarily this view's own
            // context.
            Glide.with(ActivityUtils.getTopActivity())
                    .asBitmap()
                    .load(mLowerMarkData!!.picUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // A load for data that has since been replaced is dropped.
                            if (mLowerMarkData !== lowerMarkData) return
                            // Fit scale: a source narrower in aspect than the 60:48 box is scaled
                            // by height, else by width. At density 2 (box 120×96) a 100×200 source
                            // gets 96/200 = 0.48, giving 48×96; a 200×100 source gets 120/200 =
                            // 0.6, giving 120×60.
                            val scale = if (resource.width.toFloat() / resource.height < maxWidth.toFloat() / maxHeight) maxHeight.toFloat() / resource.height else maxWidth.toFloat() / resource.width
                            // A recycled resource leaves netBitmap unchanged, though a relayout is
                            // still requested.
                            if (!resource.isRecycled) {
                                netBitmap = BitmapUtil.scaleBitmap(resource, scale)
                            }
                            // Posted to the main thread through GlobalScope, so the call is not
                            // cancelled when the view goes away.
                            GlobalScope.launch(Dispatchers.Main) {
                                requestLayout()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // Clearing the bitmap makes the zero-size case draw nothing after the
                            // relayout.
                            this@LowerRightView.netBitmap = null
                            GlobalScope.launch(Dispatchers.Main) {
                                requestLayout()
                            }
                        }

                    })
        } else {
            netBitmap = null
            GlobalScope.launch(Dispatchers.Main) {
                requestLayout()
            }
        }
    }
}
