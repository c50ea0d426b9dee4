/*
 * Rebuilds a watermark from the JSON model passed in the "data" extra and lets the user set the
 * opacity and size of its brand image, the first item of type Image, with two seek bars. initView
 * parses the model and wires the buttons; initData, which reads that model, builds the watermark
 * view, finds the image view and connects the bars. Each bar changes the image view at once and
 * records its value in currentAlpha or currentScale. The complete button copies those two values
 * onto the image item, posts it as "imageSizeChange" on the bus and closes the screen.
 */
package com.ixsatix.mm.page.edit

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ActivityEditImageSizeBinding
import com.ixsatix.mm.utils.singleClick
import com.ixsatix.mm.watermark.WaterMarkFactory
import com.ixsatix.mm.watermark.model.MarkItemModel
import com.ixsatix.mm.watermark.model.WaterMarkModel
import com.gd.baselib.base.BaseActivity
import com.ixsatix.mm.watermark.model.MarkItemType

class EditImageSizeActivity : BaseActivity() {
    companion object {
        /**
         * The model is stored as JSON under "data", the same key initView reads it back from.
         */
        fun start(context: Context, itemModel: WaterMarkModel) {
            val intent = Intent(context, EditImageSizeActivity::class.java)
            intent.putExtra("data", GsonUtils.toJson(itemModel))
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityEditImageSizeBinding

    lateinit var markModel: WaterMarkModel
    /**
     * Set in initData only when the model holds an Image item; otherwise it stays uninitialized,
     * which the complete button checks before saving.
     */
    lateinit var pingPaiItem: MarkItemModel

    /**
     * Natural measured width of the brand image, taken at its unscaled size.
     */
    var viewWidth = 0 //原始宽度
    /**
     * Offset between scale progress and scale: progress p gives scale (70 + p) / 100, so progress
     * 0 is 0.7 and progress 30 is 1.0.
     */
    val startWidthSize = 70 //动态宽度的开始值  最小宽度为70 的原始宽度

    val alphaStart: Int = 0
    val endAlpha = 100

    /**
     * Both stay at 1.0 when the model has no Image item; alpha runs from 0.0 to 1.0.
     */
    var currentAlpha: Double = 1.0
    var currentScale: Double = 1.0

    override fun bindingRoot(): View {
        binding = ActivityEditImageSizeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Dark status bar icons, with content drawn behind the status bar; these flags exist
            // from API 23.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        val stringExtra = intent.getStringExtra("data")
        markModel = GsonUtils.fromJson(stringExtra, WaterMarkModel::class.java)


        // The saved values are the last ones the bars set, or the item's own values if neither bar
        // was moved.
        binding.btComplete.singleClick {
            // Without a brand image item there is nothing to save.
            if (this::pingPaiItem.isInitialized) {
                pingPaiItem.scale = currentScale
                pingPaiItem.alpha = currentAlpha

                BusUtils.post("imageSizeChange", pingPaiItem)
            }
            finish()
        }
        binding.ivBack.singleClick {
            finish()
        }
    }

    override fun initData() {
        val markItem = WaterMarkFactory.createWaterMarkById(markModel.moduleId)
            ?.bindView(this, markModel)
        val markParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // Pins the watermark to the bottom of its container.
        markParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        binding.markFl.addView(markItem, markParams)
        // 类型 4 为品牌图片
        val imageItem =
            markModel.items?.find { it.type == MarkItemType.Image }
        if (imageItem is MarkItemModel) {
            pingPaiItem = imageItem
            currentAlpha = pingPaiItem.alpha
            currentScale = pingPaiItem.scale
        }
        // The watermark layout must contain the brand image under iv_pingpai.
        val ppImage: ImageView = markItem!!.findViewById(R.id.iv_pingpai)
        // Alpha shown as a percentage: alpha 0.8 gives progress 80.
        binding.sbW.progress = (100 * currentAlpha).toInt() - alphaStart
        binding.sbW.max = endAlpha
        ppImage.alpha = currentAlpha.toFloat()
        binding.sbW.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress 0..100 maps back to alpha 0.0..1.0, e.g. 45 gives 0.45.
                ppImage.alpha = (progress / 100.0).toFloat()
                currentAlpha = progress / 100.0
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        // UNSPECIFIED specs give the image's natural width, before it is laid out and regardless
        // of the parent's size.
        ppImage.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        );
        viewWidth = ppImage.measuredWidth
        // viewWidth is the divisor for the scale bar's max below. When it is zero, the scale bar
        // keeps its defaults and gets no listener.
        if (viewWidth == 0){
            return
        }
        // Inverse of the listener's formula: scale 1.0 gives progress 30.
        binding.sbX.progress = (100 * currentScale).toInt() - startWidthSize
        try {
            // The starting size is scaleWidth times the natural width, applied to both sides
            // through setWidth.
            setWidth((markModel.scaleWidth * viewWidth).toInt(), ppImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //水印宽度上限为  (包含logo的一侧宽度等于屏幕一侧宽度)
        binding.sbX.max = ScreenUtils.getAppScreenWidth() * 100 / viewWidth
        binding.sbX.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                try {
                    // Progress 30 gives scale 1.0, so the width equals viewWidth.
                    val scale: Float = ((startWidthSize + progress) / 100.0f)
                    setWidth((viewWidth * scale).toInt(), ppImage)
                    currentScale = scale.toDouble()
                    LogUtils.v("scale = $scale" + ",   viewContainer.width = ${(viewWidth * scale).toInt()}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }

    /**
     * Width and height get the same value, so the image stays square; reassigning layoutParams
     * makes the view lay out again.
     */
    fun setWidth(width: Int, view: ImageView) {
        val layoutParams = view.layoutParams
        layoutParams.width = width
        layoutParams.height = width
        view.layoutParams = layoutParams
    }

}
