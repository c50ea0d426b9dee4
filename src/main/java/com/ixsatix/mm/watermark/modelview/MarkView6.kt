/*
 * Renders a watermark layout whose time, weekday and date are read once from
 * GlobalData.myMarkTimeStamp in bindData, plus a highlighted "重点内容" input shown on its own and a
 * list of the remaining model items. refreshDate and initView do nothing, so the shown time
 * changes only when bindData runs again.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark6Binding
import com.ixsatix.mm.databinding.MarkView6Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView6 : BaseMarkView<MarkView6Binding>() {
    private val mAdapter by lazy { CommonAdapter() }

    override fun refreshDate(date: Date, timeMs: Long) {
        // no need
    }

    override fun getViewBinding(context: Context): MarkView6Binding {
        return MarkView6Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // no need
    }

    override fun bindData(context: Context) {
        val date = Date(GlobalData.myMarkTimeStamp)
        val hour = SimpleDateFormat("HH:mm")
        mBinding?.tvHhMm?.text = TimeUtils.date2String(date, hour)

        mBinding?.tvWeek?.text = AppUtil.getWeek(date)

        val time = SimpleDateFormat("yyyy.MM.dd")
        mBinding?.tvTime?.text = TimeUtils.date2String(date, time)
        // Only the first Input item keyed "重点内容" fills tvMiddle; when none exists, tvMiddle keeps
        // whatever text it already had.
        mWaterMarkModel?.items?.firstOrNull { it.type == MarkItemType.Input && it.key == "重点内容" }?.let {
            mBinding?.tvMiddle?.text = it.getValue()
        }
        mBinding?.rl?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // The same key is excluded here so the highlighted text is not repeated as a row; Date,
        // Image and Background items are dropped as well.
        mAdapter.setList(mWaterMarkModel?.formatItem(true)?.filter { it.type != MarkItemType.Date && it.key != "重点内容" && it.type != MarkItemType.Image && it.type != MarkItemType.Background })
    }

    inner class CommonAdapter : BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_6) {

        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            // Both branches set visibility because a recycled row keeps the state of the item it
            // last showed.
            if (item.showKey) {
                holder.itemBinding.tvKey.visibility = View.VISIBLE
            } else {
                holder.itemBinding.tvKey.visibility = View.GONE
            }
            holder.itemBinding.tvKey.text = item.key
            holder.itemBinding.tvValue.text = item.value.toString()
        }

        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * Bound lazily on first access and then reused by convert for this holder.
             */
            val itemBinding by lazy { ItemMark6Binding.bind(itemView) }
        }
    }
}
