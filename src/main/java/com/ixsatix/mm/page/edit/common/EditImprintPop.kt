/*
 * Shows a bottom popup for editing one watermark item's text value, with a list of earlier values
 * under the input. On create it fills the title and input from the model, fills the history list
 * from the model's cache values, and then attaches click handlers. Typing keeps inputContent and
 * the preview text in step. Tapping a history row copies it into the input, and its close icon
 * removes it from the cache and reloads the list. Complete writes inputContent to the model and
 * adds it to history; cancel and taps on the container dismiss without writing.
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
import com.ixsatix.mm.databinding.PopEditImprintBinding
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.lxj.xpopup.util.XPopupUtils

class EditImprintPop(
    var model: MarkItemModel,
    context: Context

) : BaseBottomPopup(context) {
    val binding by lazy { PopEditImprintBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false) }
    var mAdapterData: List<String>? = null
    private val mAdapter by lazy { CommonAdapter() }

    var inputContent: String = ""

    /**
     * Multiplying by 1f leaves the full screen height as the limit.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 1f).toInt()

    override fun getBindingRoot(): View = binding.root

    /**
     * Each element goes through toString, so a null element becomes the text "null"; a null list
     * yields null, not an empty list.
     */
    fun adapterData(data: List<Any?>?): List<String>? {
        data ?: return null
        val tempList = mutableListOf<String>()
        data.forEach { tempList.add(it.toString()) }
        return tempList
    }

    fun refreshData() {
        // The list is rebuilt in the same order and size as cacheValues, so adapter positions stay
        // equal to cache indices.
        mAdapterData = adapterData(model.cacheValues)
        mAdapter.setList(mAdapterData)
    }

    override fun onCreate() {
        super.onCreate()
        initView(model)
        buildAdapter()
        buildClick()
    }

    private fun buildClick() {
        binding.container.setOnClickListener {
            this.dismiss()
        }
        mAdapter.setOnclick(object : OnClickCallBack {
            override fun onDelete(position: Int) {
                model.cacheValues?.removeAt(position)
                refreshData()
            }

            override fun onSelect(position: Int) {
                // A non-String entry, or a null cache, makes the cast throw; the exception is
                // caught and the input stays unchanged.
                try {
                    inputContent = model.cacheValues?.get(position) as String
                    binding.et.setText(inputContent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })

        binding.tvCancel.setOnClickListener {
            this.dismiss()
        }
        binding.tvComplete.setOnClickListener {
            model.value = inputContent
            model.addCacheHistory(inputContent)
            this.dismiss()
        }
    }

    private fun buildAdapter() {
        binding.hsRl.layoutManager = LinearLayoutManager(binding.hsRl.context)
        binding.hsRl.adapter = mAdapter
        mAdapterData = adapterData(model.cacheValues)
        // Only a null cache hides the list; an empty list still leaves it visible.
        if (mAdapterData == null) {
            binding.hsRl.visibility = View.GONE
        } else {
            mAdapter.setList(mAdapterData)
        }
    }

    private fun initView(model: MarkItemModel) {
        binding.title.text = model.key
        // A null value starts the input empty.
        inputContent = model.value?.toString() ?: ""
        binding.et.visibility = View.VISIBLE
        binding.et.setText(inputContent.toString())
        binding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The watcher is attached after the first setText, so the preview changes only on
            // later edits, including a history selection.
            override fun afterTextChanged(s: Editable?) {
                inputContent = s.toString()
                binding.preTv.text = s.toString()
            }
        })
    }

    class CommonAdapter() : BaseQuickAdapter<String, CommonViewHolder>(R.layout.item_edit_common) {
        /**
         * Must be set through setOnclick before any row is clicked; buildClick does this during
         * onCreate.
         */
        lateinit var mCallBack: OnClickCallBack
        fun setOnclick(callback: OnClickCallBack) {
            mCallBack = callback
        }

        override fun convert(holder: CommonViewHolder, item: String) {
            holder.itemBinding.tvHistory.text = item
            holder.itemBinding.tvHistory.setOnClickListener {
                // The position is read when the click happens, so it reflects any rows removed
                // earlier.
                mCallBack.onSelect(holder.absoluteAdapterPosition)
            }
            holder.itemBinding.ivClose.setOnClickListener {
                mCallBack.onDelete(holder.absoluteAdapterPosition)
            }
        }
    }

    class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val itemBinding by lazy { ItemEditCommonBinding.bind(itemView) }
    }

    interface OnClickCallBack {
        fun onSelect(position: Int)
        fun onDelete(position: Int)
    }
}
