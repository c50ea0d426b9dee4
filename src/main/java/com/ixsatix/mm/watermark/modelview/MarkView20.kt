/*
 * Shows a date and an address as a fixed watermark. bindData formats the shared
 * GlobalData.myMarkTimeStamp as a date with no time of day and takes the first Address item from
 * the model. refreshDate does nothing, so the date shown never advances after binding.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView20Binding
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView20 constructor(): BaseMarkView<MarkView20Binding>(){

    override fun getViewBinding(context: Context): MarkView20Binding = MarkView20Binding.inflate(LayoutInflater.from(context))

    override fun initView() {

    }

    override fun bindData(context: Context) {
        val timestamp = GlobalData.myMarkTimeStamp
        val time = Date(timestamp)
        val format = SimpleDateFormat("yyyy-MM-dd")
        val formatTime = TimeUtils.date2String(time,format)
        mBinding?.ftTime?.text = formatTime
        // If there is no Address item, or the model is null, the address text is set to null.
        val address = mWaterMarkModel?.formatItem()?.firstOrNull { it.type == MarkItemType.Address }
        mBinding?.ftAddress?.text = address?.getValue()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
    }
}
