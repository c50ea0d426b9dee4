/*
 * Renders a watermark as a vertical list of key/value rows plus an optional title and brand image,
 * all taken from the watermark model's formatted items. bindData splits those items three ways:
 * rows for the RecyclerView adapter, the first switched-on custom-text item for the title, and the
 * first switched-on Image item for the image view. The inner adapter keeps its own copy of the
 * rows and picks one of two row layouts for each item from its key. Date refreshes are ignored, so
 * the content changes only when bindData runs again.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.ixsatix.mm.databinding.ItemMark28NormalBinding
import com.ixsatix.mm.databinding.ItemMark28PhotographerBinding
import com.ixsatix.mm.databinding.MarkView28Binding
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.loadUrl
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.ixsatix.mm.widget.AlignmentTextView
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView28 : BaseMarkView<MarkView28Binding>() {

    /**
     * Created on first use in bindData, so repeated bindData calls reuse one adapter and only
     * refill its rows.
     */
    private val mAdapter by lazy {
        MarkView28Adapter()
    }

    override fun initView() {

    }

    override fun getViewBinding(context: Context): MarkView28Binding {
        return MarkView28Binding.inflate(LayoutInflater.from(context))
    }

    override fun bindData(context: Context) {
        mBinding?.rv?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter

        }
        // Hidden first, so the title appears only when the search below finds a switched-on
        // custom-text item.
        mBinding?.tvTitle?.gone()

        // Rows come from formatItem(true) and drop null keys, keys containing "自定义文字" and Image
        // items, since those two kinds feed the title and image view instead; unlike the searches
        // below, the isSwitch flag is not checked here.
        mAdapter.setList(mWaterMarkModel?.formatItem(true)?.filter {
            it.key != null && !it.key!!.contains("自定义文字") && it.type != MarkItemType.Image
        })

        // Only the first matching item's value becomes the title; if none match, the title stays
        // hidden.
        mWaterMarkModel?.formatItem()?.filter {
            it.key != null && it.key!!.contains("自定义文字") && it.isSwitch
        }?.let { list ->
            if (list.isNotEmpty()) {
                mBinding?.tvTitle?.let {
                    it.visible()
                    it.text = list[0].value.toString()
                }
            }
        }
        // The first switched-on Image item's value is loaded as a URL into the brand image; with
        // no match the view's visibility is left unchanged.
        mWaterMarkModel?.formatItem()?.filter {
            it.type == MarkItemType.Image && it.isSwitch
        }?.let {
            if (it.isNotEmpty()) {
                mBinding?.ivPingpai?.let { v ->
                    v.visible()
                    v.loadUrl(it[0].value.toString())
                }
            }
        }
    }

    override fun refreshDate(date: Date, timeMs: Long) {

    }

    inner class MarkView28Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val mList = mutableListOf<MarkItemModel>()

        override fun getItemViewType(position: Int): Int {
            // Type 1 (photographer row) for any key containing "拍摄者"; a null key or any other key
            // gives 0.
            return if (mList[position].key?.let { it.contains("拍摄者") } == true) {
                1
            } else 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 1) {
                Mark28Photographer(ItemMark28PhotographerBinding.inflate(LayoutInflater.from(parent.context)))
            } else {
                Mark28NormalHolder(ItemMark28NormalBinding.inflate(LayoutInflater.from(parent.context)))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = mList[position]
            when (holder) {
                is Mark28Photographer -> {
                    holder.textKey.text = item.key
                    // Values in both holder kinds follow a full-width colon.
                    holder.textValue.text = "："+item.value
                }
                is Mark28NormalHolder -> {
                    // This needs an exact key match. Both branches set both containers' visibility
                    // because a recycled holder may still show the layout chosen for its previous
                    // item.
                    if (item.key == "拍摄人") {
                        holder.normalCl.gone()
                        holder.takerCl.visible()
                        holder.textTaker.text = item.key
                        holder.textTakeValue.text = "："+item.value
                    } else {
                        holder.takerCl.gone()
                        holder.normalCl.visible()
                        holder.textKey.text = item.key
                        holder.textValue.text = "："+item.value
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return mList.size
        }

        /**
         * A null list is ignored and keeps the current rows. Otherwise the rows are replaced at
         * once, and notifyDataSetChanged is launched on the main dispatcher so the redraw runs on
         * the main thread.
         */
        fun setList(list: List<MarkItemModel>?) {
            list?.let {
                LogUtils.i("数组长度：" + it.size)
                mList.clear()
                mList.addAll(it)
                GlobalScope.launch(Dispatchers.Main) {
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * Holder for view type 1, with a single key/value pair.
         */
        inner class Mark28Photographer(binding: ItemMark28PhotographerBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val textKey: AlignmentTextView = binding.tvKey
            val textValue: TextView = binding.tvValue
        }

        /**
         * Holder for view type 0. It carries two alternative containers, and onBindViewHolder
         * shows exactly one of them.
         */
        inner class Mark28NormalHolder(binding: ItemMark28NormalBinding) :
            RecyclerView.ViewHolder(binding.root) {
            val textKey: AlignmentTextView = binding.tvKey
            val textValue: TextView = binding.tvValue
            val normalCl: ConstraintLayout = binding.clNormal
            val takerCl: ConstraintLayout = binding.clTaker
            val textTaker: AlignmentTextView = binding.tvTaker
            val textTakeValue: TextView = binding.tvTakerValue
        }
    }
}
