/*
 * Passes the main-thread check straight through to ThreadUtils.
 */
package com.gd.baselib.utils;

public class Threads {
    public static boolean isMainThread() {
        return ThreadUtils.isMainThread();
    }
}
