/*
 * When invoked, sets readWriteOption to LOAD_MEDIA before launching the storage-read request, so
 * the result handler sees it.
 */
package com.ixsatix.mm.page

/**
 * 相机权限回调后，申请读取权限
 */
internal class CameraPermissionRequestAction(private val activity: MainActivity) : () -> Unit by {
    //设置权限申请 读取相册
    activity.readWriteOption = MainActivity.LOAD_MEDIA
    activity.requestReadWritePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE")
}
