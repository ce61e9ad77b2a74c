/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.callback.RequestCallBack (the library is not
 * served). The app overrides these callbacks under two spellings: onStart / a(),
 * onLoading / a(long, long, boolean), onSuccess / a(ResponseInfo), onFailure / a(HttpException,
 * String). HttpHandler calls the long names; each one by default runs its short twin, so an
 * override of either spelling is what runs. All of them run on the main thread.
 */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> {

    public RequestCallBack() {
    }

    public void onStart() {
        a();
    }

    /** onStart under its short name. */
    public void a() {
    }

    public void onLoading(long total, long current, boolean isUploading) {
        a(total, current, isUploading);
    }

    /** onLoading under its short name. */
    public void a(long total, long current, boolean isUploading) {
    }

    public void onSuccess(ResponseInfo<T> responseInfo) {
        a(responseInfo);
    }

    /** onSuccess under its short name. */
    public void a(ResponseInfo<T> responseInfo) {
    }

    public void onFailure(HttpException error, String msg) {
        a(error, msg);
    }

    /** onFailure under its short name. */
    public void a(HttpException error, String msg) {
    }
}
