/*
 * Describes an upgrade for JSON serialization: the app key, the old and new version names and
 * codes, and device, channel, client and system details, plus the upgrade and download types.
 * @SerializedName fixes each JSON key to the string given, so renaming a property does not change
 * the serialized output.
 */
package com.gd.updater.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import android.os.Build

/**
 * Only the new version name and code are var, so they can be set after construction; upType and
 * fileType are required Ints with no default.
 */
@Keep
data class ReportBody(
    /**
     * 上报版本key
     */
    @SerializedName("appKey")
    val appKey: String?,
    /**
     * 升级前的应用版本
     */
    @SerializedName("versionNameOld")
    val versionNameOld: String?,
    /**
     * 升级前的应用版本号
     */
    @SerializedName("versionCodeOld")
    val versionCodeOld: String?,
    /**
     * 升级后的应用版本
     */
    @SerializedName("versionNameNew")
    var versionNameNew: String?,
    /**
     * 升级后的应用版本号
     */
    @SerializedName("versionCodeNew")
    var versionCodeNew: String?,
    /**
     * 唯一安装id
     */
    @SerializedName("deviceId")
    val deviceId: String?,
    /**
     * 当前客户端标识 Android
     */
    @SerializedName("clientId")
    val clientId: String? = "Android",
    /**
     * 渠道ID
     */
    @SerializedName("channelId")
    val channelId: String?,
    /**
     * 手机厂商
     */
    @SerializedName("modelsId")
    val modelsId: String? = Build.MODEL,
    /**
     * 当前客户端系统版本
     */
    @SerializedName("sysVersion")
    val sysVersion: String? = Build.VERSION.RELEASE,
    /**
     * 升级类型
     */
    @SerializedName("upType")
    val upType: Int,
    /**
     * 下载方式
     */
    @SerializedName("fileType")
    val fileType: Int
)
