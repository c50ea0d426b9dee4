/*
 * Shows a web page in a NiceWebView and lets that page start membership purchases. The start URL
 * and an optional title arrive as intent extras; initView builds the view, and initData loads the
 * page and installs the bridge handler. Bridge messages from a page with the start URL's scheme
 * and host are parsed as JSCommand and dispatched. doPay asks WebViewModel for an order, and the
 * LiveData result is handed to the payment plugin. The plugin reports back through
 * onIpaynowTransResult.
 */
package com.ixsatix.mm.page.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.beans.PayInfo
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.UserManager
import com.ixsatix.mm.databinding.WebActivityBinding
import com.ixsatix.mm.utils.ReporterUtil
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.singleClick
import com.gd.baselib.base.BaseActivity
import com.github.lzyzsd.jsbridge.BridgeHandler
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.ipaynow.plugin.api.IpaynowPlugin
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.umeng.analytics.AnalyticsConfig

class WebActivity : BaseActivity(), ReceivePayResult {

  override fun bindingRoot(): View = binding.root

  companion object {

      private const val EXTRA_URL = "extra_url"
      private const val EXTRA_TITLE = "extra_title"

      /**
       * A null or empty title hides the toolbar in initView.
       */
      fun start(context: Context, url: String, title: String? = "") {
          val intent = Intent(context, WebActivity::class.java)
          intent.putExtra(EXTRA_URL, url)
          intent.putExtra(EXTRA_TITLE, title)
          context.startActivity(intent)
      }
  }

  private lateinit var mWebView: NiceWebView

  /**
   * Created on first use, which is when an order arrives, and bound to this activity.
   */
  private val iPayNowPlugin: IpaynowPlugin by lazy { IpaynowPlugin.getInstance().init(this) }

  private val mViewModel: WebViewModel by lazy { ViewModelProviderUtils.getViewModel(this, WebViewModel::class.java) }

  private val binding by lazy { WebActivityBinding.inflate(LayoutInflater.from(this)) }

  private val mUrl by lazy { intent.getStringExtra(EXTRA_URL) }

  private val mTitle by lazy { intent.getStringExtra(EXTRA_TITLE) }

  override fun initView() {
      // 安卓6.0及以上：状态栏深色图标，内容延伸到状态栏下
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
      }
      // Only addTo acts on the view itself; the rest of this block wires up the toolbar.
      mWebView = NiceWebView(this).apply {
          binding.close.singleClick {
              // Close goes through onBackPressed, so it follows the same page-history and onPop
              // logic as the back key.
              if (mUrl == AppConfig.payUrl) ReporterUtil.reportEvent("vip.back.CK")
              onBackPressed()
          }

          if (mTitle.isNullOrEmpty()) {
              binding.toolbar.visibility = View.GONE
          } else {
              binding.title.text = mTitle
          }
          addTo(binding.webContainer)
      }
  }

  override fun initData() {
      mViewModel.startBind<WebViewModel>(this).hud().toast()
      // Without a URL nothing loads, and neither the bridge handler nor the order observer is
      // registered.
      if (!mUrl.isNullOrEmpty()) {
          mWebView.run {
              loadUrl(mUrl!!)
              setDefaultHandler(object : BridgeHandler {
                  override fun handler(data: String?, function: CallBackFunction?) {
                      // Ignores the message unless the page now showing shares the start page's
                      // scheme and host.
                      if (!isFromStartOrigin()) return
                      GsonUtils.fromJson(data, JSCommand::class.java)?.apply {
                          dispatchCommand(this, function)
                      }
                  }
              })
          }
          mViewModel.orderInfo.observe(this) {
              // Expects every posted order to carry data; its md5Str is what the plugin pays with,
              // and this activity receives the result.
              iPayNowPlugin.setCallResultReceiver(this).pay(it.data!!.md5Str)
          }
      }
  }

  private fun isFromStartOrigin(): Boolean {
      val start = Uri.parse(mUrl ?: return false)
      val current = Uri.parse(mWebView.url ?: return false)
      val startHost = start.host ?: return false
      return startHost.equals(current.host, ignoreCase = true) &&
              start.scheme.equals(current.scheme, ignoreCase = true)
  }

  private fun dispatchCommand(jsCommand: JSCommand, function: CallBackFunction?) {
      when (jsCommand.cmd) {
          "doPay" -> {
              ReporterUtil.reportEvent("vip.dinggou.CK")
              val payInfo = GsonUtils.fromJson(jsCommand.data, PayInfo::class.java)
              buyVip(payInfo)
          }
          "getUserData" -> {
              // Records first use on the first request, since a stored zero means the time is not
              // yet set.
              if (SPConfig.firstStartAppTime==0L){
                  SPConfig.firstStartAppTime=System.currentTimeMillis()
              }

              val currentUser = UserManager.getUser()
              // Milliseconds left in the hour after first start: a start 20 minutes ago gives
              // 3,600,000 − 1,200,000 = 2,400,000, and the value turns negative once the hour has
              // passed.
              currentUser?.vipAdLastTime=SPConfig.firstStartAppTime + (60 * 60 * 1000) - System.currentTimeMillis()
              val user = GsonUtils.toJson(currentUser)
              // The reply is a JSCommand with version 1 that echoes the command name and carries
              // the user JSON as its data.
              function?.onCallBack(JSCommand(
                  1, jsCommand.cmd, user
              ).run { GsonUtils.toJson(this) })
          }
      }
  }

  override fun onBackPressed() {
      // On this page the result of the script's onPop() decides. Null or "1" means go back in
      // history, or close when there is none. Any other value leaves back handling to the page.
      if (mTitle == "会员中心") {
          mWebView.evaluateJavascript("javascript:onPop()"){
              when(it){
                  null,"null"->{
                      if (mWebView.canGoBack()) {
                          mWebView.goBack()
                      } else {
                          super.onBackPressed()
                      }
                  }
                  "1"->{
                      if (mWebView.canGoBack()) {
                          mWebView.goBack()
                      } else {
                          super.onBackPressed()
                      }
                  }
              }
          }
      } else {
          if (mWebView.canGoBack()) {
              mWebView.goBack()
          } else {
              super.onBackPressed()
          }
      }
  }

  private fun openApp(url: String) {
      try {
          val uri = Uri.parse(url)
          val intent = Intent(Intent.ACTION_VIEW, uri)
          startActivity(intent)
      } catch (e: Exception) {
          e.printStackTrace()
      }
  }

  private fun buyVip(payInfo: PayInfo) {
      // Lifetime members are stopped here with a toast, and no order is requested.
      if (UserManager.isLogIn() && UserManager.isInfinityVip()) {
          ToastUtils.showShort("您已是终身会员，不用再购买哦")
          return
      }
      val user = UserManager.getUser()
      // The result arrives through orderInfo, which initData observes.
      mViewModel.getOrderInfo(
          UserManager.getUser()?.openId,
          payInfo.productId,
          payInfo.payWay,
          AnalyticsConfig.getChannel(this)
      )
  }

  override fun onDestroy() {
      mWebView.release()
      super.onDestroy()
  }

  override fun onIpaynowTransResult(args: ResponseParams) {
      LogUtils.e(args.toString())
      val respCode = args.respCode
      val errorMsg = args.respMsg
      // Only "00" refreshes the user and closes the page; every other code just shows a toast.
      when (respCode) {
          "00" -> {
              // 支付成功
              UserManager.refreshUserInfo()
              finish()
          }
          "01" -> ToastUtils.showShort("交易失败,失败原因" + errorMsg)
          "02" -> {
              // 放弃支付
              ToastUtils.showShort("放弃支付")
          }
          "03" -> {
              ToastUtils.showShort("未知交易行为")
          }
          else -> {
              // 其它返回码
              ToastUtils.showShort("未知交易行为")
          }
      }
  }
}
