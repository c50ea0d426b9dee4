/*
 * Shows a RecyclerView grid of lower-right watermark choices: a fixed add tile, a fixed
 * no-watermark tile, then entries from LowerRightWaterManager. onBindViewHolder picks one of four
 * binders from the bean's id and userHeadUrl, and each binder sets the visibility of every view in
 * the shared item layout. Selection is single: a tap clears isSelect on all of mList, marks the
 * tapped bean, redraws with notifyDataSetChanged, and reports selectWay then selectData to the
 * listener. Deleting an own picture calls a network endpoint and, on success, updates mList and
 * the manager's list on the main thread.
 */
package com.ixsatix.mm.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.beans.LowerRightResponse
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.databinding.ItemLowerRightSelectBinding
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.utils.dp2px
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.invisible
import com.ixsatix.mm.utils.loadRoundRadius
import com.ixsatix.mm.utils.singleClick
import com.ixsatix.mm.utils.visible
import com.gd.baselib.base.BaseWebApiBean
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LowerRightAdapter(way: Int) :
    RecyclerView.Adapter<LowerRightAdapter.VH>() {
    /**
     * Beans in display order; their isSelect flags decide which row shows the check mark, and
     * click handlers and deletion change the list in place.
     */
    val mList = ArrayList<LowerRightResponse>()
    /**
     * Stays null until setListener is called; the safe calls then skip every callback.
     */
    private var mListener: OnItemClickListener? = null

    /**
     * The list layout is fixed: index 0 is the add tile (id -2) and index 1 the no-watermark tile
     * (id -1). These are followed by the myLowerListAsLowerList entries and then the lowerList entries.
     * When way is 0, the no-watermark tile starts selected.
     */
    init {
        val addBean = LowerRightResponse().apply {
            this.id = -2
        }
        mList.add(addBean)

        val emptyBean = LowerRightResponse().apply {
            this.id = -1
            if (way == SPConfig.NOT_SELECT) {
                this.isSelect = true
            }
        }
        mList.add(emptyBean)

        mList.addAll(LowerRightWaterManager.instance.myLowerListAsLowerList)
        mList.addAll(LowerRightWaterManager.instance.getLowerList())
    }

    /**
     * The binding is inflated without a parent, so the root's layout_ attributes are not turned
     * into LayoutParams here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            ItemLowerRightSelectBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Case order matters: the id checks come first, so the two fixed tiles never reach the URL
        // test. For example, a bean with id 7 and a null userHeadUrl goes to bindingSelfIcon, and
        // one with a head URL goes to bindNetIcon.
        val bean = mList[position]
        when {
            bean?.id == -2 -> {
                bindAddIcon(holder)
            }
            bean?.id == -1 -> {
                bindEmptyIcon(holder, bean)
            }
            bean?.userHeadUrl.isNullOrBlank() -> {
                bindingSelfIcon(holder, bean, position)
            }
            else -> {
                bindNetIcon(holder, bean)
            }
        }
    }

    /**
     * Shows the custom lowerView filled from the bean, plus the nickname; this tile type has no
     * delete button.
     */
    private fun bindNetIcon(
        holder: VH,
        bean: LowerRightResponse
    ) {
        holder.addImg.invisible()
        holder.lowerView.visible()
        holder.delete.gone()
        holder.lowerView.setData(bean)
        holder.userName.visible()
        holder.pic.gone()
        holder.selectEmpty.gone()
        holder.userName.text = bean?.userNickName

        if (bean.isSelect == true) {
            holder.isSelect.visible()
        } else {
            holder.isSelect.gone()
        }

        (holder.lowerView.layoutParams as ConstraintLayout.LayoutParams).run {
            width = bean.width?.toInt() ?: 0
            height = bean.height?.toInt() ?: 0
            holder.lowerView.layoutParams = this
        }
        // The same selection handler is set on lowerView and on the whole item, so a tap on either
        // selects the bean.
        holder.lowerView.singleClick {
            mListener?.selectWay(SPConfig.NET)
            mListener?.selectData(bean)
            mList.forEach {
                it.isSelect = false
            }
            bean.isSelect = true
            // Rebinds every row so each check mark follows the flags that were just cleared.
            notifyDataSetChanged()
        }


        holder.itemView.singleClick {
            mListener?.selectWay(SPConfig.NET)
            mListener?.selectData(bean)
            mList.forEach {
                it.isSelect = false
            }
            bean.isSelect = true
            notifyDataSetChanged()
        }
    }

    /**
     * Shows the user's own uploaded picture with a delete button; position is used only for the
     * removal notification.
     */
    private fun bindingSelfIcon(
        holder: VH,
        bean: LowerRightResponse,
        position: Int
    ) {
        holder.addImg.invisible()
        holder.delete.visible()
        holder.lowerView.gone()
        holder.userName.gone()
        holder.selectEmpty.gone()
        holder.pic.run {
            scaleType = ImageView.ScaleType.CENTER_CROP
            bean?.picUrl?.let { loadRoundRadius(it, 4.dp2px) }
            visible()
        }

        if (bean.isSelect == true) {
            holder.isSelect.visible()
        } else {
            holder.isSelect.gone()
        }

        holder.itemView.singleClick {
            mListener?.selectWay(SPConfig.SELF)
            mListener?.selectData(bean)
            mList.forEach {
                it.isSelect = false
            }
            bean.isSelect = true
            notifyDataSetChanged()
        }

        holder.delete.singleClick {
            // The delete request puts the current user's markUid and the bean id in its query
            // string.
            val uid = LowerRightWaterManager.instance.markUid(UserManager.getUser())
            val url =
                NetUrl.host("/myWaterMarkApi/deleteLowerRightWatermark?uid=$uid&id=${bean?.id}")
            NetUtils.get(url, null,
                object : ICallback<BaseWebApiBean> {
                    override fun onSucceed(data: BaseWebApiBean?) {
                        // The lists are changed on the main thread, where the RecyclerView reads them.
                        if (true == data?.isSucceed) GlobalScope.launch(Dispatchers.Main) {
                            // Removes index 2, the first slot after the two fixed tiles, where
                            // init places the myLowerListAsLowerList entries. It also drops the
                            // last element of getMyLowerList and clears the saved selfLowerMark.
                            mList.removeAt(2)
                            LowerRightWaterManager.instance.getMyLowerList().removeAt(
                                LowerRightWaterManager.instance.getMyLowerList().size - 1
                            )
                            SPConfig.selfLowerMark = ""
                            // If the deleted picture was the current choice, the listener is told
                            // nothing is selected and receives null data.
                            if (bean.isSelect == true) {
                                mListener?.selectWay(SPConfig.NOT_SELECT)
                                mListener?.selectData(null)
                            }

                            // Uses the position captured when this row was bound.
                            notifyItemRemoved(position)
                        }
                    }

                    override fun onError(msg: String?) {
                        ToastUtils.showShort(msg)
                    }

                })
        }
    }

    /**
     * Shows only the add icon. A tap asks the listener to addPhoto and leaves the selection
     * unchanged.
     */
    private fun bindAddIcon(
        holder: VH
    ) {
        holder.isSelect.invisible()
        holder.addImg.visible()
        holder.delete.invisible()
        holder.pic.invisible()
        holder.selectEmpty.invisible()
        holder.lowerView.gone()
        holder.itemView.singleClick {
            mListener?.addPhoto()
        }
        holder.userName.gone()
    }

    private fun bindEmptyIcon(
        holder: VH,
        bean: LowerRightResponse
    ) {
        // The unselected check mark is made invisible rather than gone, so it still keeps its
        // space.
        holder.selectEmpty.visible()
        holder.pic.invisible()
        holder.addImg.invisible()
        holder.userName.gone()
        holder.lowerView.gone()
        holder.delete.invisible()

        if (bean.isSelect == true) {
            holder.isSelect.visible()
        } else {
            holder.isSelect.invisible()
        }

        holder.itemView.singleClick {
            mListener?.selectWay(SPConfig.NOT_SELECT)
            // The listener gets a new bean with id -1, not the tile bean held in mList.
            val none = LowerRightResponse().apply {
                this.id = -1
            }
            mListener?.selectData(none)
            mList.forEach {
                it.isSelect = false
            }
            bean.isSelect = true
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnItemClickListener {
        // 0无水印 1默认增加 2进相册
        fun selectWay(way: Int)
        /**
         * Receives null after a selected own picture is deleted; otherwise it receives a bean.
         */
        fun selectData(data: LowerRightResponse?)
        fun addPhoto()
    }

    fun setListener(listener: OnItemClickListener) {
        mListener = listener
    }

    /**
     * Holds the seven views of one row. Each of the four binders sets all seven, so a recycled row
     * does not keep the look of another tile type.
     */
    inner class VH(binding: ItemLowerRightSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val selectEmpty = binding.ivSelectNo
        val pic = binding.ivPic
        val isSelect = binding.ivSelect
        val addImg = binding.ivAdd
        val delete = binding.ivDelete
        val userName = binding.tvUsername
        val lowerView = binding.viewLowerRight
    }

    /**
     * Redraws only the first row whose id is 5 and then stops; if there is no such row, it does
     * nothing.
     */
    fun notifyId5() {
        for (i in 0 until mList.size) {
            if (mList[i].id == 5) {
                notifyItemChanged(i)
                return
            }
        }
    }
}
