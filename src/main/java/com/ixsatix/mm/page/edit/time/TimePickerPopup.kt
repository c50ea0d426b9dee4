/*
 * Keeps one Calendar as the picked moment. onCreate sets the six wheels from it, and each turn
 * writes its field back, refits the day wheel after a year or month change, refreshes the one-item
 * weekday wheel and reports the new Date. setDefaultDate has to come before onCreate, since the
 * wheels read the calendar only there.
 */
package com.ixsatix.mm.page.edit.time

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.contrarywind.view.WheelView
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.databinding.PopEditTimeBinding
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.visible
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar
import java.util.Date

/**
 * Picks a date and time on wheels: the 年月日 tab shows year, month, day (with the weekday that
 * follows from them), the 时分秒 tab hour, minute and second. Each turn reports onTimeChanged,
 * 确定 reports onTimeConfirm and closes.
 */
class TimePickerPopup(context: Context) : BaseBottomPopup(context) {
    /**
     * Inflated with bottomPopupContainer as parent for its layout params but not attached;
     * BaseBottomPopup.addInnerContent attaches the root.
     */
    val binding by lazy {
        PopEditTimeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    private val calendar: Calendar = Calendar.getInstance()
    private var listener: TimePickerListener? = null

    override fun getBindingRoot(): View = binding.root

    /**
     * Copies only the instant, so later changes to date do not reach the popup.
     */
    fun setDefaultDate(date: Calendar) {
        calendar.timeInMillis = date.timeInMillis
    }

    fun setTimePickerListener(listener: TimePickerListener) {
        this.listener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val b = binding
        wheel(b.year, 1970, 2100, Calendar.YEAR)
        // Calendar.MONTH counts from 0, so offset 1 shows March (2) as 3, and a turn to 12 stores
        // 11.
        wheel(b.month, 1, 12, Calendar.MONTH, offset = 1)
        // The day range starts from the default date's month, e.g. 28 for February 2023; year and
        // month turns refit it.
        wheel(b.day, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), Calendar.DAY_OF_MONTH)
        wheel(b.hour, 0, 23, Calendar.HOUR_OF_DAY)
        wheel(b.min, 0, 59, Calendar.MINUTE)
        wheel(b.second, 0, 59, Calendar.SECOND)
        b.week.isEnabled = false
        showWeek()
        b.rdYear.setOnClickListener { showTab(true) }
        b.rdHour.setOnClickListener { showTab(false) }
        showTab(true)
        b.tvConfirm.setOnClickListener {
            listener?.onTimeConfirm(Date(calendar.timeInMillis), it)
            dismiss()
        }
    }

    private fun wheel(view: WheelView, min: Int, max: Int, field: Int, offset: Int = 0) {
        view.minValue = min
        view.maxValue = max
        view.value = calendar.get(field) + offset
        view.setOnValueChangedListener { _, _, value ->
            calendar.set(field, value - offset)
            // Only these fields change the month's length: turning month from 1 to 2 in 2024 with
            // day 10 sets the maximum to 29 and keeps 10.
            if (field == Calendar.YEAR || field == Calendar.MONTH) {
                binding.day.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                binding.day.value = calendar.get(Calendar.DAY_OF_MONTH)
            }
            showWeek()
            listener?.onTimeChanged(Date(calendar.timeInMillis))
        }
    }

    private fun showWeek() {
        binding.week.minValue = 0
        binding.week.maxValue = 0
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so WEEKS is read at 0 to 6; the range 0..0 makes
        // the wheel hold that single name.
        binding.week.displayedValues = arrayOf(AppConfig.WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1])
    }

    private fun showTab(date: Boolean) {
        if (date) {
            binding.yearContainer.visible(); binding.hourContainer.gone()
            binding.indicator1.visible(); binding.indicator2.invisible()
        } else {
            binding.yearContainer.gone(); binding.hourContainer.visible()
            binding.indicator1.invisible(); binding.indicator2.visible()
        }
    }
}
