/*
 * Collects device identifiers: the OAID from the identifier SDK, cached in SPConfig so earlier
 * runs supply a value before the SDK answers, an MD5 of the Android ID, and the WebView user
 * agent. Call init early, since userAgent stays empty and OAID keeps the stored value until it
 * runs.
 */
package com.ixsatix.mm.utils.device

import android.content.Context
import android.webkit.WebView
import com.blankj.utilcode.util.DeviceUtils
import com.bun.miitmdid.core.MdidSdkHelper
import com.ixsatix.mm.BuildConfig
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.utils.md5

object DeviceIDHelper {

    private var mOAID: String = SPConfig.deviceOaid
    val OAID
        get() = mOAID

    /**
     * Computed once, on first access, not during init.
     */
    val androidIDMd5 by lazy {
        DeviceUtils.getAndroidID().md5()
    }

    private var mUserAgent = ""
    val userAgent
        get() = mUserAgent


    fun init(context: Context) {
        // A failed WebView creation, for example off the main thread, leaves userAgent empty and
        // does not stop the OAID setup below.
        kotlin.runCatching {
            val webView = WebView(context)
            val userAgent = webView.settings.userAgentString
            mUserAgent = userAgent
            webView.destroy()
        }
        kotlin.runCatching {
            MdidSdkHelper.InitSdk(
                context,
                BuildConfig.DEBUG,
            ) { _, supplier ->
                // An unsupported device hands no supplier or no identifier, and keeps the stored one.
                mOAID = supplier?.oaid ?: return@InitSdk
                SPConfig.deviceOaid = mOAID
            }
        }
    }
}
