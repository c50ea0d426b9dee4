/*
 * A bottom popup that edits a three-part number stored in a MarkItemModel and keeps a history of
 * earlier entries. On create, num1 to num3 are filled from model.value, or from
 * GlobalData.myWatermarkNumber when that value isn't a list, and shown in et1 to et3. Text
 * watchers then write each edit back into its counter. The history comes from model.cacheValues,
 * where each entry is a list of strings joined into one row by listToStringByHenXian; tapping a
 * row loads it into the fields and its close icon deletes it. Complete saves the three counters as
 * a string list in model.value and in the history.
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
import com.ixsatix.mm.databinding.PopEditBianhaoBinding
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.NumUtils
import com.ixsatix.mm.utils.listToStringByHenXian
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class EditBianHaoPop(var model: MarkItemModel, context: Context) : BaseBottomPopup(context) {
    val binding: PopEditBianhaoBinding by lazy {
        PopEditBianhaoBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer, false
        )
    }
    /**
     * Multiplying by 1f and truncating gives exactly the screen height, so the popup may grow to
     * full screen.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getScreenHeight(context) * 1f).toInt()
    }

    override fun getBindingRoot(): View = binding.root
    private val mAdapter: CommonAdapter by lazy {
        CommonAdapter()
    }
    /**
     * Display strings built from model.cacheValues, in the same order, so row positions match
     * cacheValues indexes; null when cacheValues is null.
     */
    var mAdapterData: MutableList<String>? = null
    /**
     * The counters are kept in step with et1 to et3 by the watchers, so any setText on those
     * fields also reparses into them.
     */
    var num1 = 0
    var num2 = 0
    var num3 = 0

    /**
     * Each entry must be a MutableList of strings; null input returns null so buildAdapter can
     * hide the list, while an empty input gives an empty list that stays visible.
     */
    fun adapterData(data: MutableList<Any?>?): MutableList<String>? {
        if (data == null) return null
        val tempList = mutableListOf<String>()
        data.forEach {
            tempList.add((it as MutableList<String>).listToStringByHenXian())
        }
        return tempList
    }

    /**刷新数据*/
    fun refreshData() {
        // Rebuilds every row from cacheValues, which is needed after a removal because positions
        // shift.
        mAdapterData = adapterData(model.cacheValues)
        mAdapter.setList(mAdapterData)
    }

    override fun onCreate() {
        super.onCreate()
        // initView must run first: it sets the counters and registers the watchers; buildAdapter
        // fills the rows, and buildClick then sets the adapter callback, which is read only when a
        // row is tapped.
        initView(model)
        buildAdapter()
        buildClick()
    }

    private fun buildClick() {
        binding.container.setOnClickListener {
            dismiss()
        }
        binding.tvRebuild.setOnClickListener {
            // Indexes 0, 1 and 2 of the generated list go to num1 to num3 through setNum; any
            // further elements are ignored.
            NumUtils.createSerialNumberList().forEachIndexed { index, any ->
                setNum(index, any)
            }
            binding.et1.setText(num1.toString())
            binding.et2.setText(num2.toString())
            binding.et3.setText(num3.toString())
        }
        mAdapter.setOnclick(object : OnClickCallBack {
            override fun onDelete(position: Int) {
                // The adapter position is used directly as the cacheValues index, which holds
                // because adapterData keeps the order one to one.
                model.cacheValues?.removeAt(position)
                refreshData()
            }

            override fun onSelect(position: Int) {
                // Only the first three elements are used; an element that fails to parse is
                // logged, and that field keeps its old value, e.g. ["12","ab","7"] sets num1 to 12
                // and num3 to 7 and leaves num2 as it was.
                val obj = model.cacheValues?.get(position) as MutableList<*>
                if (obj.size > 0) {
                    obj.forEachIndexed { index, any ->
                        try {
                            if (index == 0) {
                                num1 = (any as String).toInt()
                                binding.et1.setText(num1.toString())
                            }
                            if (index == 1) {
                                num2 = (any as String).toInt()
                                binding.et2.setText(num2.toString())
                            }
                            if (index == 2) {
                                num3 = (any as String).toInt()
                                binding.et3.setText(num3.toString())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvComplete.setOnClickListener {
            // The counters are saved as decimal strings, e.g. a typed "007" in et1 becomes "7",
            // because the value passes through Int.
            val tempList = mutableListOf<String>()
            tempList.add(num1.toString())
            tempList.add(num2.toString())
            tempList.add(num3.toString())
            model.value = tempList
            model.addCacheHistory(tempList)
            dismiss()
        }
    }

    private fun buildAdapter() {
        binding.hsRl.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapterData = adapterData(model.cacheValues)
        // Only a null history hides the list; an empty one is shown with no rows.
        if (mAdapterData == null) {
            binding.hsRl.visibility = View.GONE
        } else {
            mAdapter.setList(mAdapterData)
        }
    }

    private fun initView(model: MarkItemModel) {
        binding.title.setText(model.key)
        val value = model.value
        if (value is MutableList<*>) {
            value.forEachIndexed { index, any ->
                setNum(index, any)
            }
        } else {
            // Used when model.value is null or is not a list.
            GlobalData.myWatermarkNumber.forEachIndexed { index, any ->
                setNum(index, any)
            }
        }
        binding.et1.setText(num1.toString())
        binding.et2.setText(num2.toString())
        binding.et3.setText(num3.toString())

        // Registered after the first setText calls, so the initial fill does not pass through the
        // watchers.
        binding.et1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Empty or null text maps to 0, and so does text that isn't a decimal Int, such as
                // a value above Int.MAX_VALUE.
                num1 = if (text != null && text.length > 0) {
                    text.toString().toIntOrNull() ?: 0
                } else {
                    0
                }
            }
        })
        binding.et2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                // Empty or null text maps to 0; any other text is parsed with toInt.
                num2 = if (text != null && text.length > 0) {
                    text.toString().toInt()
                } else {
                    0
                }
            }
        })
        binding.et3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(text: Editable?) {
                num3 = if (text != null && text.length > 0) {
                    text.toString().toInt()
                } else {
                    0
                }
            }
        })
    }

    /**
     * Indexes above 2 are ignored; a null value becomes the text "null", fails to parse, is
     * logged, and leaves that counter unchanged; e.g. index 1 with 42 sets num2 to 42.
     */
    private fun setNum(index: Int, any: Any?) {
        try {
            if (index == 0) {
                num1 = any.toString().toInt()
            }
            if (index == 1) {
                num2 = any.toString().toInt()
            }
            if (index == 2) {
                num3 = any.toString().toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    interface OnClickCallBack {
        fun onSelect(position: Int)

        fun onDelete(position: Int)
    }

    class CommonAdapter : BaseQuickAdapter<String, CommonViewHolder>(R.layout.item_edit_common) {
        /**
         * Must be set through setOnclick before any row is tapped, since the click listeners read
         * it.
         */
        lateinit var mCallBack: OnClickCallBack
        fun setOnclick(callback: OnClickCallBack) {
            mCallBack = callback
        }

        override fun convert(holder: CommonViewHolder, item: String) {
            holder.itemBinding.tvHistory.text = item
            // The position is read when the click happens rather than when the row is bound, so it
            // reflects the row's current place.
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
         * Bound once per holder on first use and reused each time the holder is rebound to a new
         * item.
         */
        val itemBinding: ItemEditCommonBinding by lazy {
            ItemEditCommonBinding.bind(itemView)
        }
    }
}
