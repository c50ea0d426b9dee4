/*
 * Renders a two-field watermark: bindData takes the model's formatted items, with dates as
 * yyyy.MM.dd, putting the date item in tvData and every other item in tvContent.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView34Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView34 : BaseMarkView<MarkView34Binding>() {

    override fun refreshDate(date: Date, timeMs: Long) {

    }

    override fun getViewBinding(context: Context): MarkView34Binding {
        return MarkView34Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        mBinding?.run {
            mWaterMarkModel?.formatItem(dateTimeRule = {
                TimeUtils.date2String(it, "yyyy.MM.dd")
            })?.forEach {
                // type 2 is the time item
                if (it.type == MarkItemType.Date) {
                    // The date text is the item's value, but the weekday after the space is taken
                    // from GlobalData.myMarkTimeStamp, not from that item.
                    tvData.text =
                        it.value.toString() + " " + AppUtil.getWeek(Date(GlobalData.myMarkTimeStamp))
                } else {
                    // Each non-date item overwrites the one before it, so the last in iteration
                    // order is what stays shown.
                    tvContent.text = it.value.toString()
                }
            }
        }
    }
}
