// Stand-in for Meituan's Walle channel reader, which no registry serves. Walle reads a channel name
// written into the signed APK; an app started outside an APK (as here) carries none, so the
// default given by the caller is the answer.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
