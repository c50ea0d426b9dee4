/*
 * Groups app, version, channel and device details, with model and OS version taken from Build by
 * default.
 */
package com.gd.updater

import androidx.annotation.Keep
import android.os.Build

/**
 * Only appKey and channel have no defaults, so every construction must supply both.
 */
@Keep
data class ReqParams(
    /** 应用key  */
    var appKey: String,

    /** 应用版本名  */
    var versionName: String? = null,

    /** 应用版本号  */
    var versionCode: Long? = null,

    /** 设备唯一标识  */
    var deviceId: String? = null,

    /** 请求客户端类型  */
    var identity: String = "Android",

    /** 应用发布的渠道  */
    var channel: String?,

    /** 设备型号  */
    var model: String? = Build.MODEL,

    /** 系统版本  */
    var osVersion: String? = Build.VERSION.RELEASE
)
