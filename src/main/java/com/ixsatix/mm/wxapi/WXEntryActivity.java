/*
 * Empty subclass; all its behavior is inherited from the social SDK's WXCallbackActivity.
 */
package com.ixsatix.mm.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
