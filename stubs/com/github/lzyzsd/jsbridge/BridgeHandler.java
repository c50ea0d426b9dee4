// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), which no registry serves: only the members
// this app calls, written from its callers.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
