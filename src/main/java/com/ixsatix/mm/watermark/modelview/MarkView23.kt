/*
 * Lists a watermark's address entries in a vertical RecyclerView. bindData puts a
 * LinearLayoutManager and the shared adapter on the rv list, then loads the Address-type items
 * from mWaterMarkModel.formatItem(). The adapter writes each item's key and value into the row's
 * tvContent. refreshDate and initView are empty, so the list changes only when bindData runs
 * again.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark23Binding
import com.ixsatix.mm.databinding.MarkView23Binding
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView23 : BaseMarkView<MarkView23Binding>() {

    /**
     * Built on first use, so repeated bindData calls reuse one adapter and only swap its list.
     */
    private val mAdapter: MarkView23Adapter by lazy {
        MarkView23Adapter()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
    }

    override fun getViewBinding(context: Context): MarkView23Binding {
        return MarkView23Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        mBinding?.rv?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // If mWaterMarkModel or formatItem() is null, the chain gives null and that null is passed
        // to setList.
        mAdapter.setList(mWaterMarkModel?.formatItem()?.filter { model -> model.type == MarkItemType.Address })
    }

    inner class MarkView23Adapter : BaseQuickAdapter<MarkItemModel, MarkView23Adapter.MarkView23Holder>(R.layout.item_mark_23) {

        override fun convert(holder: MarkView23Holder, item: MarkItemModel) {
            // The second argument is the value with a full-width colon and space in front, e.g.
            // value X gives "： X".
            holder.itemBinding.tvContent.setText(item.key, "： " + item.value)
        }

        inner class MarkView23Holder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * Binds lazily, so each holder binds its row once, on first access.
             */
            val itemBinding by lazy {
                ItemMark23Binding.bind(itemView)
            }
        }
    }
}
