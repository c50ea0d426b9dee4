/*
 * Shows a bottom login popup with viewTourists, QQ and WeChat entries, all gated by the selected
 * state of ivCheck, which is the only consent flag. onCreate runs initData first, building the
 * clickable agreement text and adjusting the layout for showTourists. It then runs initListener to
 * wire the entries. Each entry reports its SHARE_MEDIA value to onLogClick and dismisses, using
 * MORE for viewTourists. It does this only when ivCheck is selected; otherwise it shows a short
 * toast and the popup stays open.
 */
package com.ixsatix.mm.pop

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.databinding.PwLoglayoutBinding
import com.ixsatix.mm.page.web.WebActivity
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.ixsatix.mm.utils.gone
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * @des:授权登录
 */
class ThirdLogPopup(
    context: Context,
    val showTourists: Boolean? = true,
    val onLogClick: (SHARE_MEDIA) -> Unit
) :
    BaseBottomPopup(context) {

    private val binding: PwLoglayoutBinding by lazy {
        PwLoglayoutBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun getMaxHeight(): Int {
        return XPopupUtils.getAppHeight(context)
    }

    override fun onCreate() {
        super.onCreate()
        initData()
        initListener()

    }

    private fun initListener() {
        // Each tap flips isSelected, and every entry handler below reads that value to decide
        // whether to proceed.
        binding.ivCheck.setOnClickListener {
            binding.ivCheck.isSelected = !binding.ivCheck.isSelected
        }
        binding.viewTourists.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                // SHARE_MEDIA.MORE is the value this popup sends for the viewTourists entry.
                onLogClick.invoke(SHARE_MEDIA.MORE)
                dismiss()
            } else {
                ToastUtils.showShort("请先同意所有协议")
            }
        }
        binding.viewQq.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                onLogClick.invoke(SHARE_MEDIA.QQ)
                dismiss()
            } else {
                ToastUtils.showShort("请先同意所有协议")
            }
        }
        binding.viewWechat.setOnClickListener {
            if (binding.ivCheck.isSelected) {
                onLogClick.invoke(SHARE_MEDIA.WEIXIN)
                dismiss()
            } else {
                ToastUtils.showShort("请先同意所有协议")
            }
        }

    }

    private fun initData() {
        binding?.let {
            val span =
                SpanUtils.with(binding.tvAgreement).append("同意").append("《用户协议》")
                    .setClickSpan(Color.parseColor("#f6ae12"), false) {
                        WebActivity.start(context, AppConfig.xieyiUrl, "用户协议")
                    }.append("与").append("《隐私协议》")
                    .setClickSpan(Color.parseColor("#f6ae12"), false) {
                        WebActivity.start(context, AppConfig.yinsiUrl, "隐私政策")
                    }.create()
            binding.tvAgreement.text = span
            // Without LinkMovementMethod, the click spans in tvAgreement would not receive taps,
            // so the two agreement pages could not open.
            binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance();

            // Only an explicit false takes this branch; true and null both keep the full layout.
            // With the checkbox hidden, the user could never select it. Pre-selecting it here,
            // before initListener runs, lets the QQ and WeChat entries go through instead of
            // always showing the toast.
            if (showTourists == false) {
                binding.ivYouke.gone()
                binding.tvYouke.gone()
                binding.tvAgreement.gone()
                binding.ivCheck.gone()
                binding.ivCheck.isSelected = true
                binding.tvTitle.gone()
            }
        }
    }
}
