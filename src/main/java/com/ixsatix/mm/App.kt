/*
 * Sets up app-wide services once per process start, in a fixed order: MMKV storage, analytics
 * pre-registration, the location client, common request parameters, the default watermark and
 * watermark list downloads. Local global data is then loaded on a cached background thread so
 * startup does not wait for it. Font size is pinned to the default scale both at startup and on
 * every getResources call, so text ignores the system font setting. Before onCreate,
 * attachBaseContext gives WebView a per-process data directory.
 */
package com.ixsatix.mm

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.ixsatix.mm.config.LocationManager
import com.ixsatix.mm.config.um.UMHelper
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.utils.VersionUtils
import com.ixsatix.mm.watermark.GlobalData
import com.ixsatix.mm.watermark.WaterMarkManager
import com.gd.baselib.network.CommonParamsHelper
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent

class App : MultiDexApplication(){
    override fun onCreate() {
        super.onCreate()
        initMMKV()
        // 预注册 友盟
        UMHelper.preInit(this)
        // 定位：客户端、GPS 开关监听
        LocationManager.initClient(this)
        // 注册CommonParamsHelper
        CommonParamsHelper.getInstance().initParams(VersionUtils.getVersionCode(this), VersionUtils.getVerName(this)) //初始化参数
        // 加载默认水印文件
        WaterMarkManager.instance.initWaterMark(this)
        //下载更新水印
        LowerRightWaterManager.instance.loadLowerList()
        LowerRightWaterManager.instance.loadMyLowerList()
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // The task returns itself only to satisfy the Runnable result type, and onSuccess is empty
        // because nothing uses that result.
        ThreadUtils.executeByCached(object : ThreadUtils.SimpleTask<Runnable>() {
            override fun doInBackground(): Runnable {
                GlobalData.initLocalData()
                return this
            }

            override fun onSuccess(result: Runnable) {}
        })
        // 不让app字体大小跟随手机的字体大小变化
        val res = super.getResources()
        // A freshly defaulted Configuration has fontScale 1, so applying it drops any system font
        // scaling.
        val config = Configuration()
        config.setToDefaults() //设置默认
        res.updateConfiguration(config, res.displayMetrics)
    }

    /**
     * This runs before onCreate, so the WebView directory suffix is set before any WebView can be
     * created.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        adapterWebView()
    }

    fun adapterWebView() {
        try {
            // getProcessName and setDataDirectorySuffix exist only from API 28. On older versions
            // nothing is set, and any exception is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName()
                WebView.setDataDirectorySuffix(processName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initMMKV(){
        val rootDir = MMKV.initialize(this)
        LogUtils.d("mmkv rootDir = $rootDir")
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration = res.configuration
        // For example, a system scale of 1.3 is reset to 1 and pushed back into the resources
        // before they are returned.
        if (configuration.fontScale != 1f) { //非默认值
            configuration.fontScale = 1f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }
}
