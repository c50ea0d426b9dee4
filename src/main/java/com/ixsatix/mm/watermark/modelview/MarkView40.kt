/*
 * Fills a title and a combined date-and-address line: bindData sets tvTitle as items arrive, but
 * it only collects the date (yyyy.MM.dd) and the other text, then writes tvData once after the
 * loop.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView40Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date

class MarkView40 : BaseMarkView<MarkView40Binding>() {

    override fun refreshDate(date: Date, timeMs: Long) {

    }

    override fun getViewBinding(context: Context): MarkView40Binding {
        return MarkView40Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {

    }

    override fun bindData(context: Context) {
        mBinding?.run {
            // Both start empty, so a missing item leaves tvData with only the other part and a
            // space.
            var timeStr = ""
            var addressStr = ""
            mWaterMarkModel?.formatItem(dateTimeRule = {
                TimeUtils.date2String(it, "yyyy.MM.dd")
            })?.forEach {
                when (it.type) {
                    2 -> {
                        timeStr = it.value.toString()
                    }
                    0 -> {
                        tvTitle.text = it.value.toString()
                    }
                    else -> {
                        // Every type except 2 and 0 is treated as the address, and the last such
                        // item wins.
                        addressStr = it.value.toString()
                    }
                }
            }

            tvData.text = "$timeStr $addressStr"
        }
    }
}
