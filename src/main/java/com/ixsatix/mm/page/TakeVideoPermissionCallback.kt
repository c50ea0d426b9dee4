/*
 * Moves the capture screen from photo mode to video mode, but only when every requested permission
 * was granted. A partial grant changes nothing. The code mirrors SwitchToPhotoAction: the labels
 * swap colours and positions, the shutter gets the red video image, and camera type becomes 3. The
 * texture surface then replaces viewFinder, and the preview size and option view are refreshed.
 * Unlike the photo switch, it binds no preview and does not update dragView.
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
import com.ixsatix.mm.utils.ReporterUtil
import com.hjq.permissions.OnPermissionCallback

class TakeVideoPermissionCallback(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all) {
            ReporterUtil.reportEvent("home.video.IM")
            binding.tvTakePhoto.setTextColor(Color.parseColor("#99ffffff"));
            binding.tvTakeVideo.setTextColor(Color.parseColor("#FBCA00"));
            val layoutParams1 = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The video label now takes the centre offset, for example 540 - 45 = 495 px on a 1080
            // px screen at 3x density.
            layoutParams1.marginStart = ScreenUtils.getAppScreenWidth() / 2 - ConvertUtils.dp2px(15F)
            binding.tvTakeVideo.layoutParams = layoutParams1

            val layoutParams2 = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The photo label moves 50 dp left of that offset, to 495 - 150 = 345 px in the same
            // example.
            layoutParams2.setMarginStart(ScreenUtils.getAppScreenWidth() / 2 - ConvertUtils.dp2px(15F) - ConvertUtils.dp2px(50F))
            binding.tvTakePhoto.layoutParams = layoutParams2
            binding.ivTakeCamera.setImageResource(R.drawable.shape_round_ff3f3f_50dp);
            CameraManager.setCameraType(3) //  click change from PHOTO to VIDEO
            activity.binding!!.viewFinder.visibility = View.GONE
            activity.binding!!.cameraOnTextureSurfaceView.visibility = View.VISIBLE
            activity.adjustPreviewSize()
            activity.binding!!.optionView.switchType()
        }
    }
}
