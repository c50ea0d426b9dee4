/*
 * Fills a watermark layout with a time, a date, the weekday with weather, and an address. bindData
 * formats the shared GlobalData.myMarkTimeStamp once and then calls startLoop from the base class.
 * refreshDate later rewrites the HH:mm text from the Date it is given.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView15Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView15 : BaseMarkView<MarkView15Binding>() {
    override fun getViewBinding(context: Context): MarkView15Binding {
        return MarkView15Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        // Date(long) takes epoch milliseconds. SimpleDateFormat without a locale uses the device's
        // default time zone, so 14:05 UTC shows as 22:05 on a UTC+8 device.
        val curDate = Date(GlobalData.myMarkTimeStamp)
        val dateFormat = SimpleDateFormat("HH:mm")
        mBinding?.ftHour?.text = TimeUtils.date2String(curDate, dateFormat)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateString = TimeUtils.date2String(curDate, timeFormat)
        mBinding?.ftTime?.text = dateString
        val weatherItem = mWaterMarkModel?.formatItem()?.firstOrNull { (it.type == MarkItemType.Weather) }
        // With no weather item, the Elvis operator yields an empty string, which leaves the
        // weekday followed by a trailing space.
        mBinding?.ftWeekWeather?.text = "${AppUtil.getWeek(curDate)} ${weatherItem?.value ?: ""}"
        val addressItem = mWaterMarkModel?.formatItem()?.firstOrNull { (it.type == MarkItemType.Address) }
        mBinding?.ftAddress?.text = addressItem?.getValue()

        startLoop()
    }

    /**
     * Only the hour text changes here, so the date and weekday line keeps what bindData wrote.
     */
    override fun refreshDate(date: Date, timeMs: Long) {
        val dateFormat = SimpleDateFormat("HH:mm")
        mBinding?.ftHour?.text = TimeUtils.date2String(date, dateFormat)
    }

}
