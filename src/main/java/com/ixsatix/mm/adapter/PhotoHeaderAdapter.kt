/*
 * Shows a list of photo folders, each with its cover image, its name and photo count, and a check
 * mark on the folder marked selected. Callers fill it through addListItem and register an
 * OnMediaHeaderClick. A tap clears every folder's isSelect flag, sets it on the tapped folder, and
 * rebinds all rows so only that check mark shows. It then reports the position to the listener.
 */
package com.ixsatix.mm.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsatix.mm.databinding.ItemPhotoHeaderBinding
import com.ixsatix.mm.media.PhotoFolderInfo
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.gd.icloser.util.span.KtxSpan

/**
 * 图册适配器
 */
class PhotoHeaderAdapter :
    RecyclerView.Adapter<PhotoHeaderAdapter.VH>() {

    /**
     * Folders in display order; the isSelect flag on these objects is the selection state and is
     * changed in place.
     */
    private val headerList: MutableList<PhotoFolderInfo> = mutableListOf()
    private var listener: OnMediaHeaderClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemPhotoHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Any exception while binding is printed, and the row keeps whatever was already bound to
        // it.
        try {
            val bean = headerList[position]

            val span = KtxSpan()
            holder.photoName.text =
                span.text(bean.folderName, color = Color.WHITE).text(" ")
                    .text("（${bean.photoList.size}）", color = Color.parseColor("#80FFFFFF"))
                    .mSpanBuilder
            Glide.with(holder.img).load(bean.coverPhoto.photoPath).into(holder.img)

            //设置状态
            if (bean.isSelect) {
                holder.select.visible()
            } else {
                holder.select.gone()
            }

            holder.itemView.setOnClickListener {
                //将其他选中状态清空
                clearSelectState()
                bean.isSelect = true
                notifyDataSetChanged()
                listener?.onClick(position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets every folder, so after a click only the tapped folder is selected.
     */
    private fun clearSelectState() {
        headerList.forEach { it.isSelect = false }
    }

    /**
     * Appends rather than replaces, so calling it twice shows both lists one after the other.
     */
    fun addListItem(list: List<PhotoFolderInfo>) {
        headerList.addAll(list)
        notifyDataSetChanged()
    }

    fun getListItem(): List<PhotoFolderInfo> {
        return headerList
    }

    override fun getItemCount(): Int {
        return headerList.size
    }

    fun setListener(listener: OnMediaHeaderClick) {
        this.listener = listener
    }

    inner class VH(binding: ItemPhotoHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val img = binding.ivImg

        val photoName = binding.tvTitle

        val select = binding.ivSelect
    }

    interface OnMediaHeaderClick {
        fun onClick(pos: Int);
    }

}
