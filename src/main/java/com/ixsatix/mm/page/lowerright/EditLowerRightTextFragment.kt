/*
 * Edits the custom title and the user name on the lower-right mark. An observer on markViewData
 * picks which inputs to show from the mark id. It refills the inputs only when the mark or its
 * title really changes. Each TextWatcher trims its input to a length limit, updates a "n/max字"
 * counter and writes the text back through setMarkViewData. mLastTitle and mLastUserName hold the
 * last text that was published, so text that is set again unchanged is not published twice.
 * onPause closes the soft keyboard for both inputs.
 */
package com.ixsatix.mm.page.lowerright

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.databinding.FragmentEditLowerRightTextBinding
import com.ixsatix.mm.page.model.EditLowerRightModel
import com.ixsatix.mm.utils.AppUtil
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.gd.baselib.base.BaseFragment

class EditLowerRightTextFragment : BaseFragment() {

    private val binding by lazy { FragmentEditLowerRightTextBinding.inflate(layoutInflater) }
    private val mModel by lazy { ViewModelProviderUtils.getViewModel(activity, EditLowerRightModel::class.java) }

    /**
     * -10 is a starting value that no mark id in use here matches. It is also stored when the id
     * is null.
     */
    private var mLastMarkId = -10 // 上一次的水印id
    internal var mLastTitle = ""
    internal var mLastUserName = ""

    /**
     * Copied from markNameMaxLength and 0 until the first non-null markViewData arrives, so a
     * title typed before that is cut to empty text.
     */
    private var mMaxLength: Int = 0 // 最大长度

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        mModel.markViewData.observe(this) {

            // A null value shows only the no-tips text, and the let block below is skipped.
            if (it == null) {
                binding.tvNoTips.visible()
                binding.etTitle.gone()
                binding.tvTitleNum.gone()
                binding.etUserName.gone()
                binding.tvUserNameNum.gone()
            }
            it?.let {
                mMaxLength = it.markNameMaxLength

                binding.etTitle.setMaxEms(it.markNameMaxLength)
                binding.etUserName.setMaxEms(4)

                val markId = it.id
                // Refills on a null id, a new id, or a title that differs from the last one
                // published. When the model echoes back the user's own edit, the same id and title
                // leave the text and cursor alone. The user name is read from
                // SPConfig.lowerRightUserName.
                if (markId == null || mLastMarkId != markId || mLastTitle != it.customMarkTitle) {
                    binding.etTitle.setText(it.customMarkTitle)
                    binding.etUserName.setText(SPConfig.lowerRightUserName)
                    mLastMarkId = markId ?: -10
                }

                // Ids 1–4 show only the title, id 5 also shows the user name, and any other id,
                // null included, shows the tip.
                if (markId != null && markId in 1..4) {
                    binding.tvNoTips.gone()
                    binding.etTitle.visible()
                    binding.tvTitleNum.visible()
                    binding.etUserName.gone()
                    binding.tvUserNameNum.gone()
                } else if (markId != null && markId == 5) {
                    binding.tvNoTips.gone()
                    binding.etTitle.visible()
                    binding.tvTitleNum.visible()
                    binding.etUserName.visible()
                    binding.tvUserNameNum.visible()
                } else {
                    binding.tvNoTips.visible()
                    binding.etTitle.gone()
                    binding.tvTitleNum.gone()
                    binding.etUserName.gone()
                    binding.tvUserNameNum.gone()
                }
            }
        }
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With a limit of 8, a pasted 10-character title keeps its first 8 characters and
                // the cursor moves to the end. setText runs this watcher again, and that time the
                // length check passes.
                if (binding.etTitle.text.toString().length > mMaxLength) {
                    val newText: CharSequence = binding.etTitle.text.toString()
                        .subSequence(0, mMaxLength)
                    binding.etTitle.setText(newText)
                    binding.etTitle.setSelection(mMaxLength) //光标到最后
                }
                // The counter reads, for example, "5/8字". If markViewData holds no value, null is
                // passed to setMarkViewData.
                if (mLastTitle != binding.etTitle.text.toString()) {
                    mLastTitle = binding.etTitle.text.toString()
                    binding.tvTitleNum.text =
                        binding.etTitle.text.length.toString() + "/" + mMaxLength + "字"

                    val markViewData = mModel.markViewData.value
                    markViewData?.customMarkTitle = binding.etTitle.text.toString()
                    mModel.setMarkViewData(markViewData)
                }
            }
        })

        binding.etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The user name has a fixed limit of 4 characters, matching the "/4字" counter, and
                // is trimmed the same way as the title.
                if (binding.etUserName.text.toString().length > 4) {
                    val newText: CharSequence = binding.etUserName.text.toString()
                        .subSequence(0, 4)
                    binding.etUserName.setText(newText)
                    binding.etUserName.setSelection(4) //光标到最后
                }

                if (mLastUserName != binding.etUserName.text.toString()) {
                    binding.tvUserNameNum.text =
                        binding.etUserName.text.length.toString() + "/" + 4 + "字"
                    mLastUserName = binding.etUserName.text.toString()

                    val markViewData = mModel.markViewData.value
                    markViewData?.userName = binding.etUserName.text.toString()
                    mModel.setMarkViewData(markViewData)
                }
            }
        })
    }

    override fun initData(context: Context) {
    }

    /**
     * Hides the keyboard for both inputs when the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        AppUtil.hideEditInput(requireActivity(), binding.etUserName)
        AppUtil.hideEditInput(requireActivity(), binding.etTitle)
    }
}
