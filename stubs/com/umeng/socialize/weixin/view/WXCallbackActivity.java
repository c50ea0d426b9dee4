// Stand-in for Umeng share (com.umeng.socialize), which no registry serves: sign-in and sharing
// through WeChat and QQ, which are not on this host. Only the members this app calls.
// The activity that WeChat opens with its answer: it hands the intent on and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
