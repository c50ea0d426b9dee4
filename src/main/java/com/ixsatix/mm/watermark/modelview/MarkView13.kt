/*
 * Renders a watermark whose time is spread over six separate text views and whose other items fill
 * a vertical list. initView collects the six views in order, and refreshDate splits a formatted
 * timestamp into six fields, writing field i to view i. bindData starts the loop, sets up the list
 * and loads the filtered items into CommonAdapter. refreshDate relies on initView having filled
 * mTextViewList first.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark13Binding
import com.ixsatix.mm.databinding.MarkView13Binding
import com.ixsatix.mm.utils.LinearSpaceItemDecoration
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView13 : BaseMarkView<MarkView13Binding>() {

    /**
     * Holds the time views in field order (year, month, day, hour, minute, second), so index i
     * here must match field i of the split timestamp.
     */
    private val mTextViewList = mutableListOf<TextView>()

    override fun getViewBinding(context: Context): MarkView13Binding {
        return MarkView13Binding.inflate(LayoutInflater.from(context))
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        // The colon separators make split return exactly six fields; for example, hour, minute and
        // second end up at indices 3, 4 and 5.
        val format = SimpleDateFormat("yyyy:MM:dd:HH:mm:ss")
        var time = TimeUtils.millis2String(timeMs, format)
        val list = time.split(":")
        if (mBinding != null) {
            list.indices.forEach { index->
                GlobalScope.launch(Dispatchers.Main) {
                    mTextViewList[index].text = list[index]
                }
            }
        }
    }

    override fun initView() {
        mBinding?.apply {
            mTextViewList.apply {
                add(tvYear1)
                add(tvYear2)
                add(tvYear3)
                add(tvHour1)
                add(tvHour2)
                add(tvHour3)
            }
        }
    }

    private val mAdapter: CommonAdapter by lazy {
        CommonAdapter()
    }

    override fun bindData(context: Context) {
        startLoop()
        mBinding?.apply {
            rv.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
                addItemDecoration(LinearSpaceItemDecoration(0,0, getDp2px(6)))
            }
        }
        // types 8 and 9 are shown by the dedicated time/date views
        val list = mWaterMarkModel?.formatItem(
            jwdMergeRule = { _, _ -> "" },
            dateTimeRule = { "" }
        )?.filter { item -> (item.type != MarkItemType.Remark) && (item.type != MarkItemType.Imprint) }
        // The list is null when there is no watermark model; both rules return an empty string
        // whatever they receive.
        mAdapter.setList(list)
    }

    inner class CommonAdapter:
        BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_13) {
        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            with(holder.itemBinding) {
                // With showKey, key and value are joined by a full-width colon, so key A and value
                // B show as A：B; otherwise only the value is shown.
                tvContent.text = if (item.showKey) {
                    "${item.key}：${item.value}"
                } else {
                    item.value.toString()
                }
            }
        }

        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * Created on first access and then reused for the holder's lifetime.
             */
            val itemBinding by lazy { ItemMark13Binding.bind(itemView) }
        }
    }


}
