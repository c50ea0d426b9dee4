/*
 * Wraps the Umeng SDK for analytics, social sharing, third-party login and joining a QQ group.
 * preInit must run first: it stores the application context that eventTrack uses, pre-initialises
 * Umeng, and calls init straight away only when the privacy agreement flag is set, so otherwise
 * init has to be called later. init records the policy grant, sets up the device ID and User-Agent
 * header, initialises Umeng with the Walle channel and registers the WeChat and QQ keys. The share
 * methods build a web or image payload and send it through ShareAction with one shared listener.
 */
package com.ixsatix.mm.config.um

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.utils.getActivity
import com.ixsatix.mm.utils.toBitmap
import com.ixsatix.mm.utils.device.DeviceIDHelper
import com.gd.baselib.network.CommonParamsHelper
import com.meituan.android.walle.WalleChannelReader
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlin.jvm.JvmStatic

object UMHelper {

    // Default channel when the APK carries no Walle channel
    private const val CHANNEL_TAG = "gd"

    /**
     * Set only in preInit, so calling eventTrack before preInit throws because the lateinit is not
     * yet initialised.
     */
    lateinit var mApplicationContext: Context

    /**
     * Platform that deleteAuth revokes; nothing in this object assigns it, so callers must set it
     * first.
     */
    var currentMedia: SHARE_MEDIA? = null
    @JvmStatic
    fun preInit(context: Context) {
        mApplicationContext = context
        // Uses the same channel lookup as init, so pre-init and full init report the same channel.
        UMConfigure.preInit(context, UMConfig.APP_KEY, WalleChannelReader.getChannel(context, CHANNEL_TAG));
        if (SPConfig.privacyAgree) {
            UMConfigure.setLogEnabled(true)
            init(context)
        }
    }

    fun init(context: Context) {
        // Records the policy grant before the SDK is initialised below.
        UMConfigure.submitPolicyGrantResult(context, true)
        DeviceIDHelper.init(context)
        // DeviceIDHelper.init runs on the line above so that userAgent is available for this
        // global header.
        CommonParamsHelper.getInstance().addGlobalHeader("User-Agent", DeviceIDHelper.userAgent)
        UMConfigure.init(
                context, UMConfig.APP_KEY, WalleChannelReader.getChannel(context, CHANNEL_TAG),
                UMConfigure.DEVICE_TYPE_PHONE, UMConfig.APP_SECRET
        )
        // 微信
        PlatformConfig.setWeixin(UMConfig.WEIXIN_KEY, UMConfig.WEIXIN_SECRET)
        // This FileProvider authority must match the provider declared in the manifest, or the
        // client cannot read shared local files.
        PlatformConfig.setWXFileProvider("com.ixsatix.mm.fileprovider")

        // qq
        PlatformConfig.setQQZone(UMConfig.QQ_KEY, UMConfig.QQ_SECRET)
        PlatformConfig.setQQFileProvider("com.ixsatix.mm.fileprovider")
    }

    // 分享url
    fun shareUrl(context: Context, type: SHARE_MEDIA, url: String, title: String, description: String = "搞定水印相机", thumb: String = "") {
        val web = UMWeb(url)
        web.setTitle(title)//标题
        // An empty thumb, which is the default, shares the link without a thumbnail.
        if (thumb.isNotEmpty()) {
            val shareThumb = UMImage(context, thumb)
            web.setThumb(shareThumb)  //缩略图
        }
        web.setDescription(description)//描述
        ShareAction(context.getActivity()).withMedia(web)
                .setPlatform(type)
                .setCallback(shareListener).share()
    }


    fun shareImage(context: Context, type: SHARE_MEDIA, imgUrl: String) {
        // Strings starting with http are shared as remote images; any other string is first turned
        // into a Bitmap with toBitmap.
        val imageUrl = if (imgUrl.startsWith("http")) {
            UMImage(context, imgUrl)
        } else {
            UMImage(context, imgUrl.toBitmap())
        }
        ShareAction(context.getActivity()).withMedia(imageUrl)
                .setPlatform(type)
                .setCallback(shareListener).share()
    }

    fun shareImage(context: Context, type: SHARE_MEDIA, bitmap: Bitmap) {
        val imageUrl = UMImage(context, bitmap)
        // The same bitmap serves as both the shared image and its thumbnail.
        val thumb = UMImage(context, bitmap)
        imageUrl.setThumb(thumb)
        ShareAction(context.getActivity()).withMedia(imageUrl)
                .setPlatform(type)
                .setCallback(shareListener).share()
    }

    fun eventTrack(label: String) {
        MobclickAgent.onEvent(mApplicationContext, label)
    }

    /**
     * Shared by all three share methods; only errors reach the user, as a short toast carrying the
     * throwable message.
     */
    private val shareListener: UMShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {

        }

        override fun onResult(platform: SHARE_MEDIA) {
        }

        override fun onError(platform: SHARE_MEDIA, t: Throwable) {
            ToastUtils.showShort("分享失败 " + t.message)
        }

        override fun onCancel(platform: SHARE_MEDIA) {

        }
    }


    fun thirdLogin(type: SHARE_MEDIA, activity: Activity, mAuthListener: UMAuthListener) {
        val config = UMShareConfig()
        // Requires an authorisation step every time user info is fetched.
        config.isNeedAuthOnGetUserInfo = true
        val umShareAPI = UMShareAPI.get(activity)
        umShareAPI.setShareConfig(config)
        // Login needs the platform's client app to be installed; otherwise a toast asks the user
        // to install it and mAuthListener is never called.
        if (umShareAPI.isInstall(activity, type)) {
            umShareAPI.getPlatformInfo(activity, type, mAuthListener)
        } else {
            ToastUtils.showShort("请先安装对应的客户端！")
        }
    }


    fun deleteAuth(context: Context) {
        // Revokes the stored authorisation for currentMedia; the listener is empty, so the outcome
        // is ignored.
        UMShareAPI.get(context).deleteOauth(context.getActivity(), currentMedia, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            }


        })
    }

    fun joinQQGroup(ctx: Context): Boolean {
        val intent = Intent()
        // Deep link into the QQ client carrying the URL-encoded group join page, with QQ_GROUP as
        // the k parameter.
        val uri= "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D${UMConfig.QQ_GROUP}"
        intent.data = Uri.parse(uri)
        // Returns false instead of throwing when no app can handle the link.
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: Exception) { // 未安装手Q或安装的版本不支持
            false
        }
    }
}
