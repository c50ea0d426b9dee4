/*
 * Shows every watermark item except remark, imprint and image types as title/content rows in a
 * RecyclerView. bindData sets up a vertical list with 1dp spacing and hands the filtered items to
 * the adapter. refreshDate later stores a freshly formatted timestamp and redraws all rows, so the
 * item keyed "时间" shows that time instead of its stored value. The adapter is an inner class, so
 * it reads mMarkTime straight from the enclosing view.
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
import com.ixsatix.mm.databinding.ItemMark12Binding
import com.ixsatix.mm.databinding.MarkView12Binding
import com.ixsatix.mm.utils.LinearSpaceItemDecoration
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

/**
 *
 * @Description:    水印样式模板 12
 */
class MarkView12 : BaseMarkView<MarkView12Binding>() {
    /**
     * Empty until the first refreshDate call, so a time row bound before then shows blank text.
     */
    private var mMarkTime: String = ""

    private val mAdapter by lazy { MarkView12Adapter() }

    override fun refreshDate(date: Date, timeMs: Long) {
        // A full refresh is used because the time row's position is not tracked; every row gets
        // rebound.
        mMarkTime = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss")
        mAdapter.notifyDataSetChanged()
    }

    override fun getViewBinding(context: Context): MarkView12Binding {
        return MarkView12Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {

        mBinding?.rv?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(LinearSpaceItemDecoration(0, 0, getDp2px(1)))
            adapter = mAdapter
        }
        // If the model is null, the list is null and that null is passed on to setList.
        val list = mWaterMarkModel?.formatItem()?.filter {
            it.type != MarkItemType.Remark &&
                    it.type != MarkItemType.Imprint &&
                    it.type != MarkItemType.Image
        }
        mAdapter.setList(list)
    }


    inner class MarkView12Adapter :
        BaseQuickAdapter<MarkItemModel, MarkView12Adapter.Mark12Holder>(R.layout.item_mark_12) {

        override fun convert(holder: Mark12Holder, item: MarkItemModel) {
            holder.itemBinding.apply {
                tvTitle.text = item.key
                // The match is on the key text, so if that item's key is renamed, its row shows
                // the stored value instead of the refreshed time.
                if ("时间".equals(item.key)) {
                    tvContent.text = mMarkTime
                } else {
                    tvContent.text = item.value.toString()
                }
            }
        }

        inner class Mark12Holder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * Bound lazily on first access, once per holder, so a recycled holder reuses the same
             * binding.
             */
            val itemBinding by lazy { ItemMark12Binding.bind(itemView) }
        }

    }

}
