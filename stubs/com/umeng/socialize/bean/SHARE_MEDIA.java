// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: sign-in and sharing
// through WeChat and QQ, which are not on this host. Only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, QQ, MORE }
