/*
 * Shows the background layer for the currently selected watermark module. checkAdMarkBg reads the
 * current mark from WaterMarkManager and switches on its moduleId. Most cases swap in the single
 * reused ImageView with a full-page drawable, a module background or no image; module 7 gets a
 * newly inflated layout instead. setImageRotation rotates whatever children exist when it is
 * called, and a newly inflated view starts unrotated.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.ixsatix.mm.R
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.WaterMarkManager
import com.ixsatix.mm.watermark.model.MarkItemType

class WaterMarkBgView : FrameLayout {

    /**
     * Used to inflate the module 7 layout.
     */
    var ctx: Context
    private var mImageView: ImageView? = null

    /**
     * The ImageView is created once here; every branch below detaches and re-adds this same
     * instance.
     */
    constructor(ctx: Context, attributeSet: AttributeSet) : super(ctx, attributeSet) {
        this.ctx = ctx
        mImageView = ImageView(context)
        addView(mImageView)
    }

    fun checkAdMarkBg() {
        visible()
        // getCurrentMark must be non-null, or !! throws. Ids not listed fall to the else branch.
        when (WaterMarkManager.instance.getCurrentMark()!!.moduleId) {
            6, 28 -> {
                val dataById = WaterMarkManager.instance.getDataById(
                    WaterMarkManager.instance.getCurrentMark()!!.moduleId.toString()
                )
                // If the data or its items are null, the let is skipped and the current children
                // stay. Any Background item selects the full-page drawable, and none clears the
                // image.
                dataById?.formatItem()?.filter {
                    it.type == MarkItemType.Background
                }?.let {
                    if (it.isNotEmpty()) {
                        removeAllViews()
                        mImageView?.setImageResource(R.drawable.fullpage_watermark)
                        addView(mImageView)
                    } else {
                        removeAllViews()
                        mImageView?.setImageResource(0)
                        addView(mImageView)
                    }
                }
            }
            31 -> {
                // 现场水印
                removeAllViews()
                val dataById = WaterMarkManager.instance.getDataById("31") ?: return
                val formatItem = dataById.formatItem() ?: return
                val liveBg = formatItem.filter {
                    it.key?.contains("现场水印") == true
                }
                // Only the first item whose key matches decides, and its switch must be on.
                if (liveBg.isEmpty() || !liveBg[0].isSwitch) {
                    return
                }
                // Scale type and match-parent params set here stay on the shared ImageView, and
                // other branches do not reset them.
                mImageView?.scaleType = ImageView.ScaleType.CENTER
                mImageView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                mImageView?.setImageResource(R.drawable.mark_12_bg)
                addView(mImageView)
            }
            12 -> {
                removeAllViews()
                mImageView?.scaleType = ImageView.ScaleType.CENTER
                mImageView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                mImageView?.setImageResource(R.drawable.mark_12_bg)
                addView(mImageView)
            }
            7 -> {
                // Inflated without attaching so its params can be replaced before addView. A new
                // view is inflated on every call.
                val inflate = LayoutInflater.from(ctx).inflate(R.layout.view_take_photo, this, false)
                inflate.layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
                ).apply {
                    gravity = Gravity.CENTER
                }
                removeAllViews()
                addView(inflate)
            }
            // Handled the same way as modules 6 and 28.
            30 -> {
                val dataById = WaterMarkManager.instance.getDataById(
                    WaterMarkManager.instance.getCurrentMark()!!.moduleId.toString()
                )
                dataById?.formatItem()?.filter {
                    it.type == MarkItemType.Background
                }?.let {
                    if (it.isNotEmpty()) {
                        removeAllViews()
                        mImageView?.setImageResource(R.drawable.fullpage_watermark)
                        addView(mImageView)
                    } else {
                        removeAllViews()
                        mImageView?.setImageResource(0)
                        addView(mImageView)
                    }
                }
            }

            else -> {
                removeAllViews()
                mImageView?.setImageResource(0)
                addView(mImageView)
            }
        }
    }

    fun setImageRotation(rotation: Float) {
        (0 until childCount).forEach {
            // This includes the inflated layout for module 7, not just the ImageView.
            getChildAt(it).rotation = rotation
        }
    }
}
