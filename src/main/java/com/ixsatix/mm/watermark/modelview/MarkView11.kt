/*
 * Fills the four text views of a watermark template from the items that the shared watermark model
 * produces. bindData first clears every view. It then asks the model for formatted items, with
 * coordinates fixed to 4 digits and dates in yyyy.MM.dd.HH.mm form. It keeps only the switched-on
 * items and routes each one by its type code.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.TimeUtils
import com.ixsatix.mm.databinding.MarkView11Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import java.util.Date

/**
 *
 * @Description:    水印样式模板 11
 */
class MarkView11 : BaseMarkView<MarkView11Binding>() {

    override fun getViewBinding(context: Context): MarkView11Binding {
        return MarkView11Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        val model = mWaterMarkModel
        val list = mutableListOf<String>()
        mBinding?.apply {
            // Resetting first means a view whose item is switched off or missing ends up blank,
            // instead of keeping text from an earlier binding.
            tvProject.text = ""
            tvLoc.text = ""
            tvTime.text = ""
            tvLocation.text = ""

            model?.formatItem(
                jwdFixedLen = 4,
                dateTimeRule = { date ->
                    TimeUtils.date2String(
                        date,
                        "yyyy.MM.dd.HH.mm"
                    )
                }
            )?.filter { it.isSwitch }?.forEach { item ->
                when (item.type) {
                    0 -> {
                        if (item.className == "project") {
                            tvProject.text = "${item.key}:${item.value}"
                        } else {
                            tvLoc.text = "${item.key}:${item.value}"
                        }
                    }
                    2 -> {
                        tvTime.text = "${item.key}:${item.value}"
                    }
                    // Type 6 values are buffered in arrival order, so the two coordinates can be
                    // written together below.
                    6 -> {
                        list.add(item.value.toString())
                    }
                }
            }
            // Only exactly two buffered values fill the line; with one or three, the location view
            // stays blank. The second value is labelled latitude and the first longitude, so
            // values [120.1234, 30.5678] give latitude 30.5678 and longitude 120.1234.
            if (list.size == 2) {
                tvLocation.text = "纬度:${list.get(1)} 经度:${list.get(0)}"
            }
        }
    }

    override fun refreshDate(date: Date, timeMs: Long) {

    }

}
