/*
 * Lets the user set the lower-right mark's opacity with a seek bar from 0 to 100, backed by
 * EditLowerRightModel. An observer on markData moves the bar whenever the model changes. Dragging
 * the bar writes progress / 100 back into the current mark data and republishes it through
 * setMarkData. The observer is registered before the starting value is applied.
 */
package com.ixsatix.mm.page.lowerright

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.ixsatix.mm.databinding.FragmentEditLowerRightAlphaBinding
import com.ixsatix.mm.page.model.EditLowerRightModel
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.gd.baselib.base.BaseFragment

class EditLowerRightAlphaFragment : BaseFragment() {

    private val binding by lazy { FragmentEditLowerRightAlphaBinding.inflate(layoutInflater) }

    /**
     * Requested with the host activity rather than with this fragment.
     */
    private val mModel by lazy {
        ViewModelProviderUtils.getViewModel(
            activity, EditLowerRightModel::class.java
        )
    }

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        mModel.markData.observe(this) {
            // Maps markAlpha from 0.0–1.0 onto 0–100, so 0.35 becomes 35; toInt truncates any
            // remainder.
            binding.sbX.progress = (it.markAlpha * 100).toInt()
        }
        binding.sbX.max = 100

        // 默认值的问题
        binding.sbX.progress = ((mModel.markData.value?.markAlpha ?: 1f) * 100).toInt()

        binding.sbX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress changes are dropped while markData has no value; otherwise the existing
                // object is changed in place and set again, so progress 60 stores 0.6.
                mModel.markData.value?.let {
                    it.markAlpha = progress.toFloat() / 100
                    mModel.setMarkData(it)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    override fun initData(context: Context) {
    }
}
