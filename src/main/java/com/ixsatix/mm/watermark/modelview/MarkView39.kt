/*
 * Renders a countdown or anniversary watermark. bindData first scans the model's items into
 * locals: the Input text, the Address text, and two dates as millis, one for the event item and
 * one for the current-date item. It then writes all three views at once.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView39Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView39 : BaseMarkView<MarkView39Binding>() {

    override fun refreshDate(date: Date, timeMs: Long) {

    }

    override fun getViewBinding(context: Context): MarkView39Binding {
        return MarkView39Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {

    }

    override fun bindData(context: Context) {
        var desc: String = ""
        var address: String = ""
        var time: Long = 0
        var currentTime: Long = 0
        var currentTimeStr: String = ""
        mWaterMarkModel?.formatItem(
            dateTimeRule = { date ->
                TimeUtils.date2String(date, "yyyy-MM-dd")
            }
        )?.forEach {
            if (it.type == MarkItemType.Input) {
                desc = it.value.toString()
            } else if (it.type == MarkItemType.Address) {
                address = it.value.toString()
            } else if (it.type == MarkItemType.Date) {
                // the event date is told apart from the current date by its class name
                if (it.className?.contains("event") == true) {
                    // Formatting to yyyy-MM-dd and parsing back with the same pattern drops the
                    // time of day, so two items on the same calendar day give equal millis.
                    time = TimeUtils.string2Millis(it.value.toString(), "yyyy-MM-dd")
                } else {
                    currentTime = TimeUtils.string2Millis(it.value.toString(), "yyyy-MM-dd")
                    currentTimeStr = it.value.toString()
                }
            }
        }
        mBinding?.run {
            tvData.text = "$currentTimeStr·$address"
            // tvDay receives the raw difference in milliseconds, which is positive when the event
            // comes after the current day; an event one day ahead gives 86400000 when no clock
            // change falls between the two.
            tvDay.setText(time - currentTime)
            // The title takes one of three phrasings: the event is still ahead, the event has
            // passed, or the event falls on the current day because both millis match.
            tvTitle.text = if (time > currentTime) {
                "距离${desc}还有"
            } else if (time < currentTime) {
                "今天是${desc}的"
            } else {
                "今天$desc"
            }
        }
    }
}
