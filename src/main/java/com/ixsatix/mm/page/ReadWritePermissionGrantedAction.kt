/*
 * When invoked, asks the activity to set its first preview photo.
 */
package com.ixsatix.mm.page

internal class ReadWritePermissionGrantedAction(private val activity: MainActivity) :
    () -> Unit by {
    activity.setFirstPreviewPhoto()
}
