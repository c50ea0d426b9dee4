/*
 * Sends the trimmed feedback text and contact entry through PersonCenterViewModel.submit and
 * finishes when submitResult emits true; the counter under the input tracks the text's length
 * against 200.
 */
package com.ixsatix.mm.page.user

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ixsatix.mm.databinding.ActivityFeedBackBinding
import com.ixsatix.mm.utils.ViewModelProviderUtils
import com.ixsatix.mm.utils.singleClick
import com.gd.baselib.base.BaseActivity

/**
 * 意见反馈: the user's words and a way to reach them go to the feedback address; the screen closes
 * once the server took them.
 */
class FeedBackActivity : BaseActivity() {

    companion object {
        private const val MAX_LENGTH = 200

        fun start(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    private val binding by lazy { ActivityFeedBackBinding.inflate(layoutInflater) }

    private val mViewModel by lazy {
        ViewModelProviderUtils.getViewModel(this, PersonCenterViewModel::class.java)
    }

    override fun bindingRoot(): View = binding.root

    override fun initView() {
        binding.tvTitle.text = "意见反馈"
        binding.ivBack.setOnClickListener { finish() }
        binding.inputCount.text = "0/$MAX_LENGTH"
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts the untrimmed text with spaces included, e.g. 12 characters read 12/200.
                binding.inputCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })
        binding.btComplete.singleClick {
            val content = binding.etInput.text.toString().trim()
            // Text of only spaces trims to empty and is refused here without a request.
            if (content.isEmpty()) {
                showToast("请输入反馈内容")
                return@singleClick
            }
            // The contact entry is sent even when it is empty.
            mViewModel.submit(content, binding.etNum.text.toString().trim())
        }
    }

    override fun initData() {
        mViewModel.startBind<PersonCenterViewModel>(this).hud().toast()
        // A false result leaves the screen open for another try.
        mViewModel.submitResult.observe(this) { if (it) finish() }
    }
}
