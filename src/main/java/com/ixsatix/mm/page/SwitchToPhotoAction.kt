/*
 * Switches the capture screen from video mode to photo mode when a view is clicked. The mode
 * labels are recoloured and shifted, and the shutter gets the photo image. Camera type becomes 0,
 * viewFinder replaces the texture surface, and photo preview is rebound to viewFinder's surface
 * provider. Views that depend on the camera or preview size are then refreshed.
 * TakeVideoPermissionCallback does the reverse, so the label offsets in both files must stay
 * matched.
 */
package com.ixsatix.mm.page

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ActivityMainBinding
import com.ixsatix.mm.page.video.VideoRecord

internal class SwitchToPhotoAction(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : (View) -> Unit by {
    binding.tvTakePhoto.setTextColor(Color.parseColor("#FBCA00"));
    binding.tvTakeVideo.setTextColor(Color.parseColor("#99ffffff"));
    val layoutParams1 =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * Example: on a 1080 px wide screen at 3x density, the offset is 540 - 45 = 495 px, so the
     * selected photo label starts near the centre.
     */
    layoutParams1.setMarginStart(ScreenUtils.getAppScreenWidth()/2 - ConvertUtils.dp2px(15F))
    binding.tvTakePhoto.layoutParams = layoutParams1

    val layoutParams2 =
        RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    /**
     * The video label sits 50 dp further right, at 495 + 150 = 645 px in the same example.
     */
    layoutParams2.setMarginStart(ScreenUtils.getAppScreenWidth()/2 - ConvertUtils.dp2px(15F) +  ConvertUtils.dp2px(50F))
    binding.tvTakeVideo.layoutParams = layoutParams2



    binding.ivTakeCamera.setImageResource(R.drawable.shape_round_white_50dp);
    CameraManager.setCameraType(0) // click change from VIDEO to PHOTO
    activity.binding!!.viewFinder.visibility = View.VISIBLE
    VideoRecord.pauseAllInput(true)
    // an encoder that never recorded is let go with its empty file
    if (VideoRecord.recordState == VideoRecord.VIDEO_IDLE) VideoRecord.shutdown()
    activity.binding!!.cameraOnTextureSurfaceView.visibility = View.GONE
    val surfaceProvider = activity.binding!!.viewFinder.surfaceProvider
    /**
     * Preview is bound only after the texture surface is hidden, so dragView below receives the
     * camera obtained from this binding.
     */
    CameraManager.bindPhotoPreview(activity, surfaceProvider)
    activity.binding!!.dragView.setCamera(CameraManager.getCamera())
    activity.adjustPreviewSize()
    activity.binding!!.optionView.switchType()
}
