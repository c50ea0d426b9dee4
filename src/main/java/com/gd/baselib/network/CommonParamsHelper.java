/*
 * Holds process-wide request parameters (the user token, the app version and extra global headers)
 * behind a lazily created singleton; NetUtils takes getHeaders from that instance for every
 * request it builds.
 */
package com.gd.baselib.network;

import java.util.HashMap;
import java.util.Map;

public class CommonParamsHelper {

    private final String mDeviceType = "1";

    private String mCookie;
    private String mToken;

    private long verCode;
    private String verName;

    private Map<String, String> mHeaders = new HashMap<>();

    /**
     * volatile so that the double-checked creation in getInstance hands other threads a fully
     * built instance.
     */
    private volatile static CommonParamsHelper sInstance;

    public CommonParamsHelper() {
    }

    public static CommonParamsHelper getInstance() {
        if (sInstance == null) {
            synchronized (CommonParamsHelper.class) {
                if (sInstance == null) {
                    sInstance = new CommonParamsHelper();
                }
            }
        }
        return sInstance;
    }

    public String getCurrentCookie() {
        return mCookie;
    }

    public String getCurrentToken() {
        return mToken;
    }

    void setUserToken(String token) {
        mToken = token;
    }

    public void initParams(long verCode, String verName) {
        this.verCode = verCode;
        this.verName = verName;
    }

    void clearUserParams() {
        mCookie = null;
        mToken = null;
    }

    public CommonParamsHelper addGlobalHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    /**
     * Writes the version entries into the shared map on each call, replacing any global header
     * under those keys; call initParams first, or appVersion carries null.
     */
    public Map<String, String> getHeaders() {
        mHeaders.put("appVersion", verName);
        mHeaders.put("appVersionCode", String.valueOf(verCode));
        return mHeaders;
    }
}
