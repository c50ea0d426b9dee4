/*
 * A lazily created singleton requests ads for a display position through NetUtils. It runs the
 * caller's callback only when the response reports success, and shows a toast for failure or
 * error. The ad list itself is not passed to the callback. It also computes how many seconds
 * remain in a one-hour discount window that starts at the app's first launch.
 */
package com.ixsatix.mm.ad

import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.net.NetUrl
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils

class AdHelper private constructor(){


    public companion object{
        public const val SHOW_MAIN: String = "首页"

        public val instance: AdHelper by lazy {
            AdHelper()
        }
    }


    public fun getAds(showPosition:String,onSuccess: () -> Unit){
        NetUtils.get(NetUrl.host("/manageApi/getAds?showPosition=" + showPosition), null,
            object : ICallback<AdResponse> {
                override fun onSucceed(data: AdResponse?) {
                    if (data != null && data.isSucceed){
                        onSuccess()
                    }else{
                        ToastUtils.showShort("请求失败:" + data?.errorMessage)
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtils.showShort("请求错误:" + msg)
                }
            })
    }

    public fun getAdDiscountLastTime(): Int {
        // The result goes negative after the hour ends. For example, first start at 10:00 and now
        // 10:20 gives 2,400,000 ms.
        val expireTime: Long = SPConfig.firstStartAppTime + 1 * 60 * 60 * 1000 - System.currentTimeMillis()
        // Integer division truncates, so 2,400,000 ms becomes 2400 seconds.
        return (expireTime / 1000).toInt()
    }
}
