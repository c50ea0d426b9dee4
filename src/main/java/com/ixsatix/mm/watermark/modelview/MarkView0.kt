/*
 * Renders watermark template 0 as a column of item rows plus fourteen digit images that show the
 * time. initView gathers the digit ImageViews into dateList, and refreshDate turns a timestamp
 * into fourteen digits and gives each view the matching clock image, so refreshDate draws nothing
 * until initView has run. bindData fills a RecyclerView with the model's items, minus remarks,
 * imprints and dates, and its adapter shows only content and location rows.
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
import com.ixsatix.mm.databinding.ItemMark0Binding
import com.ixsatix.mm.databinding.MarkView0Binding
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

//水印模板0
class MarkView0 : BaseMarkView<MarkView0Binding>() {
    //年月日时分秒图标
    private val clockImgList: MutableList<Int> = mutableListOf(
        R.mipmap.clock0,
        R.mipmap.clock1,
        R.mipmap.clock2,
        R.mipmap.clock3,
        R.mipmap.clock4,
        R.mipmap.clock5,
        R.mipmap.clock6,
        R.mipmap.clock7,
        R.mipmap.clock8,
        R.mipmap.clock9,
    )
    private val mAdapter by lazy {
        CommonAdapter()
    }

    override fun refreshDate(date: Date, timeMs: Long) {
        // The pattern yields 14 digit characters, one per view in dateList; a seconds field of 37,
        // for example, gives '3' and '7', which pick clock3 and clock7.
        val time = TimeUtils.millis2String(timeMs, SimpleDateFormat("yyyyMMddHHmmss")).toCharArray()
        if (mBinding != null) {
            // The loop runs on the main thread whichever thread calls this, and it reads dateList
            // when the coroutine runs.
            GlobalScope.launch(Dispatchers.Main) {
                for (i in time.indices) {
                    dateList?.let {
                        // Each character is a decimal digit, so parseInt gives 0 to 9, which
                        // always indexes one of the ten clock images.
                        it[i]?.setImageResource(clockImgList[Integer.parseInt("${time[i]}")])
                    }
                }
            }
        }
    }

    override fun getViewBinding(context: Context): MarkView0Binding {
        return MarkView0Binding.inflate(LayoutInflater.from(context))
    }


    /**
     * The order follows yyyyMMddHHmmss: the eight year views take the date digits and the six hour
     * views take the time digits.
     */
    override fun initView() {
        mBinding?.let {
            dateList = mutableListOf(
                it.ivYear1,
                it.ivYear2,
                it.ivYear3,
                it.ivYear4,
                it.ivYear5,
                it.ivYear6,
                it.ivYear7,
                it.ivYear8,
                it.ivHour1,
                it.ivHour2,
                it.ivHour3,
                it.ivHour4,
                it.ivHour5,
                it.ivHour6,
            )
        }
    }

    //年月日时分秒的View集合
    var dateList: MutableList<ImageView>? = null

    override fun bindData(context: Context) {
        mBinding?.rv?.let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        // Both formatting rules are given lambdas that return empty strings, and Date items are
        // dropped with Remark and Imprint, so the digit images alone show the time.
        mAdapter.setList(mWaterMarkModel?.formatItem(
            jwdMergeRule = { _, _ -> "" },
            dateTimeRule = { "" }
        )?.filter {
            it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.type != MarkItemType.Date
        })
    }

    inner class CommonAdapter :
        BaseQuickAdapter<MarkItemModel, CommonAdapter.CommonViewHolder>(R.layout.item_mark_0) {
        inner class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
            val itemBinding: ItemMark0Binding by lazy {
                ItemMark0Binding.bind(itemView)
            }
        }

        /**
         * Both text views are hidden first because recycled holders may still show the other row
         * type; any other key leaves no text visible and the side images as they were.
         */
        override fun convert(holder: CommonViewHolder, item: MarkItemModel) {
            holder.itemBinding.tvLocation.gone()
            holder.itemBinding.tvRemember.gone()
            when (item.key) {
                "内容" -> {
                    holder.itemBinding.tvRemember.visible()
                    holder.itemBinding.tvRemember.setText(item.value.toString())

                    holder.itemBinding.ivLeft.visibility=View.VISIBLE
                    holder.itemBinding.ivRight.visibility=View.VISIBLE

                }
                "地点" -> {
                    holder.itemBinding.tvLocation.visible()
                    holder.itemBinding.tvLocation.setText(item.value.toString())
                    holder.itemBinding.ivLeft.visibility=View.GONE
                    holder.itemBinding.ivRight.visibility=View.GONE
                }

            }
        }
    }
}
