/*
 * Shows a watermark whose first four formatted items fill four text views in order, with dates
 * written as yyyy.MM.dd. refreshDate and initView do nothing, so the text changes only when
 * bindData runs.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView41Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date

class MarkView41 : BaseMarkView<MarkView41Binding>() {
    override fun refreshDate(date: Date, timeMs: Long) {
    }

    override fun getViewBinding(context: Context): MarkView41Binding =
        MarkView41Binding.inflate(LayoutInflater.from(context))

    override fun initView() {
    }

    override fun bindData(context: Context) {
        // Nothing is bound while the binding, the model or its item list is null.
        mBinding?.run {
            // 按顺序将前4个项目分别绑定到对应的控件
            mWaterMarkModel?.formatItem(dateTimeRule = { TimeUtils.date2String(it, "yyyy.MM.dd") })?.onEachIndexed { index, item ->
                when (index) {
                        // the coordinates come longitude (east) first, then latitude (north)
                        0 -> tvEastValue.text = "${item.value}"

                        1 -> tvNorthValue.text = "${item.value}"

                        2 -> tvLocation.text = "${item.value}"

                        // Items from index 4 on fall into the empty branch and are not shown.
                        3 -> tvTime.text = "${item.value}"
                    else -> {}
                }
            }
        }
    }
}
