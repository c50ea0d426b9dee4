// Stand-in for the iPayNow payment plugin, a billing service that can't be had here. No payment
// can be made through it: every order is answered as given up by the user ("02"), so nothing is
// ever paid. The answer comes from the settable `answer`, which only tests change.
package com.ipaynow.plugin.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;

public class IpaynowPlugin {
    /** Turns an order string into the plugin's answer. */
    public interface Answer {
        ResponseParams answer(String order);
    }

    private static final IpaynowPlugin INSTANCE = new IpaynowPlugin();
    public static Answer answer = order -> {
        ResponseParams params = new ResponseParams();
        params.respCode = "02";
        params.respMsg = "no payment service";
        return params;
    };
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
        ResponseParams result = answer.answer(order);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onIpaynowTransResult(result);
        });
    }
}
