/*
 * Funnels both ICallback outcomes into onFinish, passing null for whichever of result or error is
 * absent.
 */
package com.gd.baselib.log;

public abstract class SimpleCallback<T> implements ICallback<T> {
    @Override
    public void onSucceed(T result) {
        onFinish(result, null);
    }

    @Override
    public void onError(String errorMessage) {
        onFinish(null, errorMessage);
    }

    public abstract void onFinish(T result, String error);
}
