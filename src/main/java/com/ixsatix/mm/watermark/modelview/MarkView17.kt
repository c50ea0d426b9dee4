/*
 * Fills a watermark layout with separate hour and minute fields, a date followed by the weekday,
 * and an address. bindData formats the shared GlobalData.myMarkTimeStamp once and then calls
 * startLoop from the base class. refreshDate rewrites the hour, minute and date line from the Date
 * it receives, and the address keeps its bound value.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView17Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView17 : BaseMarkView<MarkView17Binding>() {
    override fun getViewBinding(context: Context): MarkView17Binding {
        return MarkView17Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        val curDate = Date(GlobalData.myMarkTimeStamp)
        // Hour and minute use separate patterns so that each lands in its own view. "HH" is the
        // 24-hour field, so 9:07 pm gives "21" and "07".
        val dateHFormat = SimpleDateFormat("HH")
        mBinding?.ftHour?.text = TimeUtils.date2String(curDate, dateHFormat)
        val dateMFormat = SimpleDateFormat("mm")
        mBinding?.ftMinute?.text = TimeUtils.date2String(curDate, dateMFormat)

        // SimpleDateFormat treats only ASCII letters as pattern fields, so the non-Latin
        // characters after the year, month and day are copied as literals.
        val timeFormat = SimpleDateFormat("yyyy年MM月dd日")
        val dateString = "${TimeUtils.date2String(curDate, timeFormat)} ${AppUtil.getWeek(curDate)}"
        mBinding?.ftTime?.text = dateString
        // firstOrNull takes the first Address item. A null model or no match sets the text to
        // null.
        val addressItem = mWaterMarkModel?.formatItem()?.firstOrNull { (it.type == MarkItemType.Address) }
        mBinding?.ftAddress?.text = addressItem?.getValue()

        startLoop()
    }

    /**
     * Hour, minute and the date line follow the clock past the top of an hour and midnight.
     */
    override fun refreshDate(date: Date, timeMs: Long) {
        mBinding?.ftHour?.text = TimeUtils.date2String(date, SimpleDateFormat("HH"))
        val dateMFormat = SimpleDateFormat("mm")
        mBinding?.ftMinute?.text = TimeUtils.date2String(date, dateMFormat)
        mBinding?.ftTime?.text = "${TimeUtils.date2String(date, SimpleDateFormat("yyyy年MM月dd日"))} ${AppUtil.getWeek(date)}"
    }

}
