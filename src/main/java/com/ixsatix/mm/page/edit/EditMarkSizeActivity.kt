/*
 * Lets the user scale the whole watermark, with its bottom-left corner fixed, using one seek bar.
 * The JSON model arrives in the "data" extra. If it is blank, initView returns early and initData
 * also stops, because markModel is still uninitialized. Moving the bar rescales the preview view
 * and stores the factor in markModel.scaleX. The complete button posts the model as
 * "markSizeChange" and closes the screen.
 */
package com.ixsatix.mm.page.edit

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.ixsatix.mm.databinding.ActivityEditSizeBinding
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.singleClick
import com.ixsatix.mm.watermark.WaterMarkFactory
import com.ixsatix.mm.watermark.model.WaterMarkModel
import com.gd.baselib.base.BaseActivity

class EditMarkSizeActivity : BaseActivity() {
    lateinit var binding: ActivityEditSizeBinding

    lateinit var markModel: WaterMarkModel

    var viewWidth = 0 //原始宽度


    /**
     * Progress p gives scale (70 + p) / 100; with endSize as the bar's max, the range is 0.7 to
     * 1.5.
     */
    val startSize = 70 // 原始宽度的开始值  最小宽度为 70 的原始宽度
    val endSize = 80 // 进度条最大值

    val startWidthSize = 60 //动态宽度的开始值


    override fun bindingRoot(): View {
        binding = ActivityEditSizeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
           window.decorView.systemUiVisibility=9216
        }
        // A missing extra counts as blank. Returning here leaves markModel uninitialized and the
        // buttons without listeners.
        val stringExtra = intent.getStringExtra("data")?:""
        if (stringExtra.isBlank()){
            return
        }
        markModel = GsonUtils.fromJson(stringExtra, WaterMarkModel::class.java)
        binding.btComplete.setOnClickListener {
            ReporterUtil.reportEvent("shuiyin.daxiaosave.CK")
            BusUtils.post("markSizeChange", markModel)
            finish()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvReset.singleClick {
            markModel.scaleX = 1f
            // If the progress changes, the bar listener runs and sets the view back to scale 1.0.
            binding.sbX.progress = 100 - startSize
        }
    }

    override fun initData() {
        if (!this::markModel.isInitialized) {
            return
        }
        val markItem = WaterMarkFactory.createWaterMarkById(markModel.moduleId)
            ?.bindView(this, markModel)
        val markParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        markParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        markItem?.let { binding.markFl.addView(it, markParams) }

        if (markItem != null) {
            markItem.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            viewWidth = markItem.measuredWidth
            // Inverse of the listener: scaleX 1.0 gives progress 30, and 1.2 gives 50.
            binding.sbX.progress = (100 * markModel.scaleX).toInt() - startSize
            try {
                // The width comes from scaleWidth times the measured width; a failed ViewGroup
                // cast lands in the catch below.
                setWidth((markModel.scaleWidth * viewWidth).toInt(), markItem as ViewGroup)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.sbX.max = endSize
            binding.sbX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    markItem.scaleX = (startSize + progress) / 100.0f
                    markItem.scaleY = (startSize + progress) / 100.0f
                    // A pivot at the left edge keeps the watermark's left side in place while it
                    // grows or shrinks.
                    markItem.pivotX = 0f
                    markItem.pivotY = markItem.height * markItem.scaleY

                    // This is the value that gets saved; the view's own scale only serves the
                    // preview.
                    markModel.scaleX = (startSize + progress) / 100.0f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
        }
    }

    /**
     * Only the width changes; the height stays as the layout sets it.
     */
    fun setWidth(width: Int, view: ViewGroup) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

}
