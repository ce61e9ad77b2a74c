/*
 * Stand-in for xUtils 2 com.lidroid.xutils.HttpUtils (the library is not served): asynchronous
 * GET / POST over java.net.HttpURLConnection with connect and read timeouts, callbacks on the main
 * thread, and a response cache for GET answers shared by all HttpUtils instances (as upstream).
 */
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpCache;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public class HttpUtils {

    /** Upstream default lifetime of a cached GET answer. */
    private static final long DEFAULT_EXPIRY = 60 * 1000L;

    private static final HttpCache sHttpCache = new HttpCache();

    private final int timeoutMs;
    private long currentRequestExpiry = DEFAULT_EXPIRY;

    /** @param connTimeout connect and read timeout in milliseconds */
    public HttpUtils(int connTimeout) {
        this.timeoutMs = connTimeout;
    }

    /** Lifetime of the GET answers this client stores in the cache from now on. */
    public HttpUtils configCurrentHttpCacheExpiry(long currRequestExpiry) {
        this.currentRequestExpiry = currRequestExpiry;
        return this;
    }

    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestCallBack<T> callBack) {
        return send(method, url, null, callBack);
    }

    /** Starts the request and returns at once; the handle cancels it. */
    public <T> HttpHandler<T> send(HttpMethod method, String url, RequestParams params,
            RequestCallBack<T> callBack) {
        return new HttpHandler<T>(method, url, params, callBack, timeoutMs, sHttpCache,
                currentRequestExpiry).start();
    }
}
