/*
 * Shows a BasePopupView through an XPopup builder made from the view's own context. Every variant
 * turns off moving the popup up for the keyboard. They differ in destroy-on-dismiss, background
 * shadow, drag, automatic soft input, and whether a tap outside or the back key closes the popup.
 */
package com.ixsatix.mm.utils

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

object PopUtils {
    fun showPopup(view: BasePopupView) {
        XPopup.Builder(view.context)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(false)
            .asCustom(view)
            .show()
    }


    /**
     * Same as the one-argument form, but the caller chooses whether the popup is destroyed on
     * dismiss.
     */
    fun showPopup(view: BasePopupView, destroy: Boolean) {
        XPopup.Builder(view.context)
            .isDestroyOnDismiss(destroy)
            .moveUpToKeyboard(false)
            .asCustom(view)
            .show()
    }

    /**
     * shadowBgColor(0) together with hasShadowBg(false) removes the dimmed backdrop behind the
     * popup.
     */
    fun showPopupNoBg(view: BasePopupView, destroy: Boolean) {
        XPopup.Builder(view.context)
            .shadowBgColor(0)
            .hasShadowBg(false)
            .isDestroyOnDismiss(destroy)
            .moveUpToKeyboard(false)
            .asCustom(view)
            .show()
    }

    /**
     * Drag is disabled, and the soft keyboard opens automatically when the popup shows; callback
     * receives XPopup lifecycle events.
     */
    fun showPopup(view: BasePopupView, xPopupCallback: XPopupCallback){
        XPopup.Builder(view.context)
            .setPopupCallback(xPopupCallback)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .autoOpenSoftInput(true)
            .asCustom(view)
            .show()
    }

    /**
     * Matches the callback variant, but without opening the soft keyboard.
     */
    fun showPopupNoInput(view: BasePopupView,xPopupCallback: XPopupCallback){
        XPopup.Builder(view.context)
            .setPopupCallback(xPopupCallback)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(view)
            .show()
    }

    fun showPopupNotMove(view: BasePopupView){
        XPopup.Builder(view.context)
            .enableDrag(false)
            .moveUpToKeyboard(false)
            .asCustom(view)
            .show()
    }

    /**
     * The popup can't be closed by an outside tap or the back key, so the popup must dismiss
     * itself.
     */
    fun showPopupDisableDismiss(view: BasePopupView) {
        XPopup.Builder(view.context)
            .isDestroyOnDismiss(true)
            .moveUpToKeyboard(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(view)

            .show()
    }
}
