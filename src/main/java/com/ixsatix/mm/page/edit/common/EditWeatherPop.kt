/*
 * A bottom popup edits a weather mark item as up to three text fields and shows a history list of
 * earlier entries. onCreate calls initView, which fills the fields from model.value, or from
 * EditUtil.myWatermarkWeather when that value is null or prints as empty. It also adds text
 * watchers that copy each field into weatherEt1..3. History rows are strings built from
 * model.cacheValues. A tap on a row or on its close icon reaches the popup through OnClickCallBack
 * with the row position, which is used as an index into cacheValues. Complete writes the non-empty
 * fields to model.value and to the history, while Cancel or a tap on the container dismisses
 * without saving.
 */
package com.ixsatix.mm.page.edit.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemEditCommonBinding
import com.ixsatix.mm.databinding.PopEditWeatherBinding
import com.ixsatix.mm.page.edit.EditUtil
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.listToString
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.lxj.xpopup.util.XPopupUtils
import com.ixsatix.mm.watermark.model.MarkItemType

class EditWeatherPop(var model: MarkItemModel, context: Context) :
    BaseBottomPopup(context) {
    /**
     * Inflated into bottomPopupContainer without attaching, and getBindingRoot returns its root.
     */
    val binding by lazy {
        PopEditWeatherBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    private val mAdapter by lazy { CommonAdapter() }

    /**
     * Multiplying by 1.0 keeps the value unchanged, so a 2400 px screen gives a max height of
     * 2400.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun getBindingRoot(): View = binding.root

    /**
     * Holds one display string per cacheValues entry, in the same order, or null when cacheValues
     * is null.
     */
    var mAdapterData: List<String>? = null

    /**
     * Each element is cast to MutableList and joined by listToString. A null input gives null and
     * an empty list gives an empty list.
     */
    fun adapterData(data: List<Any?>?): List<String>? {
        return data?.let { list ->
            val tempList = arrayListOf<String>()
            list.forEach {
                val item = it as MutableList<*>
                tempList.add(item.listToString())
            }
            tempList
        }
    }

    /**
     * Rebuilt from cacheValues after every change, so row positions keep matching cacheValues
     * indices for onDelete and onSelect.
     */
    fun refreshData() {
        mAdapterData = adapterData(model.cacheValues)
        mAdapter.setList(mAdapterData)
    }

    override fun onCreate() {
        super.onCreate()
        initView(model)
        // When cacheValues is null the history list is hidden, while an empty list keeps it
        // visible with no rows.
        mAdapterData = adapterData(model.cacheValues)
        binding.hsRl.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        if (mAdapterData == null) {
            binding.hsRl.visibility = View.GONE
        } else {
            mAdapter.setList(mAdapterData)
        }
        binding.container.setOnClickListener {
            dismiss()
        }

        // The taps themselves are handled by the listeners that CommonAdapter.convert sets on
        // these views.
        mAdapter.addChildClickViewIds(R.id.tv_history, R.id.iv_close)
        mAdapter.setOnclick(object : OnClickCallBack {
            override fun onDelete(position: Int) {
                // The row position equals the cacheValues index because rows are built in
                // cacheValues order, and refreshData then rebuilds every row.
                model.cacheValues?.removeAt(position)
                refreshData()
            }

            override fun onSelect(position: Int) {
                // Only the first three values of the chosen entry are copied, and fields past its
                // size keep their text. For example, a two-value entry overwrites fields 1 and 2
                // and leaves field 3 as it was.
                val cacheValue = model.cacheValues?.get(position) as MutableList<*>
                if (cacheValue.size > 0) {
                    cacheValue.forEachIndexed { i, any ->
                        if (i == 0) {
                            weatherEt1 = any.toString()
                            binding.tianqiEt1.setText(weatherEt1)
                        }

                        if (i == 1) {
                            weatherEt2 = any.toString()
                            binding.tianqiEt2.setText(weatherEt2)
                        }

                        if (i == 2) {
                            weatherEt3 = any.toString()
                            binding.tianqiEt3.setText(weatherEt3)
                        }
                    }
                }
            }
        })
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvComplete.setOnClickListener {
            // Only the Weather type saves anything, and any other type just dismisses.
            when (model.type) {
                MarkItemType.Weather -> {
                    val tempList = arrayListOf<String>()
                    // Empty fields are dropped, so the fields "a", "", "b" are saved as the
                    // two-element list [a, b].
                    if (weatherEt1.isNotEmpty()) {
                        tempList.add(weatherEt1)
                    }
                    if (weatherEt2.isNotEmpty()) {
                        tempList.add(weatherEt2)
                    }
                    if (weatherEt3.isNotEmpty()) {
                        tempList.add(weatherEt3)
                    }
                    model.value = tempList
                    // The same list that became model.value is recorded as a history entry.
                    model.addCacheHistory(tempList)
                }
            }
            dismiss()
        }
    }

    //初始化页面
    private fun initView(model: MarkItemModel) {
        when (model.type) {
            MarkItemType.Weather -> editWeather(model)
        }
        // Rebuild restores the values captured in defaultMutableList when the popup opened, and
        // fields beyond its size keep their current text.
        binding.tvRebuild.setOnClickListener {
            if (defaultMutableList.size > 0) {
                defaultMutableList.forEachIndexed { i, any ->
                    if (i == 0) {
                        weatherEt1 = any.toString()
                        binding.tianqiEt1.setText(weatherEt1)
                    }

                    if (i == 1) {
                        weatherEt2 = any.toString()
                        binding.tianqiEt2.setText(weatherEt2)
                    }

                    if (i == 2) {
                        weatherEt3 = any.toString()
                        binding.tianqiEt3.setText(weatherEt3)
                    }
                }
            }
        }
    }

    //编辑天气
    private fun editWeather(model: MarkItemModel) {
        binding.title.text = model.key
        binding.llTianqi.visibility = View.VISIBLE

        // A value whose string form is empty is also replaced by the default.
        if (model.value == null || model.value.toString().isEmpty()) {

            model.value = EditUtil.myWatermarkWeather

        }
        // Kept as the source for Rebuild. Complete assigns a new list to model.value, so this
        // still holds the values from when the popup opened.
        defaultMutableList = model.value as MutableList<*>
        if (defaultMutableList.size > 0) {
            defaultMutableList.forEachIndexed { i, any ->
                if (i == 0) {
                    weatherEt1 = any.toString()
                    binding.tianqiEt1.setText(weatherEt1)
                }

                if (i == 1) {
                    weatherEt2 = any.toString()
                    binding.tianqiEt2.setText(weatherEt2)
                }

                if (i == 2) {
                    weatherEt3 = any.toString()
                    binding.tianqiEt3.setText(weatherEt3)
                }
            }
        }
        // Added after the initial setText calls. From here on each watcher keeps its variable in
        // step with typing and with text set by history select or Rebuild.
        binding.tianqiEt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                weatherEt1 = s.toString()
            }

        })
        binding.tianqiEt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                weatherEt2 = s.toString()
            }

        })
        binding.tianqiEt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                weatherEt3 = s.toString()
            }

        })
    }

    interface OnClickCallBack {
        fun onSelect(position: Int)
        fun onDelete(position: Int)
    }

    /*历史记录适配器*/
    class CommonAdapter :
        BaseQuickAdapter<String, CommonViewHolder>(R.layout.item_edit_common) {

        /**
         * Set by setOnclick in onCreate and called from the click listeners bound in convert.
         */
        lateinit var mCallBack: OnClickCallBack

        fun setOnclick(callback: OnClickCallBack) {
            mCallBack = callback
        }

        /**
         * Positions are read when a view is clicked rather than when the row is bound, so after a
         * deletion each row reports its current index.
         */
        override fun convert(holder: CommonViewHolder, item: String) {
            holder.itemBinding.tvHistory.text = item

            holder.itemBinding.tvHistory.setOnClickListener {
                mCallBack.onSelect(holder.absoluteAdapterPosition)
            }
            holder.itemBinding.ivClose.setOnClickListener {
                mCallBack.onDelete(holder.absoluteAdapterPosition)
            }
        }
    }

    class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Bound once per holder, on first access.
         */
        val itemBinding by lazy { ItemEditCommonBinding.bind(itemView) }
    }

    /**
     * Current text of the three fields. It is written by editWeather, history select, Rebuild and
     * the watchers, and read by Complete.
     */
    var weatherEt1 = ""
    var weatherEt2 = ""
    var weatherEt3 = ""

    /**
     * Assigned in editWeather during onCreate, before the Rebuild button can be pressed.
     */
    lateinit var defaultMutableList: MutableList<*>
}
