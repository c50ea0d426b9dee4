/*
 * Operations a screen exposes so BaseViewModel binders can show toasts, the HUD and empty or error
 * pages, observing through its lifecycle owner.
 */
package com.gd.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public interface IBaseView {
    public void showToast(String msg);
    public void showHud(boolean show);
    public void showEmptyPage(boolean show);
    public void showErrorPage(boolean show);
    public Context getContext();
    public LifecycleOwner getLifeCycleOwner();
    public View getContentView();
    public Activity getActivity();
}
