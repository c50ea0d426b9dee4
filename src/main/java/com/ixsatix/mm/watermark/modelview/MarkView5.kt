/*
 * Renders a watermark layout showing the weekday, a dotted date, the hour and minute as four digit
 * images, and a vertical list of key/value rows from the watermark model. initView collects the
 * four digit ImageViews that refreshDate later fills, so it has to run first or refreshDate draws
 * nothing. bindData installs the list adapter and feeds it the rows.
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
import com.ixsatix.mm.databinding.ItemMark5Binding
import com.ixsatix.mm.databinding.MarkView5Binding
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.utils.LinearSpaceItemDecoration
import com.ixsatix.mm.utils.getDp2px
import com.ixsatix.mm.watermark.base.BaseMarkView
import com.ixsatix.mm.watermark.model.MarkItemModel
import java.util.Date
import com.ixsatix.mm.watermark.model.MarkItemType

class MarkView5 : BaseMarkView<MarkView5Binding>() {
    /**
     * Digit drawables ordered so that the list index equals the digit shown; refreshDate indexes
     * it with each character of the formatted time.
     */
    private val imgList = arrayListOf<Int>(
        R.mipmap.mark5_0,
        R.mipmap.mark5_1,
        R.mipmap.mark5_2,
        R.mipmap.mark5_3,
        R.mipmap.mark5_4,
        R.mipmap.mark5_5,
        R.mipmap.mark5_6,
        R.mipmap.mark5_7,
        R.mipmap.mark5_8,
        R.mipmap.mark5_9,
    )
    /**
     * After initView this holds iv1 to iv4 in order, matching the hour tens, hour units, minute
     * tens and minute units.
     */
    private val imageViewList = arrayListOf<ImageView>()
    private val mAdapter by lazy {
        MarkView5Adapter()
    }


    override fun refreshDate(date: Date, timeMs: Long) {
        mBinding?.apply {
            tvWeek.text = AppUtil.getWeek(date)
            tvYear.text = TimeUtils.date2String(date, "yyyy.MM.dd")
            val hhmm = TimeUtils.date2String(date, "HHmm")
            // Nothing is drawn until initView has filled the list; for 09:45 the string is "0945",
            // so the views get imgList[0], imgList[9], imgList[4] and imgList[5].
            if (imageViewList.size >= 3) {
                for (i in 0 until imageViewList.size) {
                    // hhmm字符串一定是四位数的长度，不会出现越界问题
                    imageViewList[i].setImageResource(imgList[hhmm[i].toString().toInt()])
                }
            }
        }
    }

    override fun getViewBinding(context: Context): MarkView5Binding {
        return MarkView5Binding.inflate(LayoutInflater.from(context))
    }


    override fun initView() {
        mBinding?.let {
            imageViewList.add(it.iv1)
            imageViewList.add(it.iv2)
            imageViewList.add(it.iv3)
            imageViewList.add(it.iv4)
        }
    }

    override fun bindData(context: Context) {
        mBinding?.apply {
            rv?.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(LinearSpaceItemDecoration(0, 0, getDp2px(10)))
                adapter = mAdapter
            }
        }
        // Remark, Imprint and Image items are filtered out, so only the remaining formatted items
        // become rows.
        mAdapter.setList(mWaterMarkModel?.formatItem()?.filter { it.type != MarkItemType.Remark && it.type != MarkItemType.Imprint && it.type != MarkItemType.Image })
    }


    inner class MarkView5Adapter : BaseQuickAdapter<MarkItemModel, MarkView5Adapter.MarkView5Holder>(R.layout.item_mark_5) {

        override fun convert(holder: MarkView5Holder, item: MarkItemModel) {
            holder.itemBinding.tvKey.text = item.key
            holder.itemBinding.tvValue.text = item.value.toString()
        }

        inner class MarkView5Holder(itemView: View) : BaseViewHolder(itemView) {
            /**
             * The binding is created on first access, once per holder, so convert reuses it
             * whenever the row is recycled.
             */
            val itemBinding by lazy { ItemMark5Binding.bind(itemView) }
        }


    }

}
