package com.ixsatix.mm.utils;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's assets, each loaded once.
 */
public class FontUtils {
    private static final FontUtils INSTANCE = new FontUtils();
    private final Map<String, Typeface> cache = new HashMap<>();

    public static FontUtils getInstance() {
        return INSTANCE;
    }

    /** The typeface at assets/path, or the default one when path is empty or unreadable. */
    public synchronized Typeface createTypefaceFromAsset(Context context, String path) {
        if (path == null || path.isEmpty()) return Typeface.DEFAULT;
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (RuntimeException e) {
                typeface = Typeface.DEFAULT;
            }
            cache.put(path, typeface);
        }
        return typeface;
    }
}
