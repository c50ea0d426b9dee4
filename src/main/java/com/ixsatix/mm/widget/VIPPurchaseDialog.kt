/*
 * Shows a two-button confirmation dialog with DialogTheme. Cancel only closes it, while confirm
 * runs the onPurchase callback and then closes it; onStart sizes the window to its content,
 * centres it and dims the background.
 */
package com.ixsatix.mm.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.ixsatix.mm.R
import com.ixsatix.mm.databinding.DialogVipPurchaseBinding

class VIPPurchaseDialog(ctx: Context, private val onPurchase: () -> Unit) :
    Dialog(ctx, R.style.DialogTheme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogVipPurchaseBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSure.setOnClickListener {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            onPurchase.invoke()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            val layoutParams = attributes
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val windowWidth = wm.defaultDisplay.width
            // Wrap-content on both axes, combined with centre gravity, sizes the dialog to its
            // layout and places it mid-screen; 0.6 sets how strongly the content behind is dimmed.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            layoutParams.dimAmount = 0.6f
        }
    }
}
