/*
 * Keeps the signed-in user for a person-center screen and sends user feedback to a remote
 * endpoint. The constructor posts the stored user into userInfoData at once, and refreshData can
 * post it again later. submit packs app, user and device fields into a map, posts it as JSON to
 * the feedback URL, and reports the outcome through toasts and submitResult.
 */
package com.ixsatix.mm.page.user

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsatix.mm.beans.UserInfo
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.UserManager
import com.gd.baselib.base.BaseViewModel
import com.gd.baselib.base.BaseWebApiBean
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils

import java.util.HashMap

import org.json.JSONObject

class PersonCenterViewModel(application: Application) : BaseViewModel(application) {
    var userInfoData: MutableLiveData<UserInfo> = MutableLiveData()
    var submitResult: MutableLiveData<Boolean> = MutableLiveData()

    init {
        refreshData()
    }

    fun refreshData() {
        // postValue hands the value over asynchronously, so observers see it on the main thread
        // and not during this call.
        userInfoData.postValue(UserManager.getUser())
    }

    fun submit(tempInput: String?, numInput: String?) {
        val req: MutableMap<String, Any?> = HashMap()
        req["appId"] = "com.ixsatix.mm"
        req["appName"] = "搞定水印相机_Android版"
        req["userId"] = UserManager.getUniId()
        // The map accepts null values, so the nickname is null when no user is stored.
        req["userNickName"] = UserManager.getUser()?.nickName
        // The feedback text combines the device code, the contact input and the message; null
        // inputs are written into the string as the word null.
        req["feedback"] =
            "设备唯一标识: ${UserManager.equipmentCode}\\n联系方式：$numInput\\n反馈内容：$tempInput"
        NetUtils.post(
            AppConfig.feedbackUrl,
            JSONObject(req), object : ICallback<BaseWebApiBean> {
                override fun onSucceed(data: BaseWebApiBean?) {
                    // Only a non-null body with isSucceed counts as success; submitResult is only
                    // ever posted true, and failures are reported by toast alone.
                    if (data != null && data.isSucceed) {
                        toast("反馈成功，请耐心等待！")
                        submitResult.postValue(true)
                    } else {
                        loading(false)
                        toast("反馈失败，请就检查网络")
                    }
                }

                // Transport failures get their own toast, distinct from a reply the server marks
                // as unsuccessful.
                override fun onError(msg: String?) {
                    loading(false)
                    toast("无法连接网络，请检查网络状态")
                }
            })
    }

}
