// Stand-in for the MSA device-identifier (OAID) SDK, which asks a phone vendor's system service for
// the advertising id. No such service is on this host, so InitSdk answers as the SDK does on a
// device without it: the error code, and no callback.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** The SDK's code for "this device does not support the identifier service". */
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
