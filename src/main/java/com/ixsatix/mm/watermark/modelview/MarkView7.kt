/*
 * Shows a watermark as a vertical list of key/value rows taken from the shared watermark model.
 * bindData wires the RecyclerView and loads the model's formatted items, dropping types 8, 9 and
 * 4. The time row does not use its own formatted value. It reads timeText, which refreshDate
 * rewrites before asking the adapter to redraw every row.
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
import com.ixsatix.mm.databinding.ItemMark7Binding
import com.ixsatix.mm.databinding.MarkView7Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.text.SimpleDateFormat
import java.util.Date

class MarkView7 : BaseMarkView<MarkView7Binding>() {

    private val mAdapter: CommonAdapter by lazy { CommonAdapter() }
    /**
     * Read by the adapter for the time row. It stays empty until refreshDate first runs, so that
     * row shows no time before then.
     */
    var timeText = ""
    /**
     * Rebinds every row rather than only the time row, because the adapter does not track which
     * position holds the time item.
     */
    override fun refreshDate(date: Date, timeMs: Long) {
        timeText = TimeUtils.date2String(date, "yyyy.MM.dd   HH:mm")
        mAdapter.notifyDataSetChanged()
    }

    override fun getViewBinding(context: Context): MarkView7Binding =
        MarkView7Binding.inflate(LayoutInflater.from(context))

    override fun initView() {

    }

    override fun bindData(context: Context) {
        mBinding?.rl?.layoutManager = LinearLayoutManager(context)
        mBinding?.rl?.adapter = mAdapter
        // If mWaterMarkModel is null, the list passed in is null as well.
        mAdapter.setList(
            mWaterMarkModel?.formatItem(
                jwdFixedLen = 4,
                jwdMergeRule = { _, _ -> "" },
                dateTimeRule = {
                    TimeUtils.date2String(it, SimpleDateFormat("yyyy.MM.dd   HH:mm"))
                }
            )?.filter { it.type !in listOf(8, 9, 4) }
        )
    }

    inner class CommonAdapter :
        BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_7) {

        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            holder.itemBinding.tvTitle.run {
                visibility = if (item.showKey) View.VISIBLE else View.GONE
                text = "${item.key} "
            }
            // Matched by the literal key text, so a time row with a different key falls through
            // and shows its formatted value instead.
            if (item.key == "时间") {
                holder.itemBinding.tvContent.text = "$timeText"
            } else {
                holder.itemBinding.tvContent.text = "${item.value}"
            }
        }

        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {

            /**
             * Binds to the row view once, on first access, and reuses that binding when the holder
             * is recycled.
             */
            val itemBinding by lazy {
                ItemMark7Binding.bind(itemView)
            }
        }
    }
}
