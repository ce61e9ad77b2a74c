/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.HttpHandler (the library is not served): one
 * request, run with java.net.HttpURLConnection on a small pool of background threads (so the JVM's
 * http.proxyHost / http.proxyPort settings apply). Callbacks are posted to the main Looper in the
 * order onStart, then one of onSuccess / onFailure; cancel() stops any further delivery.
 */
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;

public class HttpHandler<T> implements Runnable {

    private static final String CHARSET = "UTF-8";

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger();

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "HttpUtils #" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        }
    });

    private final HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final RequestCallBack<T> callBack;
    private final int timeoutMs;
    private final HttpCache cache;
    private final long expiryMs;

    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    /**
     * @param cache    store used for GET answers (read before sending, written after success)
     * @param expiryMs lifetime of the answer this request stores in the cache
     */
    public HttpHandler(HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack,
            int timeoutMs, HttpCache cache, long expiryMs) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.callBack = callBack;
        this.timeoutMs = timeoutMs;
        this.cache = cache;
        this.expiryMs = expiryMs;
    }

    /** Queues onStart on the main thread and the request on a background thread. */
    public HttpHandler<T> start() {
        deliver(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        EXECUTOR.execute(this);
        return this;
    }

    /** Cancels the request: nothing more is delivered to its callback. Safe to call again. */
    public void cancel() {
        // Cancelling only sets the flag and drops the connection, and the callback hears nothing
        // more, whereas xUtils 2 delivers a cancelled request to the callback's onCancelled.
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    @Override
    public void run() {
        if (cancelled) {
            return;
        }
        boolean useCache = method == HttpMethod.GET && cache != null;
        if (useCache) {
            String cached = cache.get(url);
            if (cached != null) {
                success(cached);
                return;
            }
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) toUrl(url).openConnection();
            connection = conn;
            if (cancelled) {
                return;
            }
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setUseCaches(false);
            conn.setRequestMethod(method.toString());
            conn.setRequestProperty("Accept-Encoding", "gzip");
            if (params != null) {
                for (String[] h : params.getHeaders()) {
                    conn.setRequestProperty(h[0], h[1] == null ? "" : h[1]);
                }
            }
            if (method == HttpMethod.POST) {
                byte[] body = formBody(params == null ? null : params.getBodyParams());
                conn.setDoOutput(true);
                if (body.length > 0) {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
                }
                conn.setFixedLengthStreamingMode(body.length);
                OutputStream out = conn.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    out.close();
                }
            }
            int status = conn.getResponseCode();
            if (status < 300) {
                // The body is read in one go with no progress reports, so onLoading is never
                // called here, while xUtils 2 calls onLoading as the response body is read.
                String text = readBody(conn);
                if (useCache) {
                    cache.put(url, text, expiryMs);
                }
                success(text);
            } else {
                String reason = conn.getResponseMessage();
                failure(new HttpException(status, reason), reason);
            }
        } catch (IOException e) {
            // A failed request goes straight to onFailure after a single attempt, whereas xUtils 2
            // first retries failed requests through its client's retry handler and reports only
            // after those retries.
            failure(new HttpException(e), e.getMessage());
        } catch (URISyntaxException e) {
            failure(new HttpException(e), e.getMessage());
        } catch (RuntimeException e) {
            failure(new HttpException(e), e.getMessage());
        } finally {
            connection = null;
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * The URL the app builds by concatenation (not encoded): non-ASCII characters go out as UTF-8
     * %-escapes and a doubled slash in the path is collapsed, as upstream's URI handling does.
     * Characters a URI cannot hold (a space, for example) fail the request.
     */
    private static URL toUrl(String url) throws URISyntaxException, IOException {
        int scheme = url.indexOf("://");
        int pathStart = -1;
        if (scheme >= 0) {
            for (int i = scheme + 3; i < url.length() && pathStart < 0; i++) {
                char c = url.charAt(i);
                if (c == '?' || c == '#') {
                    break;
                }
                if (c == '/') {
                    pathStart = i;
                }
            }
        }
        if (pathStart >= 0) {
            int end = url.length();
            int q = url.indexOf('?', pathStart);
            int h = url.indexOf('#', pathStart);
            if (q >= 0) {
                end = q;
            }
            if (h >= 0 && h < end) {
                end = h;
            }
            String path = url.substring(pathStart, end).replaceAll("/{2,}", "/");
            url = url.substring(0, pathStart) + path + url.substring(end);
        }
        return new URL(new URI(url).toASCIIString());
    }

    private static byte[] formBody(List<String[]> fields) throws IOException {
        if (fields == null || fields.isEmpty()) {
            return new byte[0];
        }
        StringBuilder sb = new StringBuilder();
        for (String[] f : fields) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(f[0], CHARSET)).append('=');
            if (f[1] != null) {
                sb.append(URLEncoder.encode(f[1], CHARSET));
            }
        }
        return sb.toString().getBytes(CHARSET);
    }

    private static String readBody(HttpURLConnection conn) throws IOException {
        InputStream in = conn.getInputStream();
        try {
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            return new String(buf.toByteArray(), charsetOf(conn.getContentType()));
        } finally {
            in.close();
        }
    }

    private static String charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                    String cs = p.substring(8).replace("\"", "").trim();
                    try {
                        if (java.nio.charset.Charset.isSupported(cs)) {
                            return cs;
                        }
                    } catch (IllegalArgumentException ignored) {
                        // falls back to UTF-8
                    }
                }
            }
        }
        return CHARSET;
    }

    @SuppressWarnings("unchecked")
    private void success(final String text) {
        deliver(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess(new ResponseInfo<T>((T) text));
            }
        });
    }

    private void failure(final HttpException error, final String msg) {
        deliver(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(error, msg);
            }
        });
    }

    /** Runs r on the main thread unless the request has been cancelled by then. */
    private void deliver(final Runnable r) {
        if (cancelled || callBack == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    r.run();
                }
            }
        });
    }
}
