/*
 * Base fragment that builds its view through the subclass hooks bindingRoot, initView and
 * initData. It implements IBaseView so a BaseViewModel binder can drive its HUD and toasts. The
 * context captured in onAttach is what initData and showToast use. The HUD is attached to the host
 * activity, created lazily and dismissed in onDestroy, while toasts reuse one Toast instance.
 * Inner listener bases give throttled and unthrottled clicks.
 */
package com.gd.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.gd.baselib.utils.ViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public abstract  class BaseFragment extends Fragment implements IBaseView {
    protected final String TAG = getClass().getSimpleName();

    public Context context;

    /*
     * 用于展示/隐藏全局显示的Loading动画
     */
    protected KProgressHUD mHud;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fragments are attached before onCreateView, so in the normal lifecycle initData receives
        // this context already set.
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstance) {
        // The inflater and container are not used; the subclass builds the root itself, then view
        // setup and data loading run in that order before the view is returned.
        View view = bindingRoot();
        initView(view);
        initData(context);
        return view;
    }

    @Override
    public void showHud(boolean show) {
        Activity act = getActivity();
        // With no host activity, or after detach, there is no window to show a HUD on, so the
        // request is dropped.
        if (act == null || isDetached()) {
            return;
        }
        if (mHud == null) {
            // Built against the host activity rather than the fragment's context, then reused on
            // later calls.
            mHud = ViewUtils.createHUD(act);
        }
        try {
            if (show) {
                mHud.show();
            }
            else {
                mHud.dismiss();
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private Toast toast;

    @Override
    public void showToast(String msg) {
        try {
            // One Toast per fragment: later messages replace the text of the current one instead
            // of stacking new toasts.
            if (toast == null) {
                toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            }
            else {
                toast.setText(msg);
            }
            toast.show();
        }
        catch (Exception e) {
            e.printStackTrace();
            // Off the main thread the toast is shown from the main looper; before attach there is
            // no context to show it in.
            if (context != null) {
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
            }
        }
    }
    /**
     * 下面是三个子类必须要实现的方法 {@link #bindingRoot()}、{@link #initView(View)}、{@link #initData(Context)}
     */

    /**
     * 绑定视图
     */
    abstract protected View bindingRoot();

    /**
     * 初始化View
     */
    abstract protected void initView(View rootView);

    /**
     * 初始化数据
     */
    abstract protected void initData(Context context);

    @Override
    public void showEmptyPage(boolean show) {
    }

    @Override
    public void showErrorPage(boolean show) {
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
    public void onDestroy() {
        super.onDestroy();
        // A HUD still showing would stay on the host activity.
        if (mHud != null) {
            mHud.dismiss();
        }
    }

    /**
     * 快速点击单一拦截，一段时间只能点击一次
     */
    public abstract class OnSingleClickListener implements View.OnClickListener {

        private static final int MIN_CLICK_DELAY_TIME = 1000;
        /**
         * Starts at 0, so the first click always passes; clicks within 1000 ms of the last
         * accepted one are dropped without moving it.
         */
        private long lastClickTime;

        @Override
        public void onClick(View v) {
            long curClickTime = System.currentTimeMillis();
            long timeInterval = curClickTime - lastClickTime;
            if (timeInterval >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = curClickTime;
                onSingleClick(v);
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
    public abstract class OnMultiClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Forwards every click with no delay check.
            onMultiClick(v);
        }

        /**
         * 处理多次点击事件
         */
        public abstract void onMultiClick(View v);
    }


}
