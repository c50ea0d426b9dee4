/*
 * Shows a two-column grid of server watermarks for one tab, named by the "title" argument. The
 * "全部" tab shows every mark, and any other title shows only marks whose flagType equals it.
 * Tapping a card records its clientId as the selection, posts it on the "selected_water_mark" bus
 * event and rebinds the list. Only the selected card is highlighted and shows an edit button that
 * opens EditMarkActivity. The card image is a mipmap looked up by clientId.
 */
package com.ixsatix.mm.page

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.BusUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.WaterMarkResponse
import com.ixsatix.mm.databinding.FragmentWaterMarkListBinding
import com.ixsatix.mm.databinding.ItemListMarkBinding
import com.ixsatix.mm.page.edit.EditMarkActivity
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.singleClick
import com.ixsatix.mm.watermark.WaterMarkManager
import com.gd.baselib.base.BaseFragment

class WaterMarkListFragment: BaseFragment() {

    private val binding by lazy { FragmentWaterMarkListBinding.inflate(layoutInflater) }
    private var mTitle = ""

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        // Without a "title" argument the grid gets no layout manager or adapter and stays empty.
        if (arguments?.containsKey("title") == true) {
            mTitle = arguments?.getString("title", "")!!
            binding.rl.layoutManager = GridLayoutManager(binding.rl.context, 2)
            // Both mAdapter and mFilterList are lazy, so this first access builds the filtered
            // list. That is why mTitle must be assigned before it, or the list would be cached for
            // an empty title.
            binding.rl.adapter = mAdapter
            mAdapter.setList(mFilterList)
            val res = WaterMarkManager.instance.getCurrentMark()
            if (res != null) {
                mAdapter.selectId = res.moduleId.toString()
            }
        }
    }

    override fun initData(context: Context) {

    }

    // All marks for the "全部" tab, otherwise only the marks whose flag type matches the title
    private val mFilterList: List<WaterMarkResponse> by lazy {
        if (mTitle.equals("全部")) WaterMarkManager.instance.serverWaterMark else
        WaterMarkManager.instance.serverWaterMark.filter { it.flagType == mTitle }
    }

    private val mAdapter by lazy { MarkAdapter(context, mFilterList) }

    class MarkAdapter(context: Context?, var list: List<WaterMarkResponse>) : BaseQuickAdapter<WaterMarkResponse, MarkViewHolder>(R.layout.item_list_mark) {

        /**
         * Compared against each item's clientId when binding. An empty or null value leaves no
         * card highlighted.
         */
        var selectId: String? = ""

        override fun convert(holder: MarkViewHolder, item: WaterMarkResponse) {
            holder.bindData(context, item)

            holder.itemView.singleClick {
                selectId = item.clientId
                item.clientId?.also {
                    BusUtils.post("selected_water_mark", it)
                }
                // Passes the same list back so every card rebinds and the highlight moves to the
                // new selection.
                setList(list)
            }
            // Every setting made in this branch is undone in the else branch, because holders are
            // reused between selected and unselected cards.
            if (item.clientId.equals(selectId)) {
                holder.itemView.background = context.getDrawable(R.drawable.shape_color_fbca00)
                holder.binding.viewCover.visibility = View.VISIBLE
                holder.binding.editLl.visibility = View.VISIBLE
                holder.binding.editLl.setOnClickListener {
                    ReporterUtil.reportEvent("shuiyin.bianji.CK")
                    context.startActivity(Intent(context, EditMarkActivity::class.java))
                }
            } else {
                holder.itemView.background = context.getDrawable(R.drawable.shape_color_3c3c40)
                holder.binding.viewCover.visibility = View.GONE
                holder.binding.editLl.visibility = View.GONE
            }
        }
    }

    class MarkViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val binding by lazy { ItemListMarkBinding.bind(itemView) }

        fun bindData(context: Context?, item: WaterMarkResponse) {
            if (context != null) {
                // The resource name comes from the clientId, for example clientId "12" gives
                // module_12. getIdentifier returns 0 when there is no such mipmap.
                val bgId = context.resources.getIdentifier("module_${item.clientId}", "mipmap", context.packageName)
                binding.ivMark.setImageResource(bgId)
            }
        }
    }
}
