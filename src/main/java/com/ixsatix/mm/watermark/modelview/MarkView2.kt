/*
 * Renders a watermark as two lists plus a title and a time line, all filled from the model's
 * formatItem output. bindData gives each RecyclerView its own adapter and splits the items between
 * them by type and key. It then copies the title and time values into their text views. Afterwards
 * refreshDate overwrites only the time text.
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
import com.ixsatix.mm.databinding.ItemMark2Binding
import com.ixsatix.mm.databinding.MarkView2Binding
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView2 constructor() : BaseMarkView<MarkView2Binding>() {

    /**
     * Each instance paints all of its rows with the two colours fixed when it is built; the two
     * instances differ only in those colours.
     */
    inner class MarkView2Adapter(private val keyColor: Int, private val valueColor: Int) :
        BaseQuickAdapter<MarkItemModel, MarkView2Adapter.MarkView2Holder>(R.layout.item_mark_2) {

        inner class MarkView2Holder(itemView: View) : BaseViewHolder(itemView) {
            val itemBinding by lazy { ItemMark2Binding.bind(itemView) }
        }


        override fun convert(holder: MarkView2Holder, item: MarkItemModel) {
            val binding = holder.itemBinding
            // A recycled holder may come from a row that hid its line.
            binding.ivLine.visible()
            // This matches the key colour given to mBlueAdapter, so rows of the blue list never
            // show the divider.
            if (keyColor == Color.parseColor("#FFE8DFA6")) {
                //蓝色样式不显示这条线
                binding.ivLine.invisible()
            }

            // The position is looked up from the item, so a row counts as last only when it sits
            // at data.size-1; a one-row list shows no divider.
            if (data.size-1 == getItemPosition(item)){
                //最后一行不显示这条线
                binding.ivLine.invisible()
            }

            binding.tvKey.text = item.key
            binding.tvKey.setPaintColor(keyColor)
            binding.tvValue.text = item.value.toString()
            binding.tvValue.setTextColor(valueColor)
        }

    }

    /**
     * Created on first use in bindData and reused by later binds.
     */
    private val mAdapter by lazy {
        MarkView2Adapter(Color.parseColor("#FF434F6D"), Color.parseColor("#FF3F3F4E"))
    }
    private val mBlueAdapter by lazy {
        MarkView2Adapter(Color.parseColor("#FFE8DFA6"), Color.parseColor("#FFFFFFFF"))
    }

    override fun getViewBinding(context: Context): MarkView2Binding =
        MarkView2Binding.inflate(LayoutInflater.from(context))

    override fun initView() {

    }

    override fun bindData(context: Context) {
        mBinding?.apply {
            rv?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
        }

        mBinding?.apply {
            rvBlue?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mBlueAdapter
            }
        }

        //含“单位”的条目放到蓝色列表，其余条目放到普通列表
        mAdapter.setList(mWaterMarkModel?.formatItem(true, 4)?.filter { it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.type != MarkItemType.Image && it.key?.contains("单位") == false && it.type != MarkItemType.Date && it.key != "项目名称" })
        // Unlike the plain list, this one does not exclude Date items or the "项目名称" key, so they
        // are kept whenever the key contains "单位".
        mBlueAdapter.setList(mWaterMarkModel?.formatItem(true, 4)?.filter { it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.type != MarkItemType.Image && it.key?.contains("单位") == true })

        // Title and time are read from formatItem(false, 4), not from the true variant used for
        // the lists.
        // Either item may be switched off, leaving the text as it was.
        mWaterMarkModel?.formatItem(false, 4)?.firstOrNull { it.key.equals("项目名称",false)}?.let {
            mBinding?.tvTitle?.text = it.value.toString()
        }

        mWaterMarkModel?.formatItem(false, 4)?.firstOrNull { it.key.equals("时间",false)}?.let {
            mBinding?.tvTime?.text = it.value.toString()
        }
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        // This is the same view the "时间" item fills, so each refresh replaces the model's value
        // with the live date.
        val formatTime = TimeUtils.date2String(date,"yyyy.MM.dd HH:mm")
        mBinding?.tvTime?.text = formatTime
    }

}
