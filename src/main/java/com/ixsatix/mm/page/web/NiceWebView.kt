/*
 * A WebView built on the JsBridge library's bridge view that applies one fixed set of settings
 * when it is constructed. Callers either construct it directly or take the shared instance from
 * newInstance. They attach it with addTo and call release when finished, which detaches and
 * destroys it.
 */
package com.ixsatix.mm.page.web

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import com.github.lzyzsd.jsbridge.BridgeWebView

class NiceWebView(context: Context) : BridgeWebView(context) {

    init {
        initSettings()
    }

    /**
     * Runs from init, so every instance, including the shared one, has these settings before any
     * page loads.
     */
    private fun initSettings() {
        val webSettings = this.settings
        webSettings.loadWithOverviewMode = true
        webSettings.saveFormData = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setAppCacheEnabled(true)
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        // Together with loadWithOverviewMode, lets wide pages use their viewport and open zoomed
        // out to fit the screen.
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        } // 兼容模式处理混合内容
        webSettings.textZoom = 100
        webSettings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        // Remote debugging is a process-wide switch, and it is turned on only when the app is
        // built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
    }

    fun addTo(layout: ViewGroup) {
        // A view may have only one parent, so it is detached first; re-adding it to the same
        // layout therefore also works.
        if (parent != null) {
            (parent as? ViewGroup)?.removeView(this)
        }
        layout.addView(this)
    }

    /**
     * Detaches from the parent before destroy; once destroyed, the view must not be used again.
     */
    fun release() {
        (parent as ViewGroup?)?.removeView(this)
        stopLoading()
        clearHistory()
        clearView()
        removeAllViews()
        destroy()
    }

    companion object {

        private var webView: NiceWebView? = null
        /**
         * Lazily creates one shared view under a lock; the context from the first call is kept and
         * later contexts are ignored.
         */
        fun newInstance(context: Context): NiceWebView {
            synchronized(this) {
                if (webView == null) {
                    webView = NiceWebView(context)
                }

                return webView!!
            }
        }

        /**
         * Only API 21 and 22 get a context built from an empty Configuration; other versions
         * return the argument unchanged.
         */
        fun getFixedContext(context: Context): Context {
            // Android 5.0 至 6.0 上改用新配置创建的 Context
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) context.createConfigurationContext(Configuration()) else context

        }
    }
}
