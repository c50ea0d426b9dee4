/*
 * Lets the user choose how much of a located address to show, from city alone up to province,
 * city, district and town. initView reads a LocationModel from the "data" extra as JSON, builds
 * the options, and fills the list, preselecting the row whose code matches GlobalData.geoLevel.
 * Tapping a row changes GlobalData.geoLevel and the preview at once. Save also writes the level to
 * SPConfig.showLocationLevel and posts "saveLevel" on the bus before closing.
 */
package com.ixsatix.mm.page.edit.address

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.address.LocationModel
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.databinding.ActivitySelectLevelBinding
import com.ixsatix.mm.databinding.ItemSelectLevelBinding
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.watermark.GlobalData
import com.gd.baselib.base.BaseActivity

class SelectLevelActivity : BaseActivity() {

    val binding by lazy { ActivitySelectLevelBinding.inflate(layoutInflater) }
    override fun bindingRoot(): View = binding.root

    private val mAdapter by lazy { RlAdapter() }
    lateinit var selectLocation: LocationModel//定位的地址信息
    /**
     * itemStrings and itemCodes are parallel lists, so the label at index i pairs with the level
     * code at index i; index 0 pairs "无" with the empty code.
     */
    var itemStrings = mutableListOf("无")
    var itemCodes = mutableListOf("")
    var selectedIndex = 0

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The light status bar flag exists only from API 23, hence the version check.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        //所在位置显示，从上个页面换取
        val s = intent.getStringExtra("data") ?: ""
        // This must be set before initData runs, because initData reads province, city, district
        // and town from it.
        selectLocation = GsonUtils.fromJson(s, LocationModel::class.java)
        binding.tvLocation.text = selectLocation.getCityLevelLocation(EditUtil.geoLevel)

        binding.rl.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.ivClose.setOnClickListener {
            finish()
        }

        initData()
        mAdapter.setList(itemStrings)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectedIndex = position
            mAdapter.setSelectIndex(selectedIndex)
            // The level takes effect globally on tap, even if the page is closed without saving;
            // only save persists it and notifies listeners.
            GlobalData.geoLevel = itemCodes[selectedIndex]
            binding.tvLocation.text = selectLocation.getCityLevelLocation(itemCodes[selectedIndex])
            // A full rebind is needed so the old row loses its check mark and the new row gains it
            // through convert.
            mAdapter.notifyDataSetChanged()
        }

        binding.ivSave.setOnClickListener {
            GlobalData.geoLevel = itemCodes[selectedIndex]
            SPConfig.showLocationLevel = GlobalData.geoLevel
            BusUtils.post("saveLevel")
            finish()
        }
    }

    override fun initData() {
        // initView runs this before BaseActivity does, so the second run starts over from "无"
        itemStrings = mutableListOf("无")
        itemCodes = mutableListOf("")
        //判断直辖市和非直辖市
        if (selectLocation.province == selectLocation.city) {
            itemStrings.add(selectLocation.city)
            itemCodes.add("C")
            itemStrings.add(selectLocation.district)
            itemCodes.add("D")
            itemStrings.add(selectLocation.city + selectLocation.district)
            itemCodes.add("CD")
            itemStrings.add(selectLocation.city + selectLocation.district + selectLocation.town)
            itemCodes.add("CDT")
        } else {
            itemStrings.add(selectLocation.city)
            itemCodes.add("C")
            itemStrings.add(selectLocation.district)
            itemCodes.add("D")
            itemStrings.add(selectLocation.province + selectLocation.city)
            itemCodes.add("PC")
            itemStrings.add(selectLocation.city + selectLocation.district)
            itemCodes.add("CD")
            itemStrings.add(selectLocation.city + selectLocation.district + selectLocation.town)
            itemCodes.add("CDT")
            itemStrings.add(selectLocation.province + selectLocation.city + selectLocation.district + selectLocation.town)
            itemCodes.add("PCDT")
        }
        // indexOf gives -1 when the current level is not among these codes, for example "PC" on a
        // four-option list, and then no row shows a check mark.
        selectedIndex = itemCodes.indexOf(GlobalData.geoLevel)
        mAdapter.setSelectIndex(selectedIndex)
    }

    class RlAdapter : BaseQuickAdapter<String, RlViewHolder>(R.layout.item_select_level) {

        var indexSelect = 0
        fun setSelectIndex(index: Int) {
            this.indexSelect = index
        }

        override fun convert(holder: RlViewHolder, item: String) {
            holder.itemBinding.tvLocation.text = item
            // Only the row whose position equals indexSelect shows the icon; INVISIBLE rather than
            // GONE keeps every row the same width.
            if (holder.adapterPosition == indexSelect) {
                holder.itemBinding.ivSelect.visibility = View.VISIBLE
            } else {
                holder.itemBinding.ivSelect.visibility = View.INVISIBLE
            }
        }
    }

    class RlViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding by lazy { ItemSelectLevelBinding.bind(itemView) }
    }
}
