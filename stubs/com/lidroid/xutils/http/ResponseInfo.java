/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.ResponseInfo (the library is not served).
 * The app reads the body under two names: `result` and `a` (the same value).
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    /** Response body. */
    public final T result;

    /** Response body (the short name some callers read). */
    public final T a;

    public ResponseInfo(T result) {
        this.result = result;
        this.a = result;
    }
}
