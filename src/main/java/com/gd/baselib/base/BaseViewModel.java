/*
 * Base view model that reports loading, toast, empty and error states to an IBaseView through
 * single-fire live events. The events exist only after the matching ViewBinder method has created
 * them, so a chain like startBind(view).hud().toast().bindFinish() must run before loading or
 * toast has any effect; until then those calls are dropped. Each binder method observes with the
 * view's lifecycle owner and forwards values to the matching view method.
 */
package com.gd.baselib.base;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import com.gd.baselib.utils.SingleLiveEvent;
import com.gd.baselib.utils.ThreadUtils;
import com.gd.baselib.utils.Threads;

public class BaseViewModel extends AndroidViewModel {

    /**
     * Null until bound; subclasses can set the empty and error events only after emptyPage or
     * errorPage has created them.
     */
    protected SingleLiveEvent<Boolean> mShowLoading;
    SingleLiveEvent<String> mShowToast;
    protected SingleLiveEvent<Boolean> mShowEmptyView ;
    protected SingleLiveEvent<Boolean> mShowErrorView ;

    public BaseViewModel(Application application) {
        super(application);
    }

    protected void loading(boolean isLoading){
        if (mShowLoading == null) return;
        // setValue is allowed only on the main thread, so background callers go through postValue,
        // which delivers on the main thread later.
        if (Threads.isMainThread()) {
            mShowLoading.setValue(isLoading);
        }
        else {
            mShowLoading.postValue(isLoading);
        }
    }
    protected void toast(String msg){
        if (mShowToast == null) return;
        if (ThreadUtils.isMainThread()) {
            mShowToast.setValue(msg);
        }
        else {
            mShowToast.postValue(msg);
        }
    }

    @Override
    public void onCleared() {

        super.onCleared();
    }

    //为MVVM的数据绑定创建链式调用，原理类似集合的观察者
    public <T extends BaseViewModel> ViewBinder<T> startBind(IBaseView view) {
        // Unchecked cast: the caller picks T, and a mismatch surfaces only as a ClassCastException
        // where the result of bindFinish is used.
        return new ViewBinder<>(view, (T) this);
    }

    public static class ViewBinder<T extends BaseViewModel> {
        private IBaseView mView;
        private T mViewModel;

        public ViewBinder(IBaseView view, T viewModel) {
            mView = view;
            mViewModel = viewModel;
        }

        //观察是否显示HUD
        public ViewBinder<T> hud() {
            // An existing event is reused, so calling hud twice adds a second observer and each
            // value reaches showHud twice.
            if (mViewModel.mShowLoading == null) {
                mViewModel.mShowLoading = new SingleLiveEvent<>();
            }
            mViewModel.mShowLoading.observe(mView.getLifeCycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Null values are skipped here, while toast below forwards a null message to
                    // showToast unchanged.
                    if (aBoolean == null) return;
                    if (mView != null) mView.showHud(aBoolean);
                }
            });
            return this;
        }

        public ViewBinder<T> toast() {
            if (mViewModel.mShowToast == null) {
                mViewModel.mShowToast = new SingleLiveEvent<>();
            }
            mViewModel.mShowToast.observe(mView.getLifeCycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if (mView != null) mView.showToast(s);
                }
            });
            return this;
        }

        public ViewBinder<T> emptyPage() {
            if (mViewModel.mShowEmptyView == null) {
                mViewModel.mShowEmptyView = new SingleLiveEvent<>();
            }
            mViewModel.mShowEmptyView.observe(mView.getLifeCycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // Calling equals on the constants ignores a null value instead of unboxing it.
                    if (TRUE.equals(aBoolean)) mView.showEmptyPage(true);
                    else if (FALSE.equals(aBoolean)) mView.showEmptyPage(false);
                }
            });
            return this;
        }

        public ViewBinder<T> errorPage() {
            if (mViewModel.mShowErrorView == null) {
                mViewModel.mShowErrorView = new SingleLiveEvent<>();
            }
            mViewModel.mShowErrorView.observe(mView.getLifeCycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if (TRUE.equals(aBoolean)) mView.showErrorPage(true);
                    else if (FALSE.equals(aBoolean)) mView.showErrorPage(false);
                }
            });
            return this;
        }

        /**
         * Ends the chain and returns the view model typed as T.
         */
        public T bindFinish() {
            return mViewModel;
        }
    }

}
