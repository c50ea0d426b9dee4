/*
 * Shows a screen where the user picks one of three resolution modes and saves the choice in
 * SPConfig.resolutionRatio. The adapter starts by ticking the option whose mode equals the stored
 * value. A tap clears every flag, sets the tapped one, writes its mode back and redraws the whole
 * list. The saved mode is -1, 1 or 0.
 */
package com.ixsatix.mm.page

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.databinding.ActivityResolutionRatioBinding
import com.ixsatix.mm.databinding.ItemSelectLevelBinding
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.gd.baselib.base.BaseActivity

class ResolutionRatioActivity : BaseActivity() {
    /**
     * Set only by bindingRoot; initView's apply block does nothing while this is still null.
     */
    private var mBinding: ActivityResolutionRatioBinding? = null

    override fun bindingRoot(): View {
        mBinding = ActivityResolutionRatioBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun initView() {
        mBinding?.apply {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = ResolutionAdapter()
            ivBack.setOnClickListener { finish() }
        }
    }

    override fun initData() {

    }

    inner class ResolutionAdapter : RecyclerView.Adapter<ResolutionAdapter.VH>() {
        /**
         * The list is fixed at three entries, so the mode codes here are the only values this
         * screen ever writes.
         */
        private val mList = mutableListOf<ResolutionModel>(
            ResolutionModel("当前推荐", -1), ResolutionModel("标清", 1), ResolutionModel("高清", 0),
        )

        /**
         * If the stored mode matches none of the three, no option starts ticked.
         */
        init {
            // Mark the entry matching the stored resolution mode as selected
            val mode = SPConfig.resolutionRatio
            mList.forEach {
                if (it.mode == mode) it.isSelect = true
            }
        }

        inner class VH(binding: ItemSelectLevelBinding) : RecyclerView.ViewHolder(binding.root) {
            val selectImg: ImageView = binding.ivSelect
            val selectText: TextView = binding.tvLocation
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
            return VH(ItemSelectLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int) {
            holder.selectText.text = mList[position].name
            // Both branches are needed because holders are recycled, and a reused view would
            // otherwise keep the tick from an earlier row.
            if (mList[position].isSelect) holder.selectImg.visible()
            else holder.selectImg.gone()

            holder.itemView.setOnClickListener {
                // Clearing every flag first keeps exactly one option selected after any tap.
                mList.forEach { it.isSelect = false }
                mList[position].isSelect = true
                SPConfig.resolutionRatio = mList[position].mode
                // A full refresh is used because both the old and the new row must be redrawn.
                notifyDataSetChanged()
            }
        }

        override fun getItemCount(): Int = mList.size
    }

    data class ResolutionModel(val name: String, val mode: Int, var isSelect: Boolean = false)
}
