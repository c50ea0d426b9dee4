/*
 * A bottom popup for editing a weather-type watermark item, shared with the caller and changed in
 * place. Up to three text fields are filled from the item's current value, or from a default in
 * EditUtil, and three string fields track their text through watchers. The item's cached history
 * entries are listed below. Tapping a row copies it into the fields, and tapping its close icon
 * deletes that cache entry and rebuilds the list. Complete writes the non-empty fields back as the
 * value and adds them to history. Cancel or a tap on the container only dismisses.
 */
package com.ixsatix.mm.page.edit.common

import android.annotation.SuppressLint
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

/**
 * 修改常用状况
 */
@SuppressLint("ViewConstructor")
class EditCommonPop(var model: MarkItemModel, context: Context) : BaseBottomPopup(context) {
    /**
     * Inflated into bottomPopupContainer without attaching; getBindingRoot hands its root to the
     * base popup.
     */
    val binding by lazy {
        PopEditWeatherBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }
    private val mAdapter: CommonAdapter by lazy {
        CommonAdapter()
    }

    /**
     * One joined string per cacheValues entry, in the same order, so a row's position equals its
     * cache index; null when cacheValues is null.
     */
    var mAdapterData: MutableList<String>? = null
    /**
     * These three mirror the text fields; they are written by editWeather, onSelect and the
     * watchers, and read only on Complete.
     */
    var weatherEt1 = ""
    var weatherEt2 = ""
    var weatherEt3 = ""

    override fun getMaxHeight(): Int {
        // The factor of 1.0 lets the popup grow to the full screen height.
        return (XPopupUtils.getScreenHeight(context) * 1.0f).toInt()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    /**
     * Each element is cast to MutableList, so any non-list element throws ClassCastException. Null
     * input gives null, and an empty list gives an empty list.
     */
    fun adapterData(data: MutableList<Any?>?): MutableList<String>? {
        if (data == null) {
            return null
        }
        val tempList = mutableListOf<String>()
        data.forEach {
            tempList.add((it as MutableList<*>).listToString())
        }
        return tempList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshData() {
        // The whole list is rebuilt from cacheValues, keeping adapter positions aligned with cache
        // indices after a removal.
        mAdapterData = adapterData(model.cacheValues)
        mAdapter.setList(mAdapterData)
    }

    override fun onCreate() {
        super.onCreate()
        initView(model)
        //历史常用
        binding.hsRl.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapterData = adapterData(model.cacheValues)
        // The history list is hidden only here, at creation time; refreshData never changes its
        // visibility.
        if (mAdapterData == null) {
            binding.hsRl.visibility = View.GONE
        } else {
            mAdapter.setList(mAdapterData)
        }


        binding.container.setOnClickListener { dismiss() }
        mAdapter.addChildClickViewIds(R.id.tv_history, R.id.iv_close)
        mAdapter.setOnclick(object : OnClickCallBack {
            override fun onDelete(position: Int) {
                // Position is the row's adapter position, which matches the cache index because
                // the rows are rebuilt from cacheValues in order.
                model.cacheValues?.removeAt(position)
                refreshData()
            }

            override fun onSelect(position: Int) {
                // Only the first three elements are used. For ["Sunny","25°C"], fields 1 and 2 are
                // set and field 3 keeps its text. An empty entry changes nothing.
                val list = model.cacheValues?.get(position) as MutableList<*>
                if (list.size > 0) {
                    list.forEachIndexed { index, any ->
                        if (index == 0) {
                            weatherEt1 = any.toString()
                            // setText also fires the watcher, which writes the same text back into
                            // weatherEt1.
                            binding.tianqiEt1.setText(weatherEt1)
                        }
                        if (index == 1) {
                            weatherEt2 = any.toString()
                            binding.tianqiEt2.setText(weatherEt2)
                        }
                        if (index == 2) {
                            weatherEt3 = any.toString()
                            binding.tianqiEt3.setText(weatherEt3)
                        }
                    }
                }
            }
        })

        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvComplete.setOnClickListener {
            // Only the Weather type saves anything; any other type just dismisses.
            if (model.type == MarkItemType.Weather) {
                val tempList = mutableListOf<String>()
                // Empty fields are dropped, so "Sunny", "" and "25" become ["Sunny","25"], and the
                // value shifts positions on the next load.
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
                // The same list instance becomes both the new value and the history entry.
                model.addCacheHistory(tempList)
            }
            dismiss()
        }
    }


    private fun initView(model: MarkItemModel) {
        binding.title.setText(model.key)
        if (model.type == MarkItemType.Weather) {
            editWeather(model)
        }
    }

    /**
     * 修改常用状况
     */
    private fun editWeather(model: MarkItemModel) {
        binding.llTianqi.visibility = View.VISIBLE
        // A null value, or one whose string form is empty, falls back to the default weather
        // value.
        if (model.value == null || model.value.toString().isEmpty()) {
            model.value = EditUtil.myWatermarkWeather
        }
        // This cast throws if the value is not a MutableList.
        val list = model.value as MutableList<*>
        if (list.size > 0) {
            list.forEachIndexed { index, any ->
                if (index == 0) {
                    weatherEt1 = any.toString()
                    binding.tianqiEt1.setText(weatherEt1)
                }
                if (index == 1) {
                    weatherEt2 = any.toString()
                    binding.tianqiEt2.setText(weatherEt2)
                }
                if (index == 2) {
                    weatherEt3 = any.toString()
                    binding.tianqiEt3.setText(weatherEt3)
                }
            }
        }
        // The watchers are added after the initial setText calls, so those calls do not pass
        // through them.
        binding.tianqiEt1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                weatherEt1 = s.toString()
            }

        })
        binding.tianqiEt2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                weatherEt2 = s.toString()
            }

        })
        binding.tianqiEt3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                weatherEt3 = s.toString()
            }

        })
    }

    /**
     * Carries a row's adapter position from CommonAdapter back to the popup.
     */
    interface OnClickCallBack {
        fun onSelect(position: Int)
        fun onDelete(position: Int)
    }

    class CommonAdapter : BaseQuickAdapter<String, CommonViewHolder>(R.layout.item_edit_common) {
        /**
         * This must be set through setOnclick before any row is clicked; otherwise the lateinit
         * access throws.
         */
        lateinit var mCallBack: OnClickCallBack
        fun setOnclick(callback: OnClickCallBack) {
            this.mCallBack = callback
        }

        override fun convert(holder: CommonViewHolder, item: String) {
            holder.itemBinding.tvHistory.text = item
            holder.itemBinding.tvHistory.setOnClickListener {
                // The position is read at click time rather than bind time, so it reflects the
                // row's current place after removals.
                mCallBack.onSelect(holder.absoluteAdapterPosition)
            }
            holder.itemBinding.ivClose.setOnClickListener {
                mCallBack.onDelete(holder.absoluteAdapterPosition)
            }
        }

    }

    class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding by lazy {
            // Bound once per holder and reused on every later convert.
            ItemEditCommonBinding.bind(itemView)
        }
    }
}
