/*
 * Renders watermark template 10 as a fixed list of key and value rows. bindData gives a
 * RecyclerView a layout manager that refuses vertical scrolling, then fills it with the model's
 * formatted items except remarks and imprints, so date items stay. initView and refreshDate do
 * nothing, so any time shown comes only from the items bound in bindData.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark10Binding
import com.ixsatix.mm.databinding.MarkView10Binding
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

//水印模板10
class MarkView10 : BaseMarkView<MarkView10Binding>() {
    private val mAdapter by lazy {
        CommonAdapter()
    }

    override fun getViewBinding(context: Context): MarkView10Binding {
        return MarkView10Binding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {

    }

    override fun bindData(context: Context) {
        mBinding?.rv?.let {
            // With vertical scrolling turned off, the rows cannot be scrolled within the
            // watermark.
            it.layoutManager = object:LinearLayoutManager(context){
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            it.adapter = mAdapter
        }
        mAdapter.setList(mWaterMarkModel?.formatItem()?.filter {
            it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint
        })
    }

    override fun refreshDate(date: Date, timeMs: Long) {

    }

    inner class CommonAdapter :
        BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_10) {
        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
            val itemBinding: ItemMark10Binding by lazy {
                ItemMark10Binding.bind(itemView)
            }
        }

        /**
         * When showKey is false the title is hidden but still given its text, the key plus a
         * full-width colon, so the key 地点 becomes 地点：.
         */
        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            if (item.showKey) {
                holder.itemBinding.tvTitle.visible()
            } else {
                holder.itemBinding.tvTitle.gone()
            }
            val key = item.key + "："
            holder.itemBinding.tvTitle.setText(key)
            holder.itemBinding.tvContent.setText(item.value.toString())

        }
    }
}
