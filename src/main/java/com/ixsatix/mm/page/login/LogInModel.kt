/*
 * Sends the SMS-code and login requests through NetUtils and reports success to the activity
 * through two LiveData fields. sendSmsCode builds a GET URL with the phone as a query parameter.
 * login posts a JSON body of phone, code and device identifiers from UserManager. For both
 * requests, a null response body, a server error message or an onError message is shown as a toast
 * instead of being posted.
 */
package com.ixsatix.mm.page.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.beans.UserInfoResponse
import com.ixsatix.mm.config.UserManager
import com.gd.baselib.base.BaseViewModel
import com.gd.baselib.base.BaseWebApiBean
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.ixsatix.mm.net.NetUrl
import org.json.JSONObject

class LogInModel(application: Application) : BaseViewModel(application) {
    /**
     * Each field is only set to true on success; failures are shown as toasts instead.
     */
    val sendCodeResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()

    fun sendSmsCode(phone: String) {
        // The phone is joined into the query string as it is, so the caller should pass it
        // trimmed.
        val url = NetUrl.host("/userInfo/sendMsg") + "?phoneNum=${phone}"

        NetUtils.get(url,
            null,
            object : ICallback<BaseWebApiBean> {
                override fun onSucceed(data: BaseWebApiBean?) {
                    if (data != null) {
                        if (data.isSucceed) {
                            // Uses postValue so the value reaches observers on the main thread
                            // even if the callback runs on another thread.
                            sendCodeResult.postValue(true)
                        } else {
                            ToastUtils.showShort(data.errorMessage)
                        }
                    } else {
                        ToastUtils.showShort("网络访问超时，请重试")
                    }
                }

                override fun onError(message: String?) {
                    ToastUtils.showShort(message)
                }
            })
    }

    /**
     * 用户登录
     */
    fun login(phone: String, confirmCode: String) {
        val url = NetUrl.host("/userInfo/phoneLogin")
        // The device identifiers are read from UserManager each time, next to the phone and code.
        val param = hashMapOf(
            "phoneNum" to phone,
            "code" to confirmCode,
            "equipmentCode" to UserManager.equipmentCode,
            "imei_md5" to UserManager.imeiMd5,
            "oaid" to UserManager.getOaid(),
            "android_id_md5" to UserManager.getAndroidIdMd5()
        )

        NetUtils.post(url,
            JSONObject(param),
            null,
            object : ICallback<UserInfoResponse> {
                override fun onSucceed(data: UserInfoResponse?) {
                    if (data != null) {
                        if (data.isSucceed) {
                            // Stores the user and posts both bus events before loginResult, so
                            // other listeners see the new user by the time the activity finishes.
                            UserManager.putUser(data.data)
                            BusUtils.post("didModifyMarkInfo")
                            BusUtils.post("userInfoUpdate")
                            loginResult.postValue(true)
                        } else {
                            ToastUtils.showShort(data.errorMessage)
                        }
                    } else {
                        ToastUtils.showShort("网络访问超时，请重试")
                    }
                }

                override fun onError(message: String?) {
                    ToastUtils.showShort(message)
                }
            })
    }

    fun bindDevice(phone: String, confirmCode: String) {

    }
}
