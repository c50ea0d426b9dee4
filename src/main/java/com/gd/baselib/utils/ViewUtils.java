/*
 * Small UI helpers: a spinning progress HUD that a tap cannot dismiss, and a short toast that does
 * nothing for a null context or empty message.
 */
package com.gd.baselib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.kaopiz.kprogresshud.KProgressHUD;

public class ViewUtils {
    /** A spinning, non-cancellable progress HUD for the given activity. */
    public static KProgressHUD createHUD(Context context) {
        // Returns the HUD unshown; the caller shows and dismisses it.
        return KProgressHUD.create(context)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(false);
    }

    public static void showToast(Context context, String msg) {
        if (context == null || TextUtils.isEmpty(msg)) return;
        // The application context is used, so the toast keeps no reference to the caller's
        // context.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
