// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only the members this
// app calls, written from its callers. The popup is a full-window overlay added to the activity's
// content view: a tap on the shadow or the back key dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created = false;
    private boolean showing = false;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** Builds the content once, before the first show. */
    protected void initPopupContent() {
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : 0);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            initPopupContent();
            created = true;
            onCreate();
        }
        showing = true;
        requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * Here the view is removed at once, with no animation, and onDismiss and the callback run
     * synchronously; XPopup plays its dismiss animation first.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    /** The view that holds the popup's own content; taps outside it dismiss the popup. */
    protected abstract View getPopupContentView();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View inner = getPopupContentView();
            // Only the vertical position is tested here, so a tap beside the content but within
            // its height keeps the popup open; XPopup tests the content's full rectangle.
            if (inner == null || event.getY() < inner.getTop() || event.getY() > inner.getBottom()) dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
            if (!popupInfo.dismissOnBackPressed) return true;
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
