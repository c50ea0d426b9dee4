package com.ixsatix.mm.pop.base

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView

/**
 * A bottom sheet whose content is the subclass's view binding root.
 */
abstract class BaseBottomPopup(context: Context) : BottomPopupView(context) {
    abstract fun getBindingRoot(): View

    override fun addInnerContent() {
        val root = getBindingRoot()
        (root.parent as? android.view.ViewGroup)?.removeView(root)
        bottomPopupContainer.addView(root)
    }
}
