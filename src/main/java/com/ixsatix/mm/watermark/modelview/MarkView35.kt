/*
 * Fills a three-field watermark from the model's formatted items, with dates as yyyy.MM.dd and no
 * weekday, sending each item by its numeric type to tvData, tvTitle or tvLocation.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView35Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date

class MarkView35 : BaseMarkView<MarkView35Binding>() {
    override fun refreshDate(date: Date, timeMs: Long) {

    }

    override fun getViewBinding(context: Context): MarkView35Binding {
        return MarkView35Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        mBinding?.run {
            mWaterMarkModel?.formatItem(dateTimeRule = {
                TimeUtils.date2String(it, "yyyy.MM.dd")
            })?.forEach {
                when (it.type) {
                    2 -> {
                        tvData.text = it.value.toString()
                    }
                    0 -> {
                        tvTitle.text = it.value.toString()
                    }
                    else -> {
                        // Every type other than 2 and 0 lands here, so when there are several such
                        // items the last one written is what tvLocation keeps.
                        tvLocation.text = it.value.toString()
                    }
                }
            }
        }
    }
}
