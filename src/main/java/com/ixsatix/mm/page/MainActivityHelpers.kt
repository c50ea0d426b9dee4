package com.ixsatix.mm.page

import android.view.OrientationEventListener
import android.view.View
import androidx.camera.core.ImageCapture
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.databinding.ActivityMainBinding
import com.ixsatix.mm.page.user.ContactActivity
import com.ixsatix.mm.utils.ProportionEnum
import com.ixsatix.mm.utils.ShareUtils
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.visible
import com.ixsatix.mm.widget.HomePageAdView
import com.ixsatix.mm.widget.OptionView
import com.ixsatix.mm.widget.VDHLayout

/**
 * The camera screen's option panel: 画幅 cycles the preview's aspect 4:3 → 16:9 → 1:1, 右下角 opens
 * the corner mark's editor, 客服 customer service, and the light row sets the flash or torch.
 * 延时 needs nothing here: the panel itself switches the countdown.
 */
internal fun optionClickListener(binding: ActivityMainBinding, activity: MainActivity) =
    object : OptionView.OnOptionClickListener {
        override fun clickOption(pos: Int) {
            when (pos) {
                OptionView.PROPORTION -> {
                    activity.currentProportion = when (activity.currentProportion) {
                        ProportionEnum.FOUR_THREE -> ProportionEnum.SIXTEEN_NINE
                        ProportionEnum.SIXTEEN_NINE -> ProportionEnum.ONE_ONE
                        ProportionEnum.ONE_ONE -> ProportionEnum.FOUR_THREE
                    }
                    activity.adjustPreviewSize()
                }
                OptionView.WATER_MARK -> LowerRightViewClick()
                OptionView.SERVICE -> ContactActivity.start(activity)
                OptionView.LIGHT_OFF, OptionView.LIGHT_AUTO, OptionView.LIGHT_ON, OptionView.LIGHT_OPEN -> {
                    val flashMode = when (pos) {
                        OptionView.LIGHT_AUTO -> ImageCapture.FLASH_MODE_AUTO
                        OptionView.LIGHT_ON -> ImageCapture.FLASH_MODE_ON
                        else -> ImageCapture.FLASH_MODE_OFF
                    }
                    CameraManager.switchTorch(flashMode, pos == OptionView.LIGHT_OPEN)
                    binding.ivLight.setImageResource(OptionView.lightImgList[pos - OptionView.LIGHT_OFF])
                    binding.optionView.closeAnimation()
                }
            }
        }
    }

/**
 * A touch on the preview closes the option panel; a tap that focuses shows the focus mark there
 * for a second.
 */
internal fun dragListener(binding: ActivityMainBinding, activity: MainActivity) =
    object : VDHLayout.OnDragViewListener {
        override fun onDrag() {
            binding.optionView.closeAnimation()
        }

        override fun onFocusCamera(x: Int, y: Int) {
            val focus = binding.ivFocus
            // x, y are the drag layer's; the ring lies in the viewfinder's layer, and its size is
            // the layout's before its first showing
            val drag = IntArray(2).also { binding.dragView.getLocationInWindow(it) }
            val finder = IntArray(2).also { binding.clViewFinder.getLocationInWindow(it) }
            focus.x = x + drag[0] - finder[0] - focus.layoutParams.width / 2f
            focus.y = y + drag[1] - finder[1] - focus.layoutParams.height / 2f
            focus.visible()
            focus.removeCallbacks(focus.tag as? Runnable)
            val hide = Runnable { focus.gone() }
            focus.tag = hide
            focus.postDelayed(hide, 1000)
        }
    }

/** After a save for sharing: the saved photo goes to Android's share sheet. */
internal fun saveShareCallback(activity: MainActivity): (String) -> Unit = { path ->
    ShareUtils.shareImage(activity, path)
}

/** After a save: says so and goes back to the camera, as a retake does. */
internal fun saveDownloadCallback(activity: MainActivity): (String) -> Unit = {
    ToastUtils.showShort("保存成功")
    activity.onBackPressed()
}

/**
 * Turns the marks upright as the device turns: quarter turns 0..3 for the drag layer, the mark's
 * background and the capture's target rotation, then refits the preview.
 */
internal fun orientationListener(activity: MainActivity) = object : OrientationEventListener(activity) {
    private var last = -1

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        val quarter = ((360 - orientation + 45) / 90) % 4
        if (quarter == last) return
        last = quarter
        activity.binding?.dragView?.setRotation(quarter)
        activity.setBackImageRotation(quarter * 90f)
        CameraManager.setRotation(quarter)
        activity.adjustPreviewSize()
    }
}

/**
 * The home banner's tap: the same buy route as a refused shot.
 */
internal class AdClickHandler(private val adView: HomePageAdView, private val activity: MainActivity) :
    (View) -> Unit {
    override fun invoke(view: View) = activity.openBuyVip()
}
