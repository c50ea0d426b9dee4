/*
 * Shows a contact screen with a back button, a copyable contact id and a button that saves an
 * image. A white clickable label after the id copies kWechat to the clipboard and opens the weixin
 * scheme. The save button has Glide decode the bundled mipmap into a Bitmap, which is written to
 * the album as JPEG.
 */
package com.ixsatix.mm.page.user

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ActivityContactBinding
import com.gd.baselib.base.BaseActivity

/**
 * 联系我们
 */
class ContactActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ContactActivity::class.java))
        }
    }

    /**
     * The binding is inflated on first access, so layoutInflater is used only once the activity
     * exists.
     */
    val binding by lazy {
        ActivityContactBinding.inflate(layoutInflater)
    }

    val kWechat = "demo_contact"

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 文字加工
        val text = "可复制微信号${kWechat}   "
        // The plain prefix stays unstyled; only the appended span below carries the click and
        // colour styles.
        val spanBuilder = SpannableStringBuilder(text)
        val span = SpannableString("点击复制")
        // Each span covers 0 to span.length of the four-character label. Exclusive flags keep a
        // span from growing when text is inserted at either edge.
        span.setSpan(object :
            ClickableSpan() {
            override fun onClick(widget: View) {
                ClipboardUtils.copyText(kWechat)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("weixin://"))
                startActivity(intent)
                showToast("微信号已复制到剪切板")
            }

            // Clearing isUnderlineText overrides the default underline that ClickableSpan draws.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            0,
            span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span.setSpan(UnderlineSpan(), 0, span.length, 0)
        spanBuilder.append(span)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, so
        // onClick would never run.
        binding.tvClickSave.movementMethod = LinkMovementMethod.getInstance()
        binding.tvClickSave.text = spanBuilder

        binding.tvSaveImage.setOnClickListener {
            Glide.with(context)
                .asBitmap()
                .load(R.mipmap.joincode)
                .into(object :
                    SimpleTarget<Bitmap>  () {
                    // This runs after Glide has decoded the bitmap; save2Album writes it to the
                    // album before the toast is shown.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        ImageUtils.save2Album(resource, Bitmap.CompressFormat.JPEG)
                        showToast("已保存到相册")
                    }

                })
        }
    }

    override fun initData() {
        binding.ivBack.setColorFilter(Color.WHITE)
    }
}
