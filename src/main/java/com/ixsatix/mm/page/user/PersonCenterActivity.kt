/*
 * Shows the signed-in user's profile and membership state, and routes taps to sign-in, the
 * membership web page and other settings screens. Data flows one way: each refreshData call on the
 * ViewModel ends up in the userInfoData LiveData, whose observer passes it to updateView. Sign-in
 * starts in logIn. It goes either straight to loginRequest as a tourist or through UMHelper with
 * this activity as the UMAuthListener, so onComplete builds the request once the platform answers.
 * onActivityResult must keep forwarding results to UMShareAPI, or those auth callbacks never
 * arrive.
 */
package com.ixsatix.mm.page.user

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.beans.UserInfo
import com.ixsatix.mm.beans.UserInfoResponse
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.config.um.UMHelper
import com.ixsatix.mm.databinding.ActivityPersonCenterBinding
import com.ixsatix.mm.lowerright.LowerRightWaterManager
import com.ixsatix.mm.net.NetUrl
import com.ixsatix.mm.page.ResolutionRatioActivity
import com.ixsatix.mm.page.web.WebActivity
import com.ixsatix.mm.pop.ThirdLogPopup
import com.ixsatix.mm.utils.PopUtils
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.gone
import com.ixsatix.mm.utils.loadCircle
import com.ixsatix.mm.utils.safeUseEventBus
import com.ixsatix.mm.utils.visible
import com.gd.baselib.base.BaseActivity
import com.gd.baselib.log.ICallback
import com.gd.baselib.network.NetUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class PersonCenterActivity : BaseActivity(), UMAuthListener {
    /**
     * Null until bindingRoot inflates the layout; later uses go through binding?.let and are
     * skipped while it is still null.
     */
    private var binding: ActivityPersonCenterBinding? = null

    /**
     * Only the avatar tap launches through this. A RESULT_OK return refreshes the user data so a
     * changed avatar shows; any other result code leaves the view as it is.
     */
    private val requestDataLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            mViewModel.refreshData()
        }
    }

    /**
     * Created lazily on first access, so the launcher callback, onResume and initData all share
     * one instance.
     */
    val mViewModel by lazy {
        ViewModelProviderUtils.getViewModel(this, PersonCenterViewModel::class.java)
    }

    override fun bindingRoot(): View {
        binding = ActivityPersonCenterBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initView() {
        lifeCycleOwner.safeUseEventBus()
        binding?.let {
            // The stored value is set before the change listener is attached below, so this
            // initial setChecked does not write the preference back.
            it.ibNoMark.setChecked(SPConfig.takeNoMark)

            // A logged-in user goes to the membership page; anyone else gets the sign-in popup,
            // whose chosen platform is passed to logIn.
            it.ivVipState.setOnClickListener { _ ->
                if (UserManager.isLogIn()) {
                    WebActivity.start(this, AppConfig.payUrl, "会员中心")
                } else {
                    PopUtils.showPopup(ThirdLogPopup(context) {
                        logIn(it)
                    }, true)
                }
            }

            it.rlOpenVip.setOnClickListener {
                if (UserManager.isLogIn()) {
                    WebActivity.start(this, AppConfig.payUrl, "会员中心")
                } else {
                    PopUtils.showPopup(ThirdLogPopup(context) {
                        logIn(it)
                    }, true)
                }
            }
            // updateView shows this panel only for a logged-in VIP user, so no login check is made
            // here.
            it.clOpenVip.setOnClickListener {
                WebActivity.start(this, AppConfig.payUrl, "会员中心")
            }

            it.ivBack.setOnClickListener {
                finish()
            }
            it.ivHead.setOnClickListener {
                if (UserManager.isLogIn())
                    requestDataLauncher.launch(
                        Intent(
                            this,
                            HeadActivity::class.java
                        )
                    )
                else
                    PopUtils.showPopup(ThirdLogPopup(context) {
                        logIn(it)
                    }, false)
            }

            // The name acts as a sign-in button only while logged out, when updateView labels it
            // as a login prompt.
            it.tvName.setOnClickListener {
                if (UserManager.isLogIn()) {
                    return@setOnClickListener
                }

                PopUtils.showPopup(ThirdLogPopup(context) {
                    logIn(it)
                }, false)
            }
            it.viewQqGroup.setOnClickListener {
                UMHelper.joinQQGroup(this);
            }

            it.viewService.setOnClickListener {
                ReporterUtil.reportEvent("shuiyin.daxiaosave.CK")
                ContactActivity.start(this)
            }
            it.viewResolution.setOnClickListener {
                ActivityUtils.startActivity(ResolutionRatioActivity::class.java)
            }
            // Each toggle writes straight to SPConfig; nothing else is saved.
            it.ibNoMark.setOnCheckedChangeListener { _, isChecked ->
                SPConfig.takeNoMark = isChecked
            }

            it.viewUseHelp.setOnClickListener {
                WebActivity.start(this, AppConfig.useHelpUrl, "使用帮助")
            }

            it.viewSuggestion.setOnClickListener {
                FeedBackActivity.start(this)
            }

            it.tvVersion.setText("版本号：V${AppUtils.getAppVersionName()}")

        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen, so a membership bought on the web page shows up
        // without manual action.
        mViewModel.refreshData()
    }

    override fun initData() {
        mViewModel.startBind<PersonCenterViewModel>(this).hud().toast()
        mViewModel.refreshData()
        // Null emissions are dropped, so the view keeps its previous state.
        mViewModel.userInfoData.observe(this, Observer {
            it?.let(::updateView)
        })
        binding?.let {  it.tvVersion.setText("版本号：V${AppUtils.getAppVersionName()}")}
        // Arriving with the "thirdLoginBuyVIP" extra opens the sign-in popup at once; loginRequest
        // reads the same extra after a successful sign-in to decide what to do next.
        if (intent != null) {
            if (intent.hasExtra("extra")) {
                if (intent.getStringExtra("extra") == "thirdLoginBuyVIP") {
                    PopUtils.showPopup(ThirdLogPopup(context) {
                        logIn(it)
                    }, true)
                }
            }
        }
    }

    /**
     * Draws from UserManager's cached user and does not go through the ViewModel.
     */
    fun updateUserInfo() {
        updateView(UserManager.getUser())
    }

    /**
     * The logged-in check comes from UserManager, not from userInfo. A logged-out state always
     * shows the guest layout and ignores the argument, while a logged-in state with a null
     * userInfo changes nothing.
     */
    private fun updateView(userInfo: UserInfo?) {
        binding?.let {
            if (UserManager.isLogIn()) {
                userInfo?.apply {
                    it.tvId.setText("UID：$uniqueUuid")
                    it.tvName.setText(nickName)
                    it.ivHead.loadCircle(headPic)
                    if (userInfo.isVip()) {
                        it.rlOpenVip.gone()
                        it.clOpenVip.visible()
                        it.ivVipState.setImageResource(R.drawable.lthy_bq)
                        // Lifetime members see a fixed label and no continue button; other VIPs
                        // see vipDesc() and the button.
                        if (userInfo.isInfinityVip()){
                            it.ivBtnContinue.visibility =View.GONE
                            it.tvDes.setText("永久会员")
                        }else{
                            it.ivBtnContinue.visibility =View.VISIBLE
                            it.tvDes.setText(userInfo.vipDesc())
                        }

                    } else {
                        it.rlOpenVip.visible()
                        it.clOpenVip.gone()
                        it.ivVipState.setImageResource(R.mipmap.wkthy_bq)
                    }
                }
            } else {
                it.tvId.setText("您还没有登录")
                it.tvName.setText("点击登录")
                it.ivHead.setImageResource(R.drawable.avatar)
                it.ivVipState.setImageResource(R.mipmap.wkthy_bq)
                it.rlOpenVip.visible()
                it.clOpenVip.gone()
            }
        }
    }

    /**
     * super runs first, then the same result goes to UMShareAPI so the pending third-party auth
     * can finish and call onComplete or onError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * SHARE_MEDIA.MORE skips third-party auth and posts the tourist request (type 0) with an empty
     * map. Any other platform authorizes through UMHelper, and the answer comes back to this
     * listener.
     */
    fun logIn(it: SHARE_MEDIA) {
        if (it === SHARE_MEDIA.MORE) {
            loginRequest(HashMap<String, Any?>(), 0)
        } else {
            UMHelper.thirdLogin(it, this, this)
        }
    }

    override fun onStart(share_media: SHARE_MEDIA?) {

    }

    /**
     * Maps the platform's name, iconurl, openid and uid keys into the server fields. For example,
     * a QQ result gets loginType 2 and a WEIXIN result gets 1. For any other platform loginType is
     * left out of the request. Null data sends nothing.
     */
    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        data?.let {
            val req: HashMap<String, Any?> = HashMap<String, Any?>()
            req.put("nickName", it["name"])
            req.put("headPic", it["iconurl"])
            req.put("userId", it["openid"])
            req.put("wxUid", it["uid"])
            var login = 0; //2 QQ 1 wechat
            platform.let { med ->
                if (med === SHARE_MEDIA.QQ)
                    login = 2
                else if (med === SHARE_MEDIA.WEIXIN)
                    login = 1
            }
            if (login != 0)
                req.put("loginType", login)

            loginRequest(req)
        }
    }

    /**
     * Adds the device identifiers into the caller's map, which is changed in place. type 1, the
     * default, posts to saveUser; type 0 posts to the tourist endpoint.
     */
    private fun loginRequest(req: HashMap<String, Any?>, type: Int = 1) {
        req.put("equipmentCode", UserManager.equipmentCode)
        req.put("imei_md5", UserManager.imeiMd5)
        req.put("oaid", UserManager.getOaid())
        req.put("android_id_md5", UserManager.getAndroidIdMd5())
        req.put("ip", UserManager.ipAddress)
        val url: String = if (type == 0) {
            "/userInfo/saveTouristUserAndroid"
        } else {
            "/userInfo/saveUser"
        }

        NetUtils.post(
            NetUrl.host(url),
            JSONObject(req),
            null, object : ICallback<UserInfoResponse> {

                // A null response or one where isSucceed() is false is ignored, with no message
                // shown.
                override fun onSucceed(data: UserInfoResponse?) {
                    data?.apply {
                        if (isSucceed()) {
                            // The user is stored before refreshData, so the ViewModel reload and
                            // the UserManager.isLogIn checks in updateView see the new login.
                            UserManager.putUser(data.data)
                            mViewModel.refreshData()
                            LowerRightWaterManager.instance.loadMyLowerList()
                            BusUtils.post("userInfoUpdate")
                            // The toast is posted to the main dispatcher.
                            GlobalScope.launch(Dispatchers.Main) {
                                ToastUtils.showShort("登录成功")
                            }
                            // After signing in from a "thirdLoginBuyVIP" launch, a non-VIP goes on
                            // to the membership page and an existing VIP closes this screen.
                            if (intent != null) {
                                if (intent.hasExtra("extra")) {
                                    if (intent.getStringExtra("extra") == "thirdLoginBuyVIP") {
                                        if (!UserManager.isVip()) {
                                            WebActivity.start(
                                                this@PersonCenterActivity,
                                                AppConfig.payUrl, "会员中心"
                                            )
                                        } else {
                                            this@PersonCenterActivity.finish()
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

                // Network or server errors are only shown as a toast; the view stays unchanged.
                override fun onError(msg: String) {
                    ToastUtils.showShort(msg)

                }

            })
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
        // The throwable's message, if any, is appended to the fixed failure text.
        ToastUtils.showShort("登录失败，请稍后再试".plus(t?.message))
    }

    /**
     * A cancelled authorization leaves the screen unchanged and shows nothing.
     */
    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
    }

}
