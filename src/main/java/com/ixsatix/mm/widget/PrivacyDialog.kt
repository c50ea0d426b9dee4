/*
 * Builds the consent text with two tappable links and stores consent in SPConfig.privacyAgree,
 * which showIfNeeded checks before showing the dialog again.
 */
package com.ixsatix.mm.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.ixsatix.mm.R
import com.ixsatix.mm.config.AppConfig
import com.ixsatix.mm.config.SPConfig
import com.ixsatix.mm.config.um.UMHelper
import com.ixsatix.mm.databinding.PrivacyPopupBinding
import com.ixsatix.mm.page.web.WebActivity

/**
 * The privacy consent asked for at the first start: agreeing is stored and starts what needs
 * consent (analytics, device ids); disagreeing leaves the app.
 */
class PrivacyDialog(private val activity: Activity) : Dialog(activity, R.style.DialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PrivacyPopupBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // Back and outside taps do nothing, so only agree or disagree closes the dialog.
        setCancelable(false)
        val text = SpannableStringBuilder("欢迎使用水印相机！请阅读并同意")
        link(text, "《用户协议》", AppConfig.xieyiUrl)
        text.append("和")
        link(text, "《隐私政策》", AppConfig.yinsiUrl)
        text.append("，我们将按其说明使用定位、相机和存储权限。")
        binding.content.text = text
        // Without LinkMovementMethod the ClickableSpans get no taps.
        binding.content.movementMethod = LinkMovementMethod.getInstance()
        binding.agree.setOnClickListener {
            // The flag is set first, so consent is stored before UMHelper.init starts analytics.
            SPConfig.privacyAgree = true
            UMHelper.init(context.applicationContext)
            dismiss()
        }
        binding.disagree.setOnClickListener {
            // The flag stays false, so the next showIfNeeded asks again.
            dismiss()
            activity.finish()
        }
    }

    private fun link(text: SpannableStringBuilder, label: String, url: String) {
        // The span covers only the label: after the 15-character intro, 《用户协议》 spans 15 to 21.
        val start = text.length
        text.append(label)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = WebActivity.start(activity, url, label)
        }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    companion object {
        /** Shows the consent unless it was given before. */
        fun showIfNeeded(activity: Activity) {
            if (!SPConfig.privacyAgree) PrivacyDialog(activity).show()
        }
    }
}
