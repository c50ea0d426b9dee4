/*
 * Lists the saved locations from GlobalData.customLocation and lets the user mark one. initData
 * reads that list once, shows an empty view when it is null or empty, and wires taps so the chosen
 * LocationModel goes to setSelectHistory. When AddressFragment posts clearHistory as true, the
 * mark here is removed, so a nearby place and a history entry are not both shown as picked.
 */
package com.ixsatix.mm.page.edit.address

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.databinding.FragmentAddressBinding
import com.ixsatix.mm.databinding.ItemAddressBinding
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.watermark.GlobalData
import com.gd.baselib.base.BaseFragment

class AddressHistoryFragment : BaseFragment() {
    val binding by lazy {
        FragmentAddressBinding.inflate(layoutInflater)
    }
    val mViewModel by lazy {
        ViewModelProviderUtils.getViewModel(activity, AddressViewModel::class.java)
    }
    private val mAdapter: RlAdapter by lazy {
        RlAdapter()
    }
    var selectIndex = -1

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        binding.rll.layoutManager = LinearLayoutManager(getContext())
        binding.rll.adapter = mAdapter
    }

    override fun initData(context: Context) {
        val customLocation = GlobalData.customLocation
        // The list is read only here, so entries added to GlobalData.customLocation later appear
        // only when initData runs again.
        if (customLocation == null || customLocation?.size == 0) {
            mAdapter.setEmptyView(R.layout.empty_view)
        } else {
            customLocation?.let {
                mAdapter.setList(it)
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectIndex = position
            mAdapter.setSelectPosition(selectIndex)
            mAdapter.notifyDataSetChanged()
            // The cast holds because this adapter is typed to LocationModel items.
            mViewModel.setSelectHistory(adapter.getItem(position) as LocationModel)
        }

        mViewModel.clearHistory.observe(this) {
            // A false value leaves the mark as it is; only true clears it.
            if (it) {
                mAdapter.setSelectPosition(-1)
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    class RlAdapter :
        BaseQuickAdapter<LocationModel, RlViewHolder>(R.layout.item_address) {
        var selectIndex = -1

        fun setSelectPosition(position: Int) {
            this.selectIndex = position
        }

        override fun convert(holder: RlViewHolder, item: LocationModel) {
            holder.bindData(item)
            // Uses adapterPosition, while AddressFragment's adapter uses layoutPosition. A
            // selectIndex of -1 matches no row.
            if (selectIndex == holder.adapterPosition) {
                holder.itemBinding.ivSelect.visibility = View.VISIBLE
            } else {
                holder.itemBinding.ivSelect.visibility = View.INVISIBLE
            }
        }
    }

    class RlViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding by lazy { ItemAddressBinding.bind(itemView) }

        @SuppressLint("SetTextI18n")
        fun bindData(item: LocationModel) {
            // When custom is null, the history text becomes the second line. Otherwise the custom
            // text replaces it. The name is shown either way.
            when (item.custom) {
                null -> {
                    itemBinding.ivPlace.text = item.name
                    itemBinding.ivPlaceDetail.text = item.history
                }

                else -> {
                    itemBinding.ivPlace.text = item.name
                    itemBinding.ivPlaceDetail.text = item.custom
                }
            }
        }
    }
}
