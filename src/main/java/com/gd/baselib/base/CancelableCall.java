/*
 * Adapts an OkHttp Call to ICancelable; cancel skips calls already cancelled and always reports
 * true, even with no call.
 */
package com.gd.baselib.base;

import okhttp3.Call;

public class CancelableCall implements ICancelable {

    private Call mCall;

    public CancelableCall(Call call) {
        mCall = call;
    }

    @Override
    public boolean cancel() {
        if (mCall == null) return true;
        if (!mCall.isCanceled()) mCall.cancel();
        return true;
    }
}
