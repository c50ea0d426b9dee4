/*
 * Wraps a file path in a FileProvider content URI and opens the 分享 chooser for it with read access
 * granted.
 */
package com.ixsatix.mm.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Opens Android's share sheet on a saved file, handed over through the app's FileProvider.
 */
object ShareUtils {
    /**
     * Must equal the provider authority that the manifest declares; getUriForFile throws
     * IllegalArgumentException for a path that the provider's configured roots do not cover.
     */
    private const val AUTHORITY = "com.ixsatix.mm.fileprovider"

    fun shareImage(context: Context, path: String) = share(context, path, "image/*")

    fun shareVideo(context: Context, path: String) = share(context, path, "video/*")

    private fun share(context: Context, path: String, type: String) {
        val uri = FileProvider.getUriForFile(context, AUTHORITY, File(path))
        val intent = Intent(Intent.ACTION_SEND)
            .setType(type)
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets a non-activity context start the chooser.
        context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
