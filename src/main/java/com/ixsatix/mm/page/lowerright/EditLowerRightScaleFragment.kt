/*
 * Lets the user scale the lower-right mark between 0.8 and 1.2 with a seek bar, backed by
 * EditLowerRightModel. The bar's 0–40 progress is shifted by 80 in both directions, and the result
 * is read as a percentage. Model changes move the bar, and drags write the new markScale back
 * through setMarkData.
 */
package com.ixsatix.mm.page.lowerright

import android.content.Context
import android.view.View
import android.widget.SeekBar
import com.ixsatix.mm.databinding.FragmentEditLowerRightScaleBinding
import com.ixsatix.mm.page.model.EditLowerRightModel
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.gd.baselib.base.BaseFragment

class EditLowerRightScaleFragment : BaseFragment() {

    private val binding by lazy { FragmentEditLowerRightScaleBinding.inflate(layoutInflater) }
    private val mModel by lazy {
        ViewModelProviderUtils.getViewModel(
            activity, EditLowerRightModel::class.java
        )
    }

    private val minScale = 80 // 最小缩放比例
    /**
     * Despite its name, this is the width of the range, so the bar covers 80 to 120 percent.
     */
    private val maxScale = 40 // 相差的缩放大小 80-120

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView(view: View) {
        mModel.markData.observe(this) {
            // Subtracts the 80 offset from the scale percentage, so a scale of 1.1 gives 110 - 80
            // = 30.
            binding.sbX.progress = (it.markScale * 100 - minScale).toInt()
        }
        binding.sbX.max = maxScale

        // 默认值
        binding.sbX.progress = ((mModel.markData.value?.markScale ?: 1f) * 100 - minScale).toInt()

        binding.sbX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mModel.markData.value?.let {
                    // Reverses the observer's mapping: progress 30 gives (80 + 30) / 100 = 1.1.
                    // Progress changes are ignored while markData is null.
                    it.markScale = (minScale + progress).toFloat() / 100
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
