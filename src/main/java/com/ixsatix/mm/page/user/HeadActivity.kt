/*
 * Shows the current user's avatar, nickname and third-party binding state, and handles quitting,
 * account cancellation, the agreement and privacy pages, and binding a tourist account to QQ or
 * WeChat. Binding goes through UMHelper with this activity as the auth listener: onActivityResult
 * hands the result to UMShareAPI, onComplete posts the profile to the binding endpoint, stores the
 * returned user and redraws through initData. Quitting, cancelling and binding all set
 * isUserInfoChange, which finish reads to return RESULT_OK with an "update" extra to the caller.
 */
package com.ixsatix.mm.page.user

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.UserInfoResponse
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.config.um.UMHelper
import com.ixsatix.mm.databinding.ActivityHeadBinding
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.page.web.WebActivity
import com.ixsatix.mm.pop.ThirdBindPopup
import com.ixsatix.mm.utils.loadCircle
import com.ixsatix.mm.utils.PopUtils
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.widget.LogOutTouristsDialog
import com.gd.baselib.base.BaseActivity
import com.gd.baselib.base.BaseWebApiBean
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class HeadActivity : BaseActivity(), UMAuthListener {
    /////////////////////////////////////////////////////////////////////////////
    ///// Variable
    /////////////////////////////////////////////////////////////////////////////

    private var binding: ActivityHeadBinding? = null
    /**
     * Set to true when the stored user is cleared or replaced; finish only reports a result when
     * this is true.
     */
    var isUserInfoChange = false

    /////////////////////////////////////////////////////////////////////////////
    ///// Lifecycle
    /////////////////////////////////////////////////////////////////////////////

    override fun bindingRoot(): View {
        // The binding is created here and read by initView and initData, so those must run after
        // bindingRoot.
        binding = ActivityHeadBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.RED)
    }

    override fun initView() {
        binding?.run {
            btnQuit.setOnClickListener {
                // The elvis binds tighter than ==, so a missing user compares -1 with 0 and falls
                // to the else branch; only a VIP whose loginType is 0 gets the dialog.
                if (UserManager.isVip() && UserManager.getUser()?.loginType ?: -1 == 0) {
                    ReporterUtil.reportEvent("youke.tuichu.zhanghao.IM")
                    LogOutTouristsDialog(this@HeadActivity) {
                        // The popup's platform choice starts third-party login, whose outcome
                        // arrives in onComplete, onError or onCancel below.
                        PopUtils.showPopup(ThirdBindPopup(context) { shareMedia ->
                            UMHelper.thirdLogin(shareMedia, this@HeadActivity, this@HeadActivity)
                        }, false)
                    }.show()
                } else {
                    isUserInfoChange = true
                    UserManager.putUser(null)
                    LowerRightWaterManager.instance.getMyLowerList().clear()
                    // With the user cleared, initData redraws the tourist avatar, nickname and
                    // bind prompt before the activity closes.
                    initData()
                    // Other listeners subscribed to "userInfoUpdate" refresh after the user is
                    // cleared; finish then returns the update flag.
                    BusUtils.post("userInfoUpdate")
                    finish()
                }
            }

            btnLogout.setOnClickListener {
                if (UserManager.isLogIn()) logout()
            }

            viewUserAgreement.setOnClickListener {
                WebActivity.start(context, AppConfig.xieyiUrl, "用户协议")
            }

            viewPrivacy.setOnClickListener {
                WebActivity.start(context, AppConfig.yinsiUrl, "隐私政策")
            }

            viewBind.setOnClickListener {
                // A bound account ignores the click, so the bind popup opens only for unbound
                // users.
                if (UserManager.isBind()) return@setOnClickListener
                PopUtils.showPopup(ThirdBindPopup(context) { shareMedia ->
                    UMHelper.thirdLogin(shareMedia, this@HeadActivity, this@HeadActivity)
                }, false)
            }

            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    private fun logout() {
        // Sends the current user's id to the cancellation endpoint; a null user puts the text
        // "null" into the query.
        NetUtils.get(
            NetUrl.host("/userInfo/cancellation?id=${UserManager.getUser()?.id}"),
            null,
            object : ICallback<BaseWebApiBean> {
                override fun onSucceed(data: BaseWebApiBean?) {
                    // A response that is not marked as succeeded leaves the user, the list and the
                    // screen untouched, with no message.
                    if (data?.isSucceed == true) {
                        // Only the toast is moved onto the main dispatcher; the clearing, the bus
                        // post and finish run on the callback's own thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            ToastUtils.showShort("账号注销成功")
                        }
                        UserManager.putUser(null)
                        isUserInfoChange = true
                        LowerRightWaterManager.instance.getMyLowerList().clear()
                        BusUtils.post("userInfoUpdate")
                        finish()
                    }
                }

                override fun onError(msg: String?) {
                    ToastUtils.showShort("注销失败，请稍后再试")
                }

            })
    }

    override fun initData() {
        val userInfo = UserManager.getUser()
        if (userInfo == null) {
            binding?.run {
                ivHead.setImageResource(R.drawable.avatar)
                tvNickname.text = "游客"
                tvTipBind.text = "立即绑定"
            }
        } else {
            binding?.run {
                ivHead.loadCircle(userInfo.headPic)
                tvNickname.text = userInfo.nickName
                // Type 1 shows WeChat and type 2 QQ, both in dark normal text; any other type
                // shows the bind prompt and leaves the color and typeface as they were.
                tvTipBind.text = when (userInfo.loginType){
                    1 ->{
                        tvTipBind.setTextColor(Color.parseColor("#ff333333"))
                        tvTipBind.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        "微信"
                    }
                    2 ->{
                        tvTipBind.setTextColor(Color.parseColor("#ff333333"))
                        tvTipBind.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
                        "QQ"
                    }
                    else -> "立即绑定"
                }
            }
        }
    }


    override fun finish() {
        if (isUserInfoChange) {
            // When nothing changed, no result is set here, so the caller gets whatever result was
            // set before.
            setResult(RESULT_OK, Intent().apply { putExtra("update", true) })
        }
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /** 将授权结果交给友盟处理 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    /////////////////////////////////////////////////////////////////////////////
    ///// Override
    /////////////////////////////////////////////////////////////////////////////

    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        data?.let {
            // Builds the binding request from the platform's profile map plus this install's
            // unique id; keys missing from the map are sent as null.
            val req = hashMapOf<String, Any?>()
            req["nickName"] = it["name"]
            req["headPic"] = it["iconurl"]
            req["openId"] = it["openid"]
            req["wxUid"] = it["uid"]
            req["userId"] = UserManager.getUniId()
            // For example WEIXIN gives 1 and QQ gives 2; any other platform gives 0 and the
            // loginType key is left out of the request.
            val type = when (platform) {
                SHARE_MEDIA.QQ -> 2
                SHARE_MEDIA.WEIXIN -> 1
                else -> 0
            }
            if (type != 0) {
                req["loginType"] = type
            }

            NetUtils.post(
                NetUrl.host("/userInfo/touristUserBinding"),
                JSONObject(req),
                null,
                object : ICallback<UserInfoResponse> {
                    override fun onSucceed(data: UserInfoResponse?) {
                        if (data?.isSucceed == true) {
                            // The server's user replaces the stored one, so later isBind and
                            // loginType checks see the new binding.
                            UserManager.putUser(data.data)
                            isUserInfoChange = true
                            // initData touches views, so it runs on the main dispatcher rather
                            // than the network callback thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                initData()
                            }
                            // The list cleared on quit and cancellation is loaded again for the
                            // newly bound account.
                            LowerRightWaterManager.instance.loadMyLowerList()
                        } else {
                            ToastUtils.showShort(data?.errorMessage)
                        }
                    }

                    override fun onError(msg: String?) {
                        ToastUtils.showShort(msg)
                    }

                })
        }
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        // The throwable's message is appended to the fixed text, so a null throwable appends the
        // text "null".
        ToastUtils.showShort("登录失败，请稍后再试" + t?.message)
    }

    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
    }

}
