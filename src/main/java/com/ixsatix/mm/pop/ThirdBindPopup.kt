/*
 * Shows a bottom popup with WeChat and QQ bind options: tapping one passes SHARE_MEDIA.WEIXIN or
 * SHARE_MEDIA.QQ to onBindClick and then dismisses, while the close icon only dismisses. The
 * layout is inflated lazily against bottomPopupContainer and returned from getBindingRoot. Click
 * handlers are set in onCreate after the superclass call.
 */
package com.ixsatix.mm.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.ixsatix.mm.databinding.PopBindThirdBinding
import com.ixsatix.mm.pop.base.BaseBottomPopup
import com.lxj.xpopup.util.XPopupUtils
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * @des:绑定第三方弹窗
 */
class ThirdBindPopup(context: Context, val onBindClick: (SHARE_MEDIA) -> Unit) :
    BaseBottomPopup(context) {

    private val binding: PopBindThirdBinding by lazy {
        // With attachToRoot false, the container only supplies layout params and the root stays
        // unattached here.
        PopBindThirdBinding.inflate(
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
        initView()
    }

    private fun initView() {
        binding.tvWechat.setOnClickListener {
            onBindClick.invoke(SHARE_MEDIA.WEIXIN)
            dismiss()
        }
        binding.tvQq.setOnClickListener {
            onBindClick.invoke(SHARE_MEDIA.QQ)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()

        }
    }
}
