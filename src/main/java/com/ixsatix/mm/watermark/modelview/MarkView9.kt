/*
 * Renders a watermark made of an optional logo image and two vertical lists of text rows, driven
 * by the inherited mBinding and mWaterMarkModel. bindData gives each RecyclerView a
 * LinearLayoutManager, an adapter and a spacing decoration. It then formats the model items twice
 * and splits them into a "blue" list and a "white" list by className. Whether the "blue" list is
 * empty decides the gray list's background and whether the blue list is shown. setupPingPai works
 * on its own, using the first Image item to show either the logo container or the point view.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark9Binding
import com.ixsatix.mm.databinding.MarkView9Binding
import com.ixsatix.mm.utils.LinearSpaceItemDecoration
import com.ixsatix.mm.utils.dp2px
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView9 : BaseMarkView<MarkView9Binding>(){

    private val grayColor = Color.parseColor("#FF010101")
    private val blueColor = Color.parseColor("#FFFFFFFF")

    /**
     * Each adapter is built on first access, so later bindData calls reuse the same instance and
     * only replace its rows.
     */
    private val grayAdapter by lazy { CommonAdapter(grayColor) }
    private val blueAdapter by lazy { CommonAdapterWhite(blueColor) }

    override fun getViewBinding(context: Context): MarkView9Binding {
        return MarkView9Binding.inflate(LayoutInflater.from(context))
    }

    override fun setupPingPai(context: Context) {
        // If the inflated layout has no iv_pingpai, or there is no model or item list, the method
        // returns and leaves both views' visibility as it was.
        val ivPingpai = mBinding!!.root.findViewById<ImageView>(R.id.iv_pingpai)
        if (ivPingpai == null || mWaterMarkModel == null || mWaterMarkModel!!.items == null) return
        // Only the first Image item counts. With no Image item, the method also returns without
        // changing visibility.
        val pingpaiItem = mWaterMarkModel!!.items?.firstOrNull { it.type == MarkItemType.Image } ?: return
        // The logo shows only when the item is switched on and its value's string form is
        // non-empty. In every other case the container is hidden and pingpaiPoint is shown
        // instead.
        if (pingpaiItem.isSwitch) {
            if (pingpaiItem.value != null && pingpaiItem.value.toString().isNotEmpty()) {
                mBinding!!.pingpaiContainer.visibility = View.VISIBLE
                mBinding!!.pingpaiPoint.visibility = View.GONE
                // The view is measured with no size limit before Glide loads the new image, so its
                // width comes from what the view already holds.
                ivPingpai.measure(
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                )
                val logoWidth = ivPingpai.measuredWidth
                // The measured width is scaled by the item's scale. For example, 100 px with a
                // scale of 1.5 gives 150.
                setWidthAndHeight((logoWidth * pingpaiItem.scale).toInt(), ivPingpai)

                Glide.with(context).load(pingpaiItem.value).into(ivPingpai)
            } else {
                mBinding!!.pingpaiContainer.visibility = View.GONE
                mBinding!!.pingpaiPoint.visibility = View.VISIBLE
            }
        } else {
            mBinding!!.pingpaiContainer.visibility = View.GONE
            mBinding!!.pingpaiPoint.visibility = View.VISIBLE
        }
    }

    override fun initView() {
    }

    override fun bindData(context: Context) {
        mBinding?.apply {
            rvGray.run {
                layoutManager = LinearLayoutManager(context)
                adapter = grayAdapter
                addItemDecoration(LinearSpaceItemDecoration(0.dp2px, 4.dp2px, 0.dp2px))
            }
            rvBlue.run {
                layoutManager = LinearLayoutManager(context)
                adapter = blueAdapter
                addItemDecoration(LinearSpaceItemDecoration(3.dp2px, 0.dp2px, 2.dp2px))
            }
        }

        // jwdMergeRule returns an empty string, and dateTimeRule prints dates as "yyyy.MM.dd
        // HH:mm". Only switched-on items that are not Image, Remark or Imprint and whose className
        // is "blue" are kept.
        blueAdapter.setList(mWaterMarkModel?.formatItem(jwdMergeRule = { _, _ -> return@formatItem "" },
            dateTimeRule = {
                val sdf = java.text.SimpleDateFormat("yyyy.MM.dd HH:mm")
                return@formatItem TimeUtils.date2String(it, sdf)
            })
            ?.filter { it.type != MarkItemType.Image && it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.isSwitch && it.className == "blue" }.also {
                // This runs on the filtered list before setList. A null or empty list gives the
                // gray list the rounded-bottom background and hides the blue list.
                if (it.isNullOrEmpty()) {
                    mBinding?.rvGray?.background =
                        context.resources.getDrawable(R.drawable.shape_color_80ffffff_bottom_radius_6)
                    mBinding?.rvBlue?.gone()
                } else {
                    mBinding?.rvGray?.background =
                        context.resources.getDrawable(R.drawable.shape_color_80ffffff_bottom)
                    mBinding?.rvBlue?.visible()
                }
            })
        // The same formatting and filter are repeated here, keeping className "white" instead.
        grayAdapter.setList(mWaterMarkModel?.formatItem(jwdMergeRule = { _, _ -> return@formatItem "" },
            dateTimeRule = {
                val sdf = java.text.SimpleDateFormat("yyyy.MM.dd HH:mm")
                return@formatItem TimeUtils.date2String(it, sdf)
            })
            ?.filter { it.type != MarkItemType.Image && it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.isSwitch && it.className == "white" })
    }

    override fun refreshDate(date: Date, timeMs: Long) {

    }

    /**
     * The key and colon are hidden when showKey is false, but the value is always set from
     * toString. A null value therefore shows as "null".
     */
    inner class CommonAdapter(private val color: Int) :
        BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_9) {

        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            with(holder.itemBinding) {
                if (item.showKey) tvKey.visible() else tvKey.gone()
                tvKey.text = item.key
                if (item.showKey) tvMaohao.visible() else tvMaohao.gone()
                tvMaohao.text = "："
                tvValue.text = item.value.toString()
            }
        }

        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * The binding is created on the first convert for this holder and then reused for each
             * later row bound to it.
             */
            val itemBinding by lazy { ItemMark9Binding.bind(itemView) }
        }
    }


    /**
     * This adapter sets the key and colon regardless of showKey. It binds item_mark_9_blue through
     * ItemMark9Binding, so that layout needs the same view ids as item_mark_9.
     */
    inner class CommonAdapterWhite(private val color: Int) :
        BaseQuickAdapter<MarkItemModel, CommonAdapterWhite.CommonViewHolderWhite>(R.layout.item_mark_9_blue) {

        override fun convert(holder: CommonViewHolderWhite, item: MarkItemModel) {
            with(holder.itemBinding) {
                tvKey.text = item.key
                tvMaohao.text = "："
                tvValue.text = item.value.toString()
            }
        }

        inner class CommonViewHolderWhite(itemView: View) : BaseViewHolder(itemView) {
            val itemBinding by lazy { ItemMark9Binding.bind(itemView) }
        }
    }
}
