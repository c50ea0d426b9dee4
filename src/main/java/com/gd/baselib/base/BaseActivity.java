/*
 * Base screen that sets up its window in onCreate and then builds the UI through the subclass
 * hooks bindingRoot, initView and initData, in that order. The window setup covers optional title
 * and status bar removal, keep-screen-on, a transparent status bar with hidden navigation, and a
 * fixed orientation. It implements IBaseView so a BaseViewModel binder can drive its loading HUD
 * and toasts. The HUD is created lazily and dismissed on destroy, and getResources pins font
 * scaling to 1. Two inner listener bases give throttled and unthrottled clicks.
 */
package com.gd.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.gd.baselib.utils.ViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    /**
     * Simple name of the concrete subclass, so each screen logs under its own tag.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * 下面三个变量表示窗口设置，且默认值
     */
    private boolean isShowTitle = true; //false不显示窗口
    private boolean isShowStatusBar = true; //false不显示状态栏
    private boolean isAllowScreenRotate = true; // false横屏，true 竖屏
    /**
     * 上下文
     */
    public Context context;
    /*
     * 用于展示/隐藏全局显示的Loading动画
     */
    protected KProgressHUD mHud;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assigned before the hooks run so initView and initData can already use context.
        context = this;
        // Window features must be requested before setContentView, which is why this runs ahead of
        // bindingRoot.
        if (!isShowTitle) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (!isShowStatusBar) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //  常亮
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 沉浸式状态栏
        fullScreen(this);
        /*
         * 是否横竖屏，默认是竖屏
         */
        if (!isAllowScreenRotate) {
            // 横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            // 竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The subclass supplies the root view, and initView then initData run after it is set, so
        // both can look up views in it.
        setContentView(bindingRoot());
        initView();
        initData();
    }

    /***
     * 状态栏透明，并隐藏导航栏
     */
    private void fullScreen(Activity activity) {
        // From Lollipop the status bar is drawn transparent over the layout; older versions fall
        // back to the translucent-status window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(attributes);
        }
        //隐藏导航栏（低版本隐藏状态栏）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // This call replaces, not adds to, the visibility flags set above, so on Lollipop
                // and later the final state is sticky immersive with the navigation bar hidden and
                // the layout kept stable.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        }
    }

    /**
     * These flags are read only once, in onCreate, so a setter changes the window only if a
     * subclass calls it before super.onCreate.
     */
    public void setShowTitle(boolean showTitle) {
        isShowTitle = showTitle;
    }

    public void setShowStatusBar(boolean showStatusBar) {
        isShowStatusBar = showStatusBar;
    }

    public void setAllowScreenRotate(boolean allowScreenRotate) {
        isAllowScreenRotate = allowScreenRotate;
    }


    /**
     * 绑定视图
     */
    abstract protected View bindingRoot();

    /**
     * 初始化View
     */
    abstract protected void initView();

    /**
     * 初始化数据
     */
    abstract protected void initData();

    @Override
    public void showHud(boolean show) {
        // Created on first use and reused afterwards, so every show or hide goes to the same HUD
        // instance.
        if (mHud == null) {
            mHud = ViewUtils.createHUD(this);
        }
        if (show) {
            mHud.show();
        } else {
            mHud.dismiss();
        }
    }

    private static Toast toast;

    @Override
    public void showToast(String msg) {
        ViewUtils.showToast(context, msg);
    }

    @Override
    public void showEmptyPage(boolean show) {
        //todo 空页面需要定制化
    }

    @Override
    public void showErrorPage(boolean show) {
        //TODO 错误页面需要定制化
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a HUD that is still visible is dismissed, so one left open does not outlive the
        // activity window.
        if (mHud != null && mHud.isShowing()) {
            mHud.dismiss();
        }
    }

    @Override
    public LifecycleOwner getLifeCycleOwner() {
        return this;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public Activity getActivity() {
        return null;
    }

    /**
     * 不管操作系统字体多大，程序内使用原定字体大小
     */
    @Override
    public Resources getResources() {
        // Pins fontScale to 1 on every lookup. With a system scale of 1.3 the configuration is
        // rewritten to 1 and the resources updated, so sp sizes render as at default scale; when
        // it is already 1 nothing is updated.
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 快速点击单一拦截，一段时间只能点击一次
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        /**
         * Minimum gap in milliseconds between two accepted clicks.
         */
        private static final int MIN_CLICK_DELAY_TIME = 1000;
        /**
         * Starts at 0, so the first click always passes; each listener instance keeps its own
         * value.
         */
        private long lastClickTime;

        @Override
        public void onClick(View view) {
            long curClickTime = System.currentTimeMillis();
            long timeInterval = curClickTime - lastClickTime;
            // Only accepted clicks move lastClickTime, so the window runs from the last accepted
            // click: after an accepted click at t, a click at t+400 is dropped and one at t+1100
            // runs.
            if (timeInterval >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                onSingleClick(view);
            }
        }

        /**
         * 处理单一点击事件
         */
        public abstract void onSingleClick(View v);
    }

    /**
     * 快速点击多次拦截，用于做一些核对数量的界面
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        /**
         * Passes every click straight through with no throttling.
         */
        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        /**
         * 处理多次点击事件
         */
        public abstract void onMultiClick(View v);
    }


}
