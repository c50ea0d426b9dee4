/*
 * Fills a watermark layout with an HH:mm time, a date followed by the weekday, and an address.
 * bindData formats the shared GlobalData.myMarkTimeStamp once and then calls startLoop from the
 * base class. refreshDate rewrites only the time from the Date it receives.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView19Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView19 : BaseMarkView<MarkView19Binding>() {
    override fun getViewBinding(context: Context): MarkView19Binding {
        return MarkView19Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        val curDate = Date(GlobalData.myMarkTimeStamp)
        val dateFormat = SimpleDateFormat("HH:mm")
        mBinding?.ftHour?.text = TimeUtils.date2String(curDate, dateFormat)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd")
        // The weekday comes from AppUtil.getWeek on the same Date and is separated from the date
        // by one space.
        val dateString = "${TimeUtils.date2String(curDate, timeFormat)} ${AppUtil.getWeek(curDate)}"
        mBinding?.ftTime?.text = dateString
        // firstOrNull takes the first Address item. If the model is null or holds no such item,
        // the address text is set to null.
        val addressItem = mWaterMarkModel?.formatItem()?.firstOrNull { (it.type == MarkItemType.Address) }
        mBinding?.ftAddress?.text = addressItem?.getValue()

        startLoop()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        val dateFormat = SimpleDateFormat("HH:mm")
        mBinding?.ftHour?.text = TimeUtils.date2String(date, dateFormat)
    }

}
