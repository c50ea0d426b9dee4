// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: sign-in and sharing
// through WeChat and QQ, which are not on this host. Only the members this app calls.
package com.umeng.socialize;

public class UMShareConfig {
    private boolean needAuthOnGetUserInfo;

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }

    public void setNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
