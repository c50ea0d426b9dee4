// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: sign-in and sharing
// through WeChat and QQ, which are not on this host. Only the members this app calls.
package com.umeng.socialize;

/** Keeps the platforms' keys; the sign-in stand-in needs none of them. */
public class PlatformConfig {
    public static String weixinId, weixinSecret, qqId, qqKey, wxFileProvider, qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
