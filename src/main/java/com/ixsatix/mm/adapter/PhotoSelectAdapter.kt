/*
 * Shows a grid of photos loaded from file paths, each with a check icon and a frame that appear
 * when the photo is selected. Selection is single-choice and shared through the selectList in
 * MediaChooseView's companion. A tap flips the tapped photo's isSelect and clears the photo held
 * before. After that, selectList holds the tapped photo or nothing. The click listener is told
 * only after the selection state has been updated. addData appends photos, while addNewData
 * replaces them.
 */
package com.ixsatix.mm.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemPhotoSelectAdapterBinding
import com.ixsatix.mm.media.MediaChooseView.Companion.selectList
import com.ixsatix.mm.media.PhotoInfo
import java.io.File

/**
 * 图片选择适配器
 */
class PhotoSelectAdapter() : RecyclerView.Adapter<PhotoSelectAdapter.VH>() {

    /**
     * Backing list for the grid; it is public, so changes made outside this class need a matching
     * notify call before the rows update.
     */
    val mItemsData: MutableList<PhotoInfo> = mutableListOf()
    var totalCount: Int = 0

    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemPhotoSelectAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        Glide.with(holder.itemView)
            .load(Uri.fromFile((File(mItemsData[position].photoPath))))
            .into(holder.image)

        holder.select.setImageResource(
            if (mItemsData[position].isSelect)
                R.drawable.xuanzhong
            else
                R.drawable.xz_kuan
        )

        holder.frame.visibility =
            if (mItemsData[position].isSelect) View.VISIBLE else View.INVISIBLE

        holder.itemView.setOnClickListener {
            updateCheckState(position)
            listener?.onItemClick(position, mItemsData[position], holder)
        }
    }

    override fun getItemCount(): Int {
        return mItemsData.size
    }

    /**
     * Example: with B selected, tapping A sets A true, clears B's flag, rebinds B's row and leaves
     * selectList as [A]. Tapping A again sets it false and empties selectList.
     */
    fun updateCheckState(pos: Int) {
        val select: Boolean = mItemsData[pos].isSelect
        mItemsData[pos].isSelect = !select

        notifyItemChanged(pos)//更新状态

        //加入已经选中的列表，如果不是选中状态，就将之前的状态清除，将最新的图片 加入
        if (select) {
            if (selectList.size != 0) {
                selectList[0].isSelect = false
                selectList.clear()
            }
        }else {
            //将之前的选中的清空
            if (selectList.size != 0) {
                // Only the first entry is cleared, since this method itself never leaves more than
                // one entry in selectList.
                val imageData = selectList[0]
                imageData.isSelect = false

                // The previous photo may not be in this list; if no item equals it, no row is
                // rebound and only its flag changes.
                for ((index, it) in mItemsData.withIndex()) {
                    if (it == imageData) {
                        notifyItemChanged(index)
                        break
                    }
                }
            }
            selectList.clear()
            selectList.add(mItemsData[pos])
        }
    }

    fun addData(data: List<PhotoInfo>) {
        mItemsData.addAll(data)
        notifyDataSetChanged()
    }

    fun addNewData(data: List<PhotoInfo>) {
        mItemsData.clear()
        mItemsData.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface OnItemClickListener {
        fun onItemClick(position: Int, photoInfo: PhotoInfo, holder: RecyclerView.ViewHolder)
    }

    inner class VH(binding: ItemPhotoSelectAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        val image = binding.ivPhotoImage
        val select = binding.ivImgSelect
        val frame = binding.vFrame
    }

}
