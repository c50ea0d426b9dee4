/*
 * Shows a bottom popup for editing a watermark item's longitude and latitude, choosing one of four
 * coordinate display formats, and reusing or deleting earlier entries. onCreate fills the two text
 * fields from the coordinates shared in EditUtil, lists the model's cached history through
 * CommonAdapter and lists the formats in a two-column grid through JwdAdapter. Text watchers and
 * history picks keep the longitude and latitude fields up to date. Complete writes them back to
 * EditUtil, sets the model's value to a longitude-then-latitude list and adds that list to the
 * model's history. Picking a format writes model.jwdValueType at once, whether or not the user
 * later taps Complete.
 */
package com.ixsatix.mm.page.edit.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemEditCommonBinding
import com.ixsatix.mm.databinding.ItemJwdBinding
import com.ixsatix.mm.databinding.PopEditJwdBinding
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.listToStringByDouHao
import com.ixsatix.mm.utils.JwdValueType
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class EditJwdPop(var model: MarkItemModel, context: Context) :
    BaseBottomPopup(context) {

    var selectStyleIndex = 0
    /**
     * Working copies of the coordinates, changed by the text watchers, history picks and
     * setUpData, and read only when Complete is tapped.
     */
    var longitude = 0.0
    var latitude = 0.0
    /**
     * Holds one display string per entry in model.cacheValues, in the same order. It is null when
     * the model has no cache, and then the history list is hidden.
     */
    var mAdapterData: MutableList<String>? = null

    /**
     * Positions must match getJwdType: 0 is DoubleDegree, 1 is WordDegree, 2 is NormalDegree and 3
     * is Double. Each string shows a sample in that format.
     */
    val styleList: MutableList<String> by lazy {
        mutableListOf("29.6079°N  106.5009°E", "29°06′13″N  106°49′72″E",
            "北纬29°06′，东经106°49′", "29.6160618，106.497210"
        )
    }

    val binding by lazy {
        PopEditJwdBinding.inflate(
            LayoutInflater.from(context), bottomPopupContainer, false
        )
    }
    private val mAdapter: CommonAdapter by lazy {
        CommonAdapter()
    }
    private val jwdAdapter: JwdAdapter by lazy {
        JwdAdapter()
    }

    override fun getMaxHeight(): Int {
        // Multiplying by 1.0f leaves the value unchanged, so the popup may grow to the full screen
        // height.
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        initView(model)
        binding.hsRl.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapterData = adapterData(model.cacheValues)
        if (mAdapterData == null) {
            binding.hsRl.visibility = View.GONE
        } else {
            mAdapter.setList(mAdapterData)
        }
        binding.container.setOnClickListener {
            dismiss()
        }
        buildStyle()
        mAdapter.addChildClickViewIds(R.id.tv_history,R.id.iv_close)
       mAdapter.setOnclick(object : OnClickCallBack {
            override fun onSelect(position: Int) {
                // The adapter position equals the index in cacheValues because adapterData maps
                // the entries one to one in order. Each entry must be a list, and it is read as
                // longitude first and latitude second, the order Complete saves in. Any extra
                // elements are ignored.
                val cacheValues = model.cacheValues?.get(position) as MutableList<*>
                if (cacheValues.size > 0) {
                    cacheValues.forEachIndexed { index, any ->
                        if (index == 0) {
                            longitude = any as Double
                            // setText also fires the field's watcher, which parses the same text
                            // back into the same value.
                            binding.etLon.setText(longitude.toString())
                        }
                        if (index == 1) {
                            latitude = any as Double
                            binding.etLat.setText(latitude.toString())
                        }
                    }
                }
            }

            override fun onDelete(position: Int) {
                // Removing the entry and then rebuilding every display string keeps the row
                // positions aligned with the cache indices.
                model.cacheValues?.removeAt(position)
                refreshData()
            }

        })

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvComplete.setOnClickListener {
            val tempList: MutableList<Any> = mutableListOf()
            // Longitude goes first and latitude second, the order onSelect reads entries back in.
            tempList.add(longitude)
            tempList.add(latitude)
            EditUtil.myWatermarkLatitude = latitude
            EditUtil.myWatermarkLongitude = longitude
            model.value = tempList
            model.addCacheHistory(tempList)
            dismiss()
        }
    }

    private fun buildStyle() {
        binding.jwdrl.run {
            layoutManager = GridLayoutManager(context, 2)
            adapter = jwdAdapter
        }
        // Converts the saved format to its grid position so that format is highlighted when the
        // popup opens.
        jwdAdapter.selectStyleIndex = getJwdType(model.jwdValueType)
        jwdAdapter.setList(styleList)
        jwdAdapter.setOnItemClickListener { adapter, view, position ->
            selectStyleIndex = position
            jwdAdapter.selectStyleIndex = position
            // The format is stored on the model right away, so Cancel does not undo it.
            model.jwdValueType = getJwdType(position)
            // A full refresh is used because both the old and the new highlighted rows must be
            // redrawn.
            jwdAdapter.notifyDataSetChanged()
        }

    }

    // Maps a position in styleList to its coordinate format
    fun getJwdType(index: Int): JwdValueType {
        return when (index) {
            0 -> JwdValueType.DoubleDegree
            1 -> JwdValueType.WordDegree
            2 -> JwdValueType.NormalDegree
            3 -> JwdValueType.Double
            else -> JwdValueType.DoubleDegree
        }
    }

    /**
     * Does the reverse of the mapping above, so NormalDegree gives 2 and position 2 gives
     * NormalDegree again. DoubleDegree and any other type give 0.
     */
    fun getJwdType(type: JwdValueType): Int {
        return when (type) {
            JwdValueType.WordDegree -> 1
            JwdValueType.NormalDegree -> 2
            JwdValueType.Double -> 3
            else -> 0
        }
    }


    private fun initView(model: MarkItemModel) {
        binding.title.setText(model.key)
        // Fills the fields before the watchers are attached. setUpData also sets longitude and latitude
        // directly, so it does not rely on the watchers.
        setUpData()
        // Rebuild throws away what was typed and reloads the coordinates from EditUtil, which an
        // earlier Complete may have updated.
        binding.tvRebuild.setOnClickListener {
            setUpData()
        }

        binding.etLon.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Cleared text, or a lone sign or point while typing, counts as 0.0, so completing
                // with it saves 0.0 for that coordinate.
                longitude = if (s != null && s.isNotEmpty()) {
                    s.toString().toDoubleOrNull() ?: 0.0
                } else {
                    0.0
                }
            }
        })

        binding.etLat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "29.6" gives 29.6, while "-" or "." give 0.0.
                latitude = if (s?.isNotEmpty() == true) {
                    s.toString().toDoubleOrNull() ?: 0.0
                } else {
                    0.0
                }
            }
        })
    }

    private fun setUpData() {
        // Sets both the fields and the working copies from EditUtil, so the result is the same
        // whether or not the watchers are attached yet.
        longitude = EditUtil.myWatermarkLongitude
        latitude = EditUtil.myWatermarkLatitude
        binding.etLon.setText(longitude.toString())
        binding.etLat.setText(latitude.toString())

    }

    class JWDViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding: ItemJwdBinding by lazy {
            ItemJwdBinding.bind(itemView)
        }
    }

    class JwdAdapter :
        BaseQuickAdapter<String, JWDViewHolder>(
            R.layout.item_jwd
        ) {
        /**
         * Holds the grid position to highlight. convert compares it with each holder's position,
         * so after changing it the rows must be notified before they redraw.
         */
        var selectStyleIndex: Int = 0

        override fun convert(holder: JWDViewHolder, item: String) {
            holder.itemBinding.content.text = item
            if (selectStyleIndex == holder.absoluteAdapterPosition) {
                holder.itemView.setBackgroundResource(R.drawable.bg_white_a4c4ff)
                holder.itemBinding.content.setTextColor(Color.parseColor("#3B7FFD"))

            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_stroke_white)
                holder.itemBinding.content.setTextColor(Color.parseColor("#777777"))
            }
        }
    }

    class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val itemBinding: ItemEditCommonBinding by lazy {
            ItemEditCommonBinding.bind(itemView)
        }
    }

    class CommonAdapter : BaseQuickAdapter<String,CommonViewHolder>(R.layout.item_edit_common){
        /**
         * setOnclick must run before any history row is clicked, otherwise reading mCallBack
         * throws UninitializedPropertyAccessException.
         */
        lateinit var mCallBack:OnClickCallBack
        fun setOnclick(callback:OnClickCallBack){
             mCallBack = callback
        }

        override fun convert(holder: CommonViewHolder, item: String) {
            holder.itemBinding.tvHistory.text = item
            holder.itemBinding.tvHistory.setOnClickListener {
                // The position is read when the row is clicked, not when it is bound, so it stays
                // right after earlier deletions.
                mCallBack.onSelect(holder.absoluteAdapterPosition)
            }
            holder.itemBinding.ivClose.setOnClickListener {
                mCallBack.onDelete(holder.absoluteAdapterPosition)
            }
        }

    }

    interface OnClickCallBack{
        fun onSelect(position: Int)
        fun onDelete(position: Int)
    }

    // Turns each cached coordinate list into one comma-joined history entry
    fun adapterData(cacheValues: MutableList<Any?>?): MutableList<String>? {
        if (cacheValues == null){
            return null
        }else{
            val tempList = mutableListOf<String>()
            for (index in cacheValues!!.indices){
                // Each cached entry must be a list, and a non-list entry throws
                // ClassCastException.
                tempList.add((cacheValues[index] as MutableList<Any>).listToStringByDouHao())
            }
            return tempList
        }
    }

    fun refreshData(){
        // Rebuilds the strings from the model's current cache, so the list shows what remains
        // after a deletion.
        mAdapterData = adapterData(model.cacheValues)
        mAdapter.setList(mAdapterData)
    }

}
