/*
 * Shows a date line and an address read once from the watermark model's items in initView. The
 * date comes from GlobalData.myMarkTimeStamp rather than from the item's value. Because
 * refreshDate and bindData are empty, neither field changes after initView.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView33Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView33 :BaseMarkView<MarkView33Binding>(){

    override fun getViewBinding(context: Context): MarkView33Binding {
        return MarkView33Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        mBinding?.let {
            // Each matching item overwrites its field, so with several Date or Address items the
            // last one wins; other item types are ignored.
            mWaterMarkModel?.formatItem()?.forEach { model ->
                if (model.type == MarkItemType.Date) {
                    val date = Date(GlobalData.myMarkTimeStamp)
                    it.tvData.text = "${TimeUtils.date2String(date,"yyyy-MM-dd") + " "}${AppUtil.getWeek(date)}"
                } else if (model.type == MarkItemType.Address) {
                    it.tvLocation.text = model.value.toString()
                }
            }
        }
    }

    override fun bindData(context: Context) {

    }

    override fun refreshDate(date: Date, timeMs: Long) {

    }
}
