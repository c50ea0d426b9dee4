/*
 * Runs a phone-number and SMS-code form that either logs in or binds, depending on the mode set
 * through start(). Typing in the phone and code fields updates two flags that switch the complete
 * button's background. "Send code" asks LogInModel for an SMS. A true sendCodeResult then starts a
 * 60-second countdown that hides the send button until it ends. The complete button calls login or
 * bindDevice, and a true loginResult closes the screen.
 */
package com.ixsatix.mm.page.login

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.ActivityLogInBinding
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.singleClick
import com.gd.baselib.base.BaseActivity
import java.util.regex.Pattern

class LogInActivity : BaseActivity() {
    companion object {
        val MODE_DEFAULT = 0
        val MODE_WATERMARK_CAMERA = 1

        /**
         * Lives in the companion, so it is shared by every instance and keeps its value after the
         * screen closes; start() must set it before launching.
         */
        var currentMode = MODE_DEFAULT

        /**
         * Stores the mode first because initView reads currentMode when the new activity builds
         * its views.
         */
        fun start(context: Context, mode: Int) {
            currentMode = mode
            Intent(context, LogInActivity::class.java).apply {
                context.startActivity(this)
            }
        }
    }

    lateinit var binding: ActivityLogInBinding
    var timer: CountDownTimer? = null

    override fun bindingRoot(): View {
        binding = ActivityLogInBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var model: LogInModel

    /**
     * Written only by the text watchers in initView; updateLoginButton and the complete button's
     * click handler both read them.
     */
    var phoneValid = false
    var codeEntered = false

    /**
     * Uses the first drawable only when both flags are true and the second one otherwise, so the
     * button's look follows the same check the click handler uses.
     */
    fun updateLoginButton() {
        if (phoneValid && codeEntered) {
            binding.btComplete.setBackgroundResource(R.drawable.shape_color_fbca00_6)
        } else {
            binding.btComplete.setBackgroundResource(R.drawable.shape_color_fbca00_6_88)
        }
    }

    /**
     * Reads the lateinit model, so it fails unless initView has already assigned it.
     */
    override fun initData() {
        model.sendCodeResult.observe(this, Observer {
            if (it) {
                startCountDown()
            } else {
                ToastUtils.showShort("发送验证码请求失败，请检查网络是否正常！")
            }
        })

        model.loginResult.observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }

    override fun initView() {
        // 修改状态栏字体颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Asks for dark status-bar icons and lets the layout extend under the status bar; the
            // light-status-bar flag needs API 23 (M).
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        if (currentMode == MODE_WATERMARK_CAMERA) {
            binding.tvTitle.text = "示例应用"
            binding.btComplete.text = "绑定"
        }

        binding.tvSendConfirm.singleClick {
            val phone = binding.etPhone.text.toString()
            // Checks the trimmed text, so stray spaces do not block sending the code.
            if (isPhoneNumberValid(phone.trim())) {
                model.sendSmsCode(binding.etPhone.text.toString().trim())
            } else {
                ToastUtils.showShort("号码输入有误，请重新输入！")
            }
        }

        binding.btComplete.singleClick {
            val phone = binding.etPhone.text.toString()
            val code = binding.etCode.text.toString()

            // Uses the flags kept by the watchers rather than rechecking the text here.
            if (phoneValid && codeEntered) {
                if (currentMode == MODE_DEFAULT) {
                    model.login(phone, code)
                } else {
                    model.bindDevice(phone, code)
                }
            } else if (phone.isNotEmpty() && code.isNotEmpty()) {
                ToastUtils.showShort("号码或验证码输入有误，请重新输入！")
            }
        }

        binding.ivClose.singleClick {
            binding.etPhone.text.clear()
        }

        // The click lambdas above only read model when tapped, so assigning it after they are set
        // up still works.
        model = ViewModelProviderUtils.getViewModel(this, LogInModel::class.java)

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Checks the untrimmed text, so a number with spaces keeps the button in its
                // disabled look.
                phoneValid = isPhoneNumberValid(s.toString())
                updateLoginButton()
            }

        })

        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty code counts; its length and content are not checked here.
                codeEntered = s.toString().isNotEmpty()
                updateLoginButton()
            }
        })
    }

    private fun startCountDown() {
        binding.tvCountdown.visibility = View.VISIBLE
        binding.tvSendConfirm.visibility = View.GONE

        // Runs for 60 s with 1 s ticks. onFinish swaps the two views back so a new code can be
        // requested.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // 倒计时结束
                binding.tvCountdown.visibility = View.GONE
                binding.tvSendConfirm.visibility = View.VISIBLE
            }

            override fun onTick(millisUntilFinished: Long) {
                // 更新UI
                runOnUiThread {
                    // Integer division drops the fraction, so 45300 ms left shows "45 秒".
                    binding.tvCountdown.text = "${millisUntilFinished / 1000} 秒"
                }
            }
        }

        // 开始倒计时
        timer?.start()
    }

    /**
     * Accepts exactly 11 ASCII digits that also match the prefix pattern. For example,
     * "13912345678" passes: "139" fits 13[^4,\D] and the remaining eight digits fit \d{8}.
     */
    fun isPhoneNumberValid(phoneNo: String): Boolean {
        if (TextUtils.isEmpty(phoneNo)) {
            return false
        }
        if (phoneNo.length == 11) {
            for (i in 0..10) {
                if (!PhoneNumberUtils.isISODigit(phoneNo[i])) {
                    return false
                }
            }
            // The prefix groups take three characters, so \d{8} makes 11 in total. The lookahead
            // rejects 1349 but allows other 134 numbers.
            val regex = "^((13[^4,\\D])|(134(?!9))|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$"
            val p = Pattern.compile(regex)
            val m = p.matcher(phoneNo)
            return m.matches()
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so they do not update views after the activity is gone.
        timer?.cancel()
    }

}
