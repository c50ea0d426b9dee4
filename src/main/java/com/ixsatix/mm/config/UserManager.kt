/*
 * Holds the signed-in user and the device identifiers, backed by SPConfig so both survive
 * restarts. getUser lazily loads the stored JSON user into memory, and the login, bind, VIP and id
 * checks all go through it, while putUser replaces the memory and stored copies together.
 * getDeviceId fills imeiMd5, ipAddress and equipmentCode from storage or the device.
 * upLoadEquipment later sends them to the server together with the OAID and Android ID hash, then
 * stores the returned free count. refreshUserInfo chains these steps: after a successful fetch it
 * saves the user, posts update events and then uploads the equipment data.
 */
package com.ixsatix.mm.config

import android.content.Context
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ixsatix.mm.beans.FreeCount
import com.ixsatix.mm.beans.UserInfo
import com.ixsatix.mm.beans.UserInfoResponse
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.utils.NumUtils
import com.ixsatix.mm.utils.device.DeviceIDHelper
import com.ixsatix.mm.utils.device.DeviceUtil
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object UserManager {
    private var userInfo: UserInfo? = null
    public val TAG = "UserManager"

    /**
     * These start empty until getDeviceId or getImei fills them; upLoadEquipment sends whatever
     * value they hold at that moment.
     */
    var imeiMd5 = ""
    var ipAddress = ""
    var equipmentCode = ""

    fun getOaid(): String? {
        return DeviceIDHelper.OAID
    }

    fun getAndroidIdMd5(): String {
        return DeviceIDHelper.androidIDMd5
    }

    // 存储用户
    fun putUser(user: UserInfo?) {
        // Memory and storage are updated together: null clears the stored JSON, so a later
        // getUser, even after a restart, also returns null.
        UserManager.userInfo = user
        if (userInfo == null) {
            SPConfig.clearTag(SPConfig.TAG_USER_INFO)
            return
        }
        SPConfig.userInfo = GsonUtils.toJson(userInfo)
    }

    // 获取用户
    fun getUser(): UserInfo? {
        // The first call after a cold start parses the stored JSON once and caches it; an empty
        // string from SPConfig means there is no stored user.
        if (userInfo != null) return userInfo
        else if (SPConfig.userInfo != null && SPConfig.userInfo!!.isNotEmpty()) {
            userInfo = GsonUtils.fromJson(SPConfig.userInfo, UserInfo::class.java)
            return userInfo
        } else return null

    }

    fun getRemainCount(): Int {
        return SPConfig.freeCount
    }

    // loginType 为 0 时取 id，否则取 openId
    fun getUniId(): String? {
        if (getUser() != null) {
            // A non-null result from getUser() means userInfo is set, which is what makes the !!
            // here hold.
            return if (userInfo!!.loginType == 0) userInfo!!.id else userInfo!!.openId
        }
        return null
    }

    fun init() {

    }

    fun initData() {
    }

    // 是否登录
    fun isLogIn(): Boolean {
        // getUser loads a stored user after a cold start.
        return getUser() != null
    }

    //是否已经绑定
    fun isBind(): Boolean {
        return if (getUser() != null) getUser()!!.isBind() else false
    }

    // 是否VIP
    fun isVip(): Boolean {
        return if (getUser() != null) getUser()!!.isVip() else false
    }

    // 是否是无限sVIP
    fun isInfinityVip(): Boolean {
        return if (getUser() != null) getUser()!!.isInfinityVip() else false
    }

    /**
     * Example: url "u" with map {a=1, b=2} builds "u?&a=1&b=2", and the final replace turns it
     * into "u?a=1&b=2"; an empty map gives "u?". Values are appended in their toString form, and
     * pairs follow HashMap iteration order.
     */
    fun appendParams(url: String, map: HashMap<String, Any?>):String {
        val buffer = StringBuilder()
        buffer.append(url)
        buffer.append("?")

        for (entry in map) {
            val key = entry.key
            val value = entry.value
            buffer.append("&").append(key).append("=").append(value)
        }

        // 返回最终的拼接完成字符串
        return buffer.toString().replace("?&","?")
    }

    // 上传用户的身份 标识
    fun upLoadEquipment() {
        val hashMap = HashMap<String, Any?>()
        hashMap["id"] = getUser()?.id
        hashMap["equipmentCode"] = equipmentCode
        hashMap["imei_md5"] = imeiMd5
        hashMap["oaid"] = getOaid()
        hashMap["android_id_md5"] = getAndroidIdMd5()
        hashMap["ip"] = ipAddress
        // The success callback updates freeCount only when the response reports success; errors
        // are only logged.
        NetUtils.get(appendParams(NetUrl.host("/userInfo/saveEquipment"), hashMap),null,object : ICallback<FreeCount>{
            override fun onSucceed(data: FreeCount?) {
                LogUtils.v("upLoadEquipment$data")
                if (data?.isSucceed() == true){
                    SPConfig.freeCount = data.data
                }
            }

            override fun onError(msg: String?) {
                LogUtils.v(msg)
            }

        })
    }

    // 刷新用户信息
    fun refreshUserInfo() {
        // Runs for the user in memory or, after a cold start, the stored one.
        if (getUser() != null) {
            // userInfo was already loaded by the getUser call above, so the ?. here reads the same
            // user.
            NetUtils.get(NetUrl.host("/userInfo/getById") + "?id=" + userInfo?.id,
                null, object : ICallback<UserInfoResponse> {
                    override fun onSucceed(response: UserInfoResponse) {
                        if (response.isSucceed()) {
                            // The user is saved before the events are posted, so anything that
                            // reacts by calling getUser sees the new data; upLoadEquipment then
                            // refreshes freeCount from the server.
                            putUser(response.data)
                            // 修改水印样式
                            BusUtils.post("didModifyMarkInfo")
                            BusUtils.post("userInfoUpdate")
                            UserManager.upLoadEquipment()
                        } else {
                            LogUtils.eTag(TAG, "refreshUserInfo onSucceed = failed")
                        }
                    }

                    override fun onError(msg: String?) {
                        LogUtils.eTag(TAG, "refreshUserInfo = " + msg)
                    }
                })
        }
    }

    /**
     * Each identifier is resolved in its own try block, so a failure on one still lets the others
     * be filled; stored values take priority over fresh reads from the device.
     */
    fun getDeviceId(context: Context) {
        try {
            val storedImeiMd5 = SPConfig.imeiMd5
            if (storedImeiMd5 != null && storedImeiMd5.isNotEmpty()) {
                imeiMd5 = storedImeiMd5
            } else {
                // This can leave imeiMd5 empty, for example when permissions are missing.
                getImei(context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val ip = SPConfig.deviceIp
            if (ip != null && ip.isNotEmpty()) {
                ipAddress = ip
            } else {
                ipAddress = DeviceUtil.getIpAddress(context)
                SPConfig.deviceIp = ipAddress
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            getEquipment()
        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Nothing is read unless the camera permission is already granted. If phone-state access is
     * missing, it is requested, but the grant callback does nothing, so the IMEI is read only on a
     * later call once the permission is held.
     */
    fun getImei(context: Context) {
        try {
            if (!XXPermissions.isGranted(context, Permission.CAMERA)) return

            if (XXPermissions.isGranted(context, Permission.READ_PHONE_STATE)) {
                val imei = DeviceUtil.getIMEI(context)
                if (imei.isNotEmpty()) {
                    imeiMd5 = NumUtils.MD5(imei)
                    SPConfig.imeiMd5 = imeiMd5
                }
            } else {
                XXPermissions.with(context)
                        .permission(Permission.READ_PHONE_STATE)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            }

                        })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun getEquipment() {
        // The code is taken from the Android ID hash only once and then persisted, so later calls
        // reuse the stored value even if getAndroidIdMd5 would now return something else.
        val storedCode = SPConfig.equipmentCode
        if (storedCode == null || storedCode.isEmpty()) {
            equipmentCode = getAndroidIdMd5()
            SPConfig.equipmentCode = equipmentCode
        } else equipmentCode = storedCode
    }
}
