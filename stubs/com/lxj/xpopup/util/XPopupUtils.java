// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only the members this
// app calls, written from its callers.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    /** The height of the window that apps draw in, in px. */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The screen's full height, in px. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
