/*
 * Shows a bottom popup that edits one MarkItemModel's value, using a multi-line box, a decibel box
 * or a single-line box depending on the model's type and key. onCreate must run initView, then
 * buildAdapter, then buildClick: initView loads the current value and attaches watchers, and the
 * later steps depend on the binding and the shared adapter. Every text watcher writes into
 * inputContent, and tapping a history row sets text into the visible box, so its watcher updates
 * inputContent too. Complete copies inputContent into model.value, adds it to the history cache
 * and dismisses. Deleting a row removes it from model.cacheValues and rebuilds the list.
 */
package com.ixsatix.mm.page.edit.common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ItemEditCommonBinding
import com.ixsatix.mm.databinding.PopEditInputBinding
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.lxj.xpopup.util.XPopupUtils
import com.ixsatix.mm.watermark.model.MarkItemType

/**
 * 水印编辑底部弹框
 */
class EditInputPop(var model: MarkItemModel, context: Context) : BaseBottomPopup(context) {

    /**
     * Inflated against bottomPopupContainer without attaching; getBindingRoot hands its root to
     * the base popup.
     */
    val binding: PopEditInputBinding by lazy {
        PopEditInputBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    /**
     * Shares the popup's model instance.
     */
    private val mAdapter: CommonAdapter by lazy { CommonAdapter(model) }

    //适配数据
    var mAdapterData: MutableList<String>? = null

    //输入内容
    var inputContent: String = ""

    /**
     * A null list returns null, which buildAdapter uses to hide the list. An empty list returns an
     * empty list, which still shows. Each element becomes its toString(), so a null element
     * becomes the text "null".
     */
    fun adapterData(data: MutableList<Any?>?): MutableList<String>? {
        if (data == null) return null
        val tempList: MutableList<String> = mutableListOf()
        data.forEach {
            tempList.add(it.toString())
        }
        return tempList
    }

    fun refreshData() {
        // The list is rebuilt from model.cacheValues each time, so row positions stay equal to
        // cacheValues indices for onDelete and onSelect.
        mAdapterData = adapterData(model.cacheValues)
        mAdapter.setList(mAdapterData)
    }

    override fun onCreate() {
        super.onCreate()
        //初始化界面
        initView(model)
        //初始化适配器
        buildAdapter()
        //构建点击等处理事件
        buildClick()
    }

    private fun buildClick() {
        binding.container.setOnClickListener { dismiss() }
        // INVISIBLE hides tvRebuild but keeps its layout space.
        binding.tvRebuild.visibility = View.INVISIBLE
        //适配点击逻辑
        mAdapter.setOnclick(object : OnClickCallBack {
            //删除
            override fun onDelete(position: Int) {
                model.cacheValues?.removeAt(position)
                refreshData()
            }

            //选择 输入框就会有改动
            override fun onSelect(position: Int) {
                try {
                    // A non-String entry, or a null cacheValues, makes this cast throw. The catch
                    // below then leaves the input unchanged.
                    val content = model.cacheValues?.get(position) as String
                    // This is assigned directly as well as through the shown field's watcher.
                    inputContent = content
                    // Uses the same branch test as initView, so the text goes into the box that is
                    // actually shown.
                    if (model.type == MarkItemType.Remark) {
                        binding.etBig.setText(inputContent)
                    } else if (model.key == "分贝") {
                        binding.etFenBei.setText(inputContent)
                    } else {
                        binding.et.setText(inputContent)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        binding.tvCancel.setOnClickListener { dismiss() }

        binding.tvComplete.setOnClickListener {
            // Whatever type value had before, it is stored here as the String typed.
            model.value = inputContent
            model.addCacheHistory(inputContent)
            dismiss()
        }
    }

    private fun buildAdapter() {
        binding.hsRl.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapterData = adapterData(model.cacheValues)
        // Once hidden here, the list is not shown again by refreshData.
        if (mAdapterData == null) binding.hsRl.isGone = true
        else mAdapter.setList(mAdapterData)
    }

    private fun initView(model: MarkItemModel) {
        binding.title.text = model.key
        // A null value starts as an empty string.
        inputContent = model.value?.toString() ?: ""
        if (model.type == MarkItemType.Remark) {//多行输入框
            // For example, "abc" shows "3/50". Only the counter is updated; nothing here stops
            // input past 50.
            binding.inputCount.text = inputContent.length.toString() + "/50"
            binding.etBig.isVisible = true
            binding.inputCount.isVisible = true
            binding.etBig.setText(inputContent)
            binding.etBig.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    binding.inputCount.text = s?.length.toString() + "/50"
                }

                override fun afterTextChanged(s: Editable?) {
                    inputContent = s.toString()
                }

            })
        } else if (model.key == "分贝") {
            // The decibel layout replaces both ordinary boxes and the counter with llFbContainer.
            binding.etBig.isGone = true
            binding.inputCount.isGone = true
            binding.et.isGone = true
            binding.llFbContainer.isVisible = true
            binding.etFenBei.setText(inputContent)
            binding.etFenBei.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    inputContent = s.toString()
                    try {
                        if (inputContent.isNotEmpty()) {
                            val assistValue: String =
                                inputContent.split("分".toRegex())[0]
                            assistValue.trim().toInt().let {
                                val string = "提示：${noiseLevelText(it)}"
                                binding.tvHint.text = string
                            }
                        }
                    } catch (e: Exception) {
                        // 非数字输入时不更新提示
                    }
                }
            })
        } else {
            binding.etBig.isGone = true
            binding.inputCount.isGone = true
            // Hides the multi-line box and counter so only the single-line box shows.
            binding.et.isVisible = true
            binding.et.setText(inputContent)
            binding.et.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    inputContent = s.toString()
                }
            })
        }
    }


    /**
     * 动态计算高度
     */
    override fun getMaxHeight(): Int {
        // The factor 1f makes the max height the full screen height.
        return (XPopupUtils.getScreenHeight(context) * 1f).toInt()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    class CommonAdapter(var model: MarkItemModel) :
        BaseQuickAdapter<String, CommonViewHolder>(R.layout.item_edit_common) {

        /**
         * Must be set through setOnclick before any row is clicked, or reading it throws.
         * buildClick sets it during onCreate.
         */
        lateinit var mCallBack: OnClickCallBack

        override fun convert(holder: CommonViewHolder, item: String) {
            holder.itemBinding.run {
                tvHistory.text = item
                tvHistory.setOnClickListener {
                    // The position is read at click time rather than bind time, so it stays
                    // correct after earlier rows are removed.
                    mCallBack.onSelect(holder.absoluteAdapterPosition)
                }
                ivClose.setOnClickListener {
                    mCallBack.onDelete(holder.absoluteAdapterPosition)
                }
            }
        }

        fun setOnclick(callback: OnClickCallBack) {
            mCallBack = callback
        }
    }

    class CommonViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Bound once per holder, the first time it is used.
         */
        val itemBinding by lazy { ItemEditCommonBinding.bind(itemView) }
    }

    interface OnClickCallBack {
        //删除按钮
        fun onDelete(position: Int)

        //选择具体数值
        fun onSelect(position: Int)
    }

}

/**
 * Maps a decibel integer to a label using inclusive ranges. For example, 45 gives "正常音量", and
 * negative values and values above 70 fall to "非常吵".
 */
fun noiseLevelText(input: Int): String {
    // 0-20：寂静无声
    // 21-40：轻声细语
    // 41-60：正常音量
    // 61-70：有点吵闹
    // 其他：非常吵
    return when (input) {
        in 0..20 -> "寂静无声"
        in 21..40 -> "轻声细语"
        in 41..60 -> "正常音量"
        in 61..70 -> "有点吵闹"
        else -> "非常吵"
    }
}
