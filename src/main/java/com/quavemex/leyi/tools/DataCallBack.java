/*
 * Used by NetConWithCache: onRequestStart when a request starts, then onSuccess or onFailure.
 */
package com.quavemex.leyi.tools;

public interface DataCallBack<T> {

    void onSuccess(T data, String rawData);

    void onFailure();

    void onRequestStart();

}
