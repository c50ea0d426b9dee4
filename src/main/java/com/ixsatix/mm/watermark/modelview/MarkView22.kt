/*
 * Shows a title, time and address watermark that bindData fills from the model and from
 * GlobalData.myMarkTimeStamp, calling startLoop only after every field is set. refreshDate
 * rewrites only the time text with the same pattern bindData uses, so the format stays the same
 * between the first display and later updates.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView22Binding
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView22 constructor() : BaseMarkView<MarkView22Binding>() {
    override fun getViewBinding(context: Context): MarkView22Binding =
        MarkView22Binding.inflate(LayoutInflater.from(context))

    override fun initView() {
    }

    override fun bindData(context: Context) {
        val timestamp = GlobalData.myMarkTimeStamp
        val time = Date(timestamp)
        val title = mWaterMarkModel?.formatItem()?.firstOrNull { it.type == MarkItemType.Input }
        // The untouched placeholder is replaced with a fixed caption; any other value is shown as
        // it is, including null when no Input item exists.
        mBinding?.ftTitle?.text =
            if ("点击编辑本条内容" == title?.getValue()) "定格这一刻" else title?.getValue()
        val format = SimpleDateFormat("HH:mm yyyy.MM.dd")
        val formatTime = TimeUtils.date2String(time, format)
        mBinding?.ftTime?.text = formatTime
        val address = mWaterMarkModel?.formatItem()?.firstOrNull { it.type == MarkItemType.Address }
        mBinding?.ftAddress?.text = address?.getValue()
        startLoop()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        val format = SimpleDateFormat("HH:mm yyyy.MM.dd")
        val formatTime = TimeUtils.date2String(date, format)
        mBinding?.ftTime?.text = formatTime
    }
}
