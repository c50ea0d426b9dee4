/*
 * After camera initialisation finishes, passes the camera to dragView; a null binding skips this.
 */
package com.ixsatix.mm.page

internal class MainActivityCameraInitCallback(private val activity: MainActivity) :
    CameraManager.InitCallback {
    override fun finish() {
        activity.binding?.dragView?.setCamera(CameraManager.getCamera())
    }
}
