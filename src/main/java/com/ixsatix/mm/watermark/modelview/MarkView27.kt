/*
 * Shows the weekday, a 24-hour clock, the yyyy-MM-dd date and the stored watermark location, all
 * written in refreshDate. initView calls the base class's startLoop. bindData is empty, so nothing
 * here comes from the watermark model.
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

class MarkView27 : BaseMarkView<MarkView27Binding>() {

    override fun refreshDate(date: Date, timeMs: Long) {
        mBinding?.apply {
            tvWeek.text = AppUtil.getWeek(date)
            // Uses 24-hour time, e.g. 2:05 pm gives "14:05".
            tvClock.text = TimeUtils.date2String(date, "HH:mm")
            tvYear.text = TimeUtils.date2String(date, "yyyy-MM-dd")
            //经纬度地址放在最后
            tvLocation.text = GlobalData.myWatermarkLocation
        }
    }

    override fun getViewBinding(context: Context): MarkView27Binding {
        return MarkView27Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        startLoop()
    }

    override fun bindData(context: Context) {
    }
}
