package com.ixsatix.mm.utils

import android.app.Activity

object MiscUtils {
    /**
     * Nanoseconds per frame of the activity's display, 60 Hz when it can't be read.
     */
    fun getDisplayRefreshNsec(activity: Activity?): Long {
        val rate = activity?.windowManager?.defaultDisplay?.refreshRate ?: 60f
        return (1_000_000_000L / (if (rate > 1f) rate else 60f)).toLong()
    }
}
