/*
 * Requests a payment order from the server and publishes it to the activity. getOrderInfo sends a
 * GET with the user, product, pay way, channel and device identifiers as query parameters. A
 * successful order is posted to orderInfo, while a failed order or a network error stops loading
 * and shows a toast instead.
 */
package com.ixsatix.mm.page.web

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsatix.mm.beans.OrderInfo
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.utils.appendParams
import com.gd.baselib.base.BaseViewModel
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils

class WebViewModel(application: Application) : BaseViewModel(application) {

    private val mOrderInfoLiveData = MutableLiveData<OrderInfo>()

    /**
     * Exposes the same mutable LiveData, which WebActivity observes.
     */
    val orderInfo: MutableLiveData<OrderInfo> get() = mOrderInfoLiveData

    fun getOrderInfo(openId: String?, goodId: String?, payWay: Int, channelName: String?) {
        val req = HashMap<String, Any?>()
        req["userId"] = openId
        req["goodId"] = goodId
        req["payWay"] = payWay
        req["channelName"] = channelName
        req["imei_md5"] = UserManager.imeiMd5
        req["oaid"] = UserManager.getOaid()
        req["android_id_md5"] = UserManager.getAndroidIdMd5()
        req["ip"] = UserManager.ipAddress // ip
        val url = appendParams(NetUrl.host("/payApi/getMhtOrderNo"), req)
        NetUtils.get(url, null, object : ICallback<OrderInfo> {
            override fun onSucceed(data: OrderInfo?) {
                if (data?.isSucceed() == true) {
                    // Uses postValue rather than setValue, so this works whether or not the
                    // callback runs on the main thread.
                    mOrderInfoLiveData.postValue(data)
                } else {
                    loading(false)
                    toast("未获取到订单信息！")
                }
            }

            override fun onError(msg: String?) {
                loading(false)
                toast("无法连接网络，请检查网络状态")
            }
        })
    }
}
