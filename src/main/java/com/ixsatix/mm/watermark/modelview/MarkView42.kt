/*
 * Renders a watermark made of a digit-image clock and a list of item rows. initView gathers
 * fourteen ImageViews into dateList, and refreshDate fills them with digit images for the given
 * time, so refreshDate only draws after initView has run. bindData attaches the adapter to the
 * RecyclerView and feeds it the model's items without remark, imprint and date entries, with
 * coordinate merging and date text blanked. The adapter shows each row either as content framed by
 * side images or as a location line.
 */
package com.ixsatix.mm.watermark.modelview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemMark42Binding
import com.ixsatix.mm.databinding.MarkView42Binding
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView42 : BaseMarkView<MarkView42Binding>() {

    /**
     * 抽象动态变化的时间
     */
    override fun refreshDate(date:Date, timeMs: Long) {
        // Formatting gives fourteen digit characters, one per ImageView: positions 0 to 7 hold the
        // date and go to ivYear1 to ivYear8, and positions 8 to 13 hold hour, minute and second
        // and go to ivHour1 to ivHour6.
        val timeArray =
            TimeUtils.millis2String(timeMs, SimpleDateFormat("yyyyMMddHHmmss")).toCharArray()

        if (mBinding != null) {
            // Image changes are posted to the main dispatcher so the views are touched on the UI
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                // Each character's digit value, 0 to 9, is used as the index into clockImgList.
                timeArray.forEachIndexed { index, c ->
                    dateList?.get(index)?.setImageResource(clockImgList[c.toString().toInt()])
                }
            }
        }
    }

    // 用来存放0-9的时钟子图片，便于动态从dateList中分别进行设置
    val clockImgList: List<Int> = mutableListOf(R.mipmap.clock0big,R.mipmap.clock1big,
        R.mipmap.clock2big, R.mipmap.clock3big,
        R.mipmap.clock4big, R.mipmap.clock5big,
        R.mipmap.clock6big, R.mipmap.clock7big, R.mipmap.clock8big, R.mipmap.clock9big)

    // 用来存放时间年月日时分秒的各个时钟子图片
    var dateList:List<ImageView>? = null

    override fun getViewBinding(context: Context): MarkView42Binding =
        MarkView42Binding.inflate(LayoutInflater.from(context))

    override fun initView() {
        mBinding?.run {
            // The list order must match the character order of the formatted time, since
            // refreshDate pairs them by index.
            dateList = mutableListOf(ivYear1, ivYear2, ivYear3, ivYear4,
                ivYear5, ivYear6, ivYear7, ivYear8, ivHour1,
                ivHour2, ivHour3, ivHour4, ivHour5, ivHour6)

        }
    }

    override fun bindData(context: Context) {
        mBinding?.run {
            rv?.layoutManager = LinearLayoutManager(context)
            rv?.adapter = mAdapter
        }

        // Both rules return an empty string, so merged coordinates and date values come out blank.
        mAdapter.setList(mWaterMarkModel?.formatItem(jwdMergeRule = { _, _ -> "" }, dateTimeRule = { "" })?.filter { it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.type != MarkItemType.Date })
    }

    private val mAdapter: CommonAdapter by lazy { CommonAdapter() }

    inner class CommonAdapter : BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_42) {

        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            holder?.itemBinding?.run {
                // Both text views are hidden first so a reused row keeps no state from its
                // previous item; keys other than the two below leave both hidden.
                tvLocation.gone()
                tvRemember.gone()
                when (item.key) {
                    "内容" -> {
                        tvRemember.visible()
                        tvRemember.text = "${item.value}"
                        ivLeft.visibility = View.VISIBLE
                        ivRight.visibility = View.VISIBLE
                    }

                    "地点" -> {
                        tvLocation.visible()
                        tvLocation.text = "${item.value}"
                        ivLeft.visibility = View.GONE
                        ivRight.visibility = View.GONE
                    }

                    else -> {}
                }
            }
        }

        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * The binding is created once per holder, on first access, from the item view.
             */
            val itemBinding: ItemMark42Binding by lazy { ItemMark42Binding.bind(itemView) }
        }
    }
}
