/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.ResponseInfo (the library is not served).
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {

    /** Response body. */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
