// Stand-in for the iPayNow payment plugin, a billing service that can't be had here.
package com.ipaynow.plugin.manager.route.dto;

/** A payment's outcome: respCode "00" paid, "01" failed, "02" given up, "03" unknown. */
public class ResponseParams {
    public String respCode;
    public String errorCode;
    public String respMsg;

    @Override
    public String toString() {
        return "ResponseParams{respCode=" + respCode + ", errorCode=" + errorCode + ", respMsg=" + respMsg + "}";
    }
}
