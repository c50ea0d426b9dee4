// Stand-in for the iPayNow payment plugin, a billing service that can't be had here. No payment
// can be made through it: every order is answered as given up by the user ("02"), so nothing is
// ever paid.
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

public class IpaynowPlugin {
    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    private ReceivePayResult receiver;

    public static IpaynowPlugin getInstance() {
        return INSTANCE;
    }

    public IpaynowPlugin init(Context context) {
        return this;
    }

    public IpaynowPlugin setCallResultReceiver(ReceivePayResult receiver) {
        this.receiver = receiver;
        return this;
    }

    public void pay(String order) {
        ReceivePayResult target = receiver;
        ResponseParams result = new ResponseParams();
        result.respCode = "02";
        result.respMsg = "no payment service";
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onIpaynowTransResult(result);
        });
    }
}
