/*
 * Shows the home page ad slot in one of three panels, or hides it, depending on VIP status and on
 * how long ago the app was first started. uploadView picks the state. Only the limited-discount
 * state starts a handler loop: every 500 ms, refreshTime redraws the time left in the hour after
 * firstStartAppTime. When that hour runs out, refreshTime calls uploadView again. Every other
 * state stops the loop, and so does detaching from the window.
 */
package com.ixsatix.mm.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.databinding.ItemHomePageAdBinding
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.visible

/**
 * describe： 首页广告展示位view
 */
class HomePageAdView(ctx: Context, attributeSet: AttributeSet): FrameLayout(ctx,attributeSet) {

    companion object {
        /**
         * 3,600,000 ms. The Long suffix keeps the sums with millisecond timestamps in Long.
         */
        const val ONE_HOUR_MILLIS = 1000*60*60L
    }

    /**
     * Posts mRunnable on the looper of the thread that constructs the view.
     */
    private val mHandler = Handler()
    private val mRunnable = Runnable {
        refreshTime()
    }

    private var binding: ItemHomePageAdBinding? = null

    init {
        binding = ItemHomePageAdBinding.inflate(LayoutInflater.from(context),this,true)
    }

    private fun refreshTime() {
        binding?.apply {
            var lastTime = SPConfig.firstStartAppTime + ONE_HOUR_MILLIS - System.currentTimeMillis()
            // Once the hour is over, the view is refreshed for its next state and the loop ends.
            if (lastTime <= 0) {
                uploadView()
                return
            }
            // Example: 1,805,400 ms left becomes 1805 s, which gives hour 0, min 30 and sec 5,
            // shown as "00", "30" and "05".
            lastTime /= 1000
            val hour = lastTime / 60 / 60
            val min = (lastTime - (hour * 3600)) / 60
            val sec = lastTime - (hour * 3600) - (min * 60)
            tvHour.text = if (hour < 10) "0$hour" else hour.toString()
            tvMin.text = if (min < 10) "0$min" else min.toString()
            tvSec.text = if (sec < 10) "0$sec" else sec.toString()
        }
        // Only reached while time remains, so each tick schedules the next one.
        startLoop()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopLoop()
    }
    private fun startLoop() {
        // Clearing first means repeated calls never leave two pending ticks.
        stopLoop()
        mHandler.postDelayed(mRunnable, 500)
    }

    private fun stopLoop() {
        mHandler.removeCallbacks(mRunnable)
    }

    // 普通加次元进展
    private fun showNormalCount() {
        binding?.apply {

            visible()
            clCount.visible()
            clDismiss.invisible()
            clCountDown.invisible()
            stopLoop()
        }
    }

    // 过期提醒
    private fun showDismissView() {
        binding?.apply {
            visible()
            clCount.invisible()
            clDismiss.visible()
            // Falls back to 0 days when there is no user.
            tvCountDay.text = "${UserManager.getUser()?.vipLeftDays() ?: 0}"
            clCountDown.invisible()
            stopLoop()
        }
    }

    // 什么都不显示
    private fun dismissAll() {
        binding?.apply {
            gone()
            clCount.invisible()
            clDismiss.invisible()
            clCountDown.invisible()
            stopLoop()
        }
    }

    // 限时优惠
    private fun showLimitDiscountView() {
        binding?.apply {
            visible()
            clCount.invisible()
            clDismiss.invisible()
            clCountDown.visible()
            startLoop()
        }
    }


    // 刷新view
    fun uploadView() {
        //  非会员  未记录首次启动时间 -》普通展示   首次启动一小时内 限时优惠   之后不显示
        if (!UserManager.isVip()) {
            // A value of 0 means the first start time has not been recorded.
            if (SPConfig.firstStartAppTime == 0L) {
                showNormalCount()
            } else if (System.currentTimeMillis() - SPConfig.firstStartAppTime < ONE_HOUR_MILLIS) {
                showLimitDiscountView()
            } else {
                dismissAll()
            }
        } else {
            //  会员  小于8天 续费文案
            if ((UserManager.getUser()?.vipLeftDays() ?: 0) <= 7 && (UserManager.getUser()?.vipStatus ?: 0) == 1) {
                showDismissView()
            } else {
                dismissAll()
            }
        }
    }
}
