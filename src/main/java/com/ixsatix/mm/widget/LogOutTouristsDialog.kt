/*
 * Shows a tourist logout confirmation dialog in the DialogTheme style. Cancel only dismisses it.
 * Sure dismisses it and then runs the onSure callback supplied by the caller.
 */
package com.ixsatix.mm.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.DialogTouristLogoutBinding
import com.ixsatix.mm.utils.singleClick

/**
 * describe： 游客登出弹框
 */
class LogOutTouristsDialog(ctx: Context, val onSure:()->Unit) :Dialog(ctx, R.style.DialogTheme){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogTouristLogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvCancel.singleClick {
            dismiss()
        }
        binding.tvSure.singleClick {
            // The dialog is closed before the callback runs.
            dismiss()
            onSure()
        }
    }
}
