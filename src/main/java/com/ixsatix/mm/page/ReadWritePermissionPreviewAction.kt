/*
 * Hands setFirstPreviewPhoto a callback that opens the photo chooser, whose chosen result goes to
 * the photo editor.
 */
package com.ixsatix.mm.page

internal class ReadWritePermissionPreviewAction(private val activity: MainActivity) : () -> Unit by {
    //选择图片后，进入编辑页面
    activity.setFirstPreviewPhoto {
        PhotoChooseActivity.start(activity) {
            EditPhotoActivity.start(activity, it)
        }
    }
}
