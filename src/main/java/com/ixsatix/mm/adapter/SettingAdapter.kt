/*
 * Shows setting rows, each pairing a label from textList with a drawable from imgList at the same
 * index. Both arrays must therefore be at least as long as textList, which sets the row count.
 * setData swaps both arrays and redraws every row. A row whose drawable is ys_5s_icon_choose gets
 * a highlight text color and the others a dimmer one. A tap is passed to the listener by position.
 */
package com.ixsatix.mm.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsatix.mm.R

class SettingAdapter(var textList: Array<String>, var imgList: Array<Int>) :
    RecyclerView.Adapter<SettingAdapter.VH>() {

    fun setData(textListP: Array<String>, imgListP: Array<Int>) {
        textList = textListP
        imgList = imgListP
        notifyDataSetChanged()
    }

    private var mListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_setting, parent, false)
        return VH(view)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val text = textList[position]
        val imgId = imgList[position]

        holder.img.setImageResource(imgId)

        // The text color follows the icon, so the highlighted row changes by passing a different
        // imgList through setData.
        if (imgId == R.drawable.ys_5s_icon_choose) {
            holder.text.setTextColor(Color.parseColor("#FFFBCA00"))
        }else {
            holder.text.setTextColor(Color.parseColor("#99FFFFFF"))
        }

        holder.text.text = text

        holder.itemView.setOnClickListener {
            mListener?.onClick(position)
            holder.img.alpha = 1f
        }

    }

    override fun getItemCount(): Int {
        return textList.size
    }

    fun setListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val img: ImageView = view.findViewById(R.id.iv_setting)
        val text: TextView = view.findViewById(R.id.tv_setting)
    }

    interface OnItemClickListener {
        fun onClick(pos: Int)
    }
}
