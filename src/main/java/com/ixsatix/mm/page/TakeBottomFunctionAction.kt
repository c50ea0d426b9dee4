/*
 * Handles shutter clicks by branching on CameraManager's camera type. Type 0 closes the option
 * animation, disables the shutter and requests write permission, with TAKE_PHOTO stored first so
 * the permission result is handled as a photo capture. Type 3 reports the tap and defers to
 * checkIfCanTakePhoto. Any other type does nothing.
 */
package com.ixsatix.mm.page

import android.view.View
import com.ixsatix.mm.databinding.ActivityMainBinding
import com.ixsatix.mm.utils.ReporterUtil

internal class TakeBottomFunctionAction(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : (View) -> Unit by {
    //判断当前状态是拍照 还是录视频
    if (CameraManager.getCameraType() == 0) {
        ReporterUtil.takePhoto()
        //拍照
        //处理动画逻辑
        binding.optionView.closeAnimation()

        binding.ivTakeCamera.isClickable = false
        activity.readWriteOption = MainActivity.TAKE_PHOTO
        activity.requestReadWritePermissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE")
    }
    if (CameraManager.getCameraType() == 3) {
        ReporterUtil.reportEvent("home.video.paizhao.CK")
        activity.checkIfCanTakePhoto()
    }
}
