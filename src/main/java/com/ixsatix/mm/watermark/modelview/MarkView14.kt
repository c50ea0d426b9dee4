/*
 * Renders a watermark with a title, a date and clock line, and a vertical list of the remaining
 * items. bindData loads the list through Mark14Adapter and starts the loop. It then fills the
 * title views from the first item whose key contains 标题. refreshDate rewrites the date and clock
 * text on each call.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark14Binding
import com.ixsatix.mm.databinding.MarkView14Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel

import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView14: BaseMarkView<MarkView14Binding>() {

    override fun getViewBinding(context: Context): MarkView14Binding {
        return MarkView14Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {}

    private val mAdapter: Mark14Adapter by lazy {
        Mark14Adapter()
    }

    override fun bindData(context: Context) {
        // Skipped when the binding is absent, but the list below is still computed and handed to
        // the adapter.
        mBinding?.rv?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        // title items and types 2, 4, 8, 9 are shown outside the list
        val list = mWaterMarkModel?.formatItem(
            jwdMergeRule = { _, _ -> "" },
            dateTimeRule = { "" }
        )?.filter { item ->
            (item.type != MarkItemType.Remark) && (item.type != MarkItemType.Imprint) && (item.type != MarkItemType.Image) && (item.key?.contains("标题")  == false) && (item.type != MarkItemType.Date)
        }
        // The filter also drops items whose key is null, since null == false is false in the title
        // test.
        mAdapter.setList(list)
        startLoop()
        // Searches the unfiltered items, and find stops at the first match, so only one title item
        // is applied; with none, the method ends here.
        val item = mWaterMarkModel?.items?.find { item ->
            item.key?.contains("标题") == true
        } ?: return
        mBinding?.run {
            when {
                // 大标题 is tested first and fills both the stroke view and the plain title view with
                // the same text.
                item.key?.contains("大标题") == true -> {
                    tvTitleStroke.text = item.value.toString()
                    tvTitle.text = item.value.toString()
                }
                item.key?.contains("小标题") == true -> {
                    tvSmallTitle.text = item.value.toString()
                }
            }
        }
    }


    override fun refreshDate(date: Date, timeMs: Long) {
        mBinding?.apply {
            val format = "yyyy年MM月dd日"
            // Date and clock are formatted separately from the same timeMs and written directly,
            // with no thread switch.
            val dateText = TimeUtils.millis2String(timeMs, format)
            tvDate.text = dateText
            val hourText = TimeUtils.millis2String(timeMs, "HH:mm")
            tvClock.text = hourText
        }
    }


    inner class Mark14Adapter : BaseQuickAdapter<MarkItemModel, Mark14Adapter.MarkView14Holder>(R.layout.item_mark_14) {

        override fun convert(holder: MarkView14Holder, item: MarkItemModel) {
            LogUtils.i("convert item:$item")
            with(holder.itemBinding) {
                // tvContent always gets the value, while tvKey is written only when showKey is
                // true.
                tvContent.text = item.value.toString()
                if (item.showKey) {
                    tvKey.text = "${item.key}："
                }
            }
        }

        inner class MarkView14Holder(itemView: View) : BaseViewHolder(itemView) {
            val itemBinding by lazy { ItemMark14Binding.bind(itemView) }
        }
    }
}
