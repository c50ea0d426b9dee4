// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only the members this
// app calls, written from its callers.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/** A callback whose methods do nothing until overridden. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onShow(BasePopupView popupView) {
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
    }
}
