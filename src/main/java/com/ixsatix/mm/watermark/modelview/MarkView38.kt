/*
 * Shows a clock watermark: dates are formatted as HH:mm, the Date item goes to tvClock, an Input
 * item goes to tvContent, and every other type is ignored.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView38Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView38 : BaseMarkView<MarkView38Binding>() {
    override fun refreshDate(date: Date, timeMs: Long) {

    }

    override fun getViewBinding(context: Context): MarkView38Binding {
        return MarkView38Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        mBinding?.run {
            // HH is the 24-hour hour, so a quarter past two in the afternoon reads 14:15.
            mWaterMarkModel?.formatItem(dateTimeRule = {
                TimeUtils.date2String(it, "HH:mm")
            })?.forEach {
                if (it.type == MarkItemType.Date) {
                    tvClock.text = it.value.toString()
                } else {
                    // Items of other types fail both checks and change nothing.
                    if (it.type == MarkItemType.Input) {
                        tvContent.text = it.value.toString()
                    }
                }
            }
        }
    }
}
