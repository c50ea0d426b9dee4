/*
 * Reads the app's own package info for its version code and name.
 */
package com.ixsatix.mm.utils

import android.content.Context
import android.os.Build

/**
 * The app's version as the package manager gives it.
 */
object VersionUtils {
    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From P on this is the long code; before P, the int code is widened.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    fun getVerName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
