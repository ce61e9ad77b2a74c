/*
 * Stand-in for com.lidroid.xutils.HttpUtils_2, a copy of xUtils 2 HttpUtils that the app calls
 * under short names (the library is not served): a(long) configures the cache expiry, a(method,
 * url, [params,] callback) sends. Same work as HttpUtils, with its own response cache.
 */
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpUtils_2 {

    private static final long DEFAULT_EXPIRY = 60 * 1000L;

    private static final HttpCache sHttpCache = new HttpCache();

    private final int timeoutMs;
    private long currentRequestExpiry = DEFAULT_EXPIRY;

    /** @param connTimeout connect and read timeout in milliseconds */
    public HttpUtils_2(int connTimeout) {
        this.timeoutMs = connTimeout;
    }

    /** Lifetime of the GET answers this client stores in the cache from now on. */
    public HttpUtils_2 a(long currRequestExpiry) {
        this.currentRequestExpiry = currRequestExpiry;
        return this;
    }

    public <T> HttpHandler<T> a(HttpMethod method, String url, RequestCallBack<T> callBack) {
        return a(method, url, null, callBack);
    }

    /** Starts the request and returns at once; the handle cancels it. */
    public <T> HttpHandler<T> a(HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callBack) {
        return new HttpHandler<T>(method, url, params, callBack, timeoutMs, sHttpCache,
                currentRequestExpiry).start();
    }
}
