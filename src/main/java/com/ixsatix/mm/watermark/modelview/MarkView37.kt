/*
 * Fills a date, title and location watermark by matching items against MarkItemType constants. For
 * the Date item, the text comes from GlobalData.myMarkTimeStamp instead of the item's value, as
 * yyyy.MM.dd followed by a space and AppUtil.getWeek of that same Date.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView37Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView37 : BaseMarkView<MarkView37Binding>() {
    override fun refreshDate(date: Date, timeMs: Long) {

    }

    override fun getViewBinding(context: Context): MarkView37Binding {
        return MarkView37Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        mBinding?.run {
            // formatItem gets no date rule, and this does not change the date display because the
            // Date branch never reads it.value.
            mWaterMarkModel?.formatItem()?.forEach {
                // Only Date, Input and Address are handled, and items of any other type leave the
                // fields as they were.
                when (it.type) {
                    MarkItemType.Date -> {
                        val calendar = Date(GlobalData.myMarkTimeStamp)
                        val timeStr: StringBuilder =
                            StringBuilder(
                                TimeUtils.date2String(
                                    calendar,
                                    "yyyy.MM.dd"
                                )
                            )
                        tvData.text = timeStr.append(" ").append(AppUtil.getWeek(calendar))
                    }
                    MarkItemType.Input -> {
                        tvTitle.text = it.value.toString()
                    }
                    MarkItemType.Address -> {
                        tvLocation.text = it.value.toString()
                    }
                }
            }
        }
    }
}
