/*
 * Web API response whose returncode decides success and whose error text falls back to one built
 * from that code.
 */
package com.gd.baselib.base;

import android.text.TextUtils;

public class BaseWebApiBean implements BaseAPIBean {

    public String returncode;
    public String errormsg;

    public static BaseWebApiBean newSucceedItem() {
        BaseWebApiBean baseWebApiBean = new BaseWebApiBean();
        baseWebApiBean.returncode = "SUCCESS";
        return baseWebApiBean;
    }

    @Override
    public boolean isSucceed() {
        // Case-sensitive; a null returncode counts as failure.
        return "SUCCESS".equals(returncode);
    }

    @Override
    public String getMessage() {
        return getErrorMessage();
    }

    public String getErrorMessage() {
        if (TextUtils.isEmpty(errormsg)) {
            // Stored back into errormsg, so later calls return the same text.
            errormsg = "请求失败，错误代码：" + returncode;
        }
        return errormsg;
    }
}
