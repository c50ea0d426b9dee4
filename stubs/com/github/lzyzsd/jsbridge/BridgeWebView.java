// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: only the members
// this app calls, written from its callers. The page sends a message through the JavaScript
// object WebViewJavascriptBridge: send(handlerName, data, callbackId). The message goes to the
// default handler (the app registers no named one), and the handler's answer goes
// back to the page as WebViewJavascriptBridge._handleMessageFromNative({responseId, responseData}).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

public class BridgeWebView extends WebView {
    public static final String BRIDGE_NAME = "WebViewJavascriptBridge";
    private BridgeHandler defaultHandler;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BridgeWebView(Context context) {
        super(context);
        addJavascriptInterface(new PageSide(), BRIDGE_NAME);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** The object that the page's script calls; each call is handled on the main thread. */
    public class PageSide {
        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            main.post(() -> {
                BridgeHandler handler = defaultHandler;
                if (handler == null) return;
                handler.handler(data, callbackId == null ? null : answer -> respond(callbackId, answer));
            });
        }
    }

    private void respond(String callbackId, String answer) {
        try {
            JSONObject message = new JSONObject();
            message.put("responseId", callbackId);
            message.put("responseData", answer);
            String script = "javascript:" + BRIDGE_NAME + "._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");";
            main.post(() -> evaluateJavascript(script, null));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
