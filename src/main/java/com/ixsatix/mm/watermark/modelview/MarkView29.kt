/*
 * Shows a live clock, date, weekday and location using the MarkView27 layout with its own text
 * sizes. initView makes the clock much larger than the other fields and then calls startLoop.
 * refreshDate rewrites all four fields from the given date and GlobalData, and bindData does
 * nothing.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView27Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date

class MarkView29 :BaseMarkView<MarkView27Binding>(){

    override fun initView() {
        mBinding?.let {
            it.tvClock.textSize = 50f
            it.tvYear.textSize = 14f
            it.tvWeek.textSize = 14f
            it.tvLocation.textSize = 14f
        }
        startLoop()
    }

    override fun getViewBinding(context: Context): MarkView27Binding {
        return MarkView27Binding.inflate(LayoutInflater.from(context))
    }

    override fun bindData(context: Context) {

    }

    override fun refreshDate(date: Date, timeMs: Long) {
        mBinding?.let {
            it.tvWeek.text = AppUtil.getWeek(date)
            // Uses 24-hour hours and minutes, so 2:05 pm shows as "14:05".
            it.tvClock.text = TimeUtils.date2String(date, "HH:mm")
            it.tvYear.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            it.tvLocation.text = GlobalData.myWatermarkLocation
        }
    }
}
