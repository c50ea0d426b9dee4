/*
 * Builds a watermark overlay view from a WaterMarkModel and keeps its shown time ticking.
 * Subclasses supply the binding, initView, bindData and refreshDate. bindView creates or reuses
 * the binding, binds the model, then applies scale, the VIP badge and the brand image, and invalid
 * reruns it. Attaching the root to a window starts a 500 ms Handler loop through refreshTime,
 * which computes a Date from GlobalData and hands it to refreshDate. Detaching stops the loop, and
 * so does a tick while EditPhotoActivity is on top.
 */
package com.ixsatix.mm.watermark.base

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.ixsatix.mm.R
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.page.EditPhotoActivity
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.ixsatix.mm.watermark.model.WaterMarkModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

/**
 * 水印基类
 */
abstract class BaseMarkView<T : ViewBinding> {

    private var hasJudged = false

    var mWaterMarkModel: WaterMarkModel? = null

    var mBinding: T? = null

    /**
     * The no-argument Handler uses the creating thread's Looper, so instances must be created on a
     * thread that has one.
     */
    private val mHandler = Handler()

    protected abstract fun bindData(context: Context)

    protected abstract fun initView()

    /**
     * Offset added to myMarkTimeStamp when a custom time is set; bindView does not reset it, so a
     * rebind keeps the offset already built up.
     */
    private var userSetTime = 0L

    abstract fun refreshDate(date: Date, timeMs: Long)

    /**
     * A single Runnable instance lets removeCallbacks in stopLoop cancel exactly the tick that was
     * posted.
     */
    private val mRunnable = Runnable {
        refreshTime()
    }

    abstract fun getViewBinding(context: Context): T

    /**
     * 绑定数据
     */
    fun bindView(context: Context, waterMarkModel: WaterMarkModel?): View {

        // The binding is created once and reused on rebinds from invalid(); its attach listener is
        // added once with it.
        val isNewBinding = mBinding == null
        if (isNewBinding) {
            mBinding = getViewBinding(context)
        }
        this.mWaterMarkModel = waterMarkModel
        // initView runs on every bind, even when the model is null.
        initView()

        // With a null model only bindData is skipped; the scale, VIP and brand steps below still
        // run.
        mWaterMarkModel?.let {
            bindData(context)
        } ?: run {
            LogUtils.vTag(TAG, "model：${this::class.java.simpleName}, mWaterMarkModel == null")
        }
        if (isNewBinding) mBinding?.root?.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                startLoop()
            }

            override fun onViewDetachedFromWindow(view: View) {
                stopLoop()
            }
        })

        initScaleAndWidth()

        setupVipMark()

        setupPingPai(context)

        return mBinding!!.root

    }

    /**
     * Returns early if the layout has no iv_pingpai, the model or its items are null, or no item
     * is of type Image. Only the first Image item is used. The image is loaded only for a
     * non-empty value, so a switched-on item with an empty value leaves the view visible but
     * unloaded.
     */
    open fun setupPingPai(context: Context) {
        val ivPingpai = mBinding!!.root.findViewById<ImageView>(R.id.iv_pingpai) ?: return
        val items = mWaterMarkModel?.items ?: return
        val item: MarkItemModel = items.find {
            it.type == MarkItemType.Image
        } ?: return
        if (item.isSwitch) {
            ivPingpai.visibility = View.VISIBLE
            if (item.value != null && item.value.toString().isNotEmpty()) {
                // Measuring with UNSPECIFIED gives the image's natural width, which is then
                // scaled. For example, width 100 and scale 0.5 give a 50×50 view.
                ivPingpai.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED
                    ), View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED
                    )
                )
                setWidthAndHeight(
                    (ivPingpai.measuredWidth * item.scale).toInt(), ivPingpai
                )
                ivPingpai.alpha = item.alpha.toFloat()
                Glide.with(context).load(item.value).into(ivPingpai)
            }
        } else {
            ivPingpai.visibility = View.GONE
        }
    }

    /**
     * Makes the view square. The view must already have layout params.
     */
    fun setWidthAndHeight(width: Int, view: ImageView) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        view.layoutParams = layoutParams
    }

    /**
     * The badge is hidden for VIP users or when the remaining count is above 0. Any exception is
     * printed and swallowed, leaving the visibility as it was.
     */
    private fun setupVipMark() {
        try {
            val root: View = mBinding!!.root
            val ivVip = root.findViewById<ImageView>(R.id.iv_vip) ?: return
            when {
                UserManager.isVip() -> {
                    ivVip.visibility = View.GONE
                }
                UserManager.getRemainCount() > 0 -> {
                    ivVip.visibility = View.GONE
                }
                else -> {
                    ivVip.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the view's params with new plain ones: the given width and wrap_content height.
     */
    fun setWidth(width: Int, view: ViewGroup) {
        val layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

    private fun initScaleAndWidth() {
        mWaterMarkModel?.let {
            // Both axes take scaleX, so the root scales uniformly. For example, scaleX 0.8 gives
            // 0.8 on X and Y.
            mBinding?.root?.scaleX = it.scaleX
            mBinding?.root?.scaleY = it.scaleX
        }
    }

    private fun refreshTime() {
        // With no custom time set the current time is shown. Otherwise 500 ms is added each tick so
        // the shown time runs on: after 4 ticks it shows stamp + 2000 ms.
        val date = if (GlobalData.myWatermarkTime == 0L) {//未设置时间
            Date(GlobalData.myMarkTimeStamp)
        } else {
            userSetTime += 500
            Date(GlobalData.myMarkTimeStamp + userSetTime)
        }
        // Each tick reschedules itself, so the loop stops for good while EditPhotoActivity is on
        // top, until a new attach restarts it.
        if (ActivityUtils.getTopActivity() is EditPhotoActivity) {
            stopLoop()
        } else {
            startLoop()
        }
        refreshDate(date, GlobalData.myMarkTimeStamp)
    }

    fun startLoop() {
        // Cancelling first keeps at most one tick queued, even across repeated attaches.
        stopLoop()
        mHandler.postDelayed(mRunnable, 500)
    }

    fun stopLoop() {
        mHandler.removeCallbacks(mRunnable)
    }

    /**
     * Rebinds with the current model and reuses the existing binding.
     */
    fun invalid(context: Context) {
        bindView(context, mWaterMarkModel)
    }

    companion object {
        const val TAG = "BaseMarkView"
    }
}
