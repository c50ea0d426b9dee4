/*
 * Fills a watermark layout with an HH:mm time and a yyyy-MM-dd date, both taken from the shared
 * GlobalData.myMarkTimeStamp, and then calls startLoop from the base class. refreshDate rewrites
 * only the HH:mm text from the Date it receives, so the date text keeps its bound value.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView18Binding
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.text.SimpleDateFormat
import java.util.Date

class MarkView18 : BaseMarkView<MarkView18Binding>() {
    override fun getViewBinding(context: Context): MarkView18Binding {
        return MarkView18Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        val curDate = Date(GlobalData.myMarkTimeStamp)
        val dateFormat = SimpleDateFormat("HH:mm")
        // A null binding makes each assignment a silent no-op.
        mBinding?.ftHhMm?.text = TimeUtils.date2String(curDate, dateFormat)
        val timeFormat = SimpleDateFormat("yyyy-MM-dd")
        val dateString = TimeUtils.date2String(curDate, timeFormat)
        mBinding?.ftTime?.text = dateString

        startLoop()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        val dateFormat = SimpleDateFormat("HH:mm")
        mBinding?.ftHhMm?.text = TimeUtils.date2String(date, dateFormat)
    }

}
