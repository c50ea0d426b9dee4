/*
 * Result callback: onSucceed delivers a value, onError a message text.
 */
package com.gd.baselib.log;

public interface ICallback<T> {
    void onSucceed(T result);

    void onError(String errorMessage);
}
