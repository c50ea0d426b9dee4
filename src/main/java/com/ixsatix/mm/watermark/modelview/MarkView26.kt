/*
 * Shows the current date in three parts when refreshDate is called: weekday, four-digit year, and
 * month-day with Chinese month and day labels. bindData calls formatItem() but none of its items
 * reach the layout.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView26Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date

class MarkView26 : BaseMarkView<MarkView26Binding>() {
    override fun refreshDate(date: Date, timeMs: Long) {
        // While mBinding is null, no field is updated.
        mBinding?.apply {
            tvWeek.text = AppUtil.getWeek(date)
            tvYear.text = TimeUtils.date2String(date, "yyyy")
            // For example, 5 March gives "03月05日".
            tvMonth.text = TimeUtils.date2String(date, "MM月dd日")
        }
    }

    override fun getViewBinding(context: Context): MarkView26Binding {
        return MarkView26Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {

    }

    override fun bindData(context: Context) {
        mWaterMarkModel?.formatItem()
    }
}
