/*
 * Shows a watermark with a large styled time, a list of switched-on info rows, an optional remark
 * and an imprint text, all read from the shared watermark model. initView styles the time view
 * once. bindData fills the list, remark and imprint from the model. refreshDate later rewrites
 * only the time view with hours and minutes. The list rows are not rebound, so the date row keeps
 * the text it was given at bindData.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark8Binding
import com.ixsatix.mm.databinding.MarkView8Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.utils.setTextViewStyles
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.text.SimpleDateFormat
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView8 : BaseMarkView<MarkView8Binding>() {

    private val mAdapter: CommonAdapter by lazy { CommonAdapter() }
    override fun getViewBinding(context: Context): MarkView8Binding =
        MarkView8Binding.inflate(LayoutInflater.from(context))

    override fun initView() {
        // Passes the two parsed colours to the project's setTextViewStyles helper, applied once
        // when the view is set up.
        mBinding?.tvTime?.setTextViewStyles(Color.parseColor("#3267EC"), Color.parseColor("#010106"))
    }

    override fun bindData(context: Context) {
        mBinding?.rl?.layoutManager = LinearLayoutManager(context)
        mBinding?.rl?.adapter = mAdapter
        // Requests every item with all = true and formats the date row as the date, a space, then
        // AppUtil.getWeek for the same date.
        val strongInfoItems = mWaterMarkModel?.formatItem(
            all = true,
            dateTimeRule = {
                val format = TimeUtils.date2String(it, SimpleDateFormat("yyyy.MM.dd")) + " " + AppUtil.getWeek(it)
                return@formatItem format
            }
        )
        // Keeps only items that are switched on and whose type is not 8, 9 or 4.
        mAdapter.setList(strongInfoItems?.filter { it.type !in listOf(8, 9, 4) && it.isSwitch })
        val remark = mWaterMarkModel?.items?.firstOrNull { it.type == MarkItemType.Remark }
        // Hides the remark when the model has no remark item or when it is switched off. Text is
        // written only when the remark is shown.
        mBinding?.tvRemark?.visibility = if (remark == null) {
            View.GONE
        } else {
            if (remark.isSwitch) {
                mBinding?.tvRemark?.text = remark.getValue()
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        val imprintLl = mWaterMarkModel?.items?.firstOrNull { it.type == MarkItemType.Imprint }
        // Uses the first Imprint item. If there is none, the text is set to null.
        mBinding?.imprintLlTv?.text = imprintLl?.getValue()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        mBinding?.tvTime?.text = TimeUtils.date2String(date, SimpleDateFormat("HH:mm"))
    }

    class CommonAdapter : BaseQuickAdapter<MarkItemModel, CommonViewHolder>(R.layout.item_mark_8) {
        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            holder.itemBinding.tvTitle.run {
                visibility = if (item.showKey) View.VISIBLE else View.GONE
                text = "${item.key}："
            }
            holder.itemBinding.tvContent.run {
                text = "${item.value}"

            }
        }
    }

    /**
     * Declared outside the adapter. The binding is created lazily on first access and kept for the
     * life of the holder.
     */
    class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val itemBinding by lazy {
            ItemMark8Binding.bind(itemView)
        }
    }
}
