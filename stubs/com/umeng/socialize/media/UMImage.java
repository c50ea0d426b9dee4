// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: sign-in and sharing
// through WeChat and QQ, which are not on this host. Only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public final Object source;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
