/*
 * Stand-in for xUtils 2 com.lidroid.xutils.BitmapUtils (the library is not served): display(view,
 * url) shows the default (loading) image at once, downloads and decodes the image on a background
 * thread (java.net, so the JVM's proxy settings apply), then on the main thread sets it as the
 * image of an ImageView or as the background of any other view. An empty URL or a failed load
 * shows the failed image. When a view is given a new URL before an earlier load ends, the newer
 * one wins. Decoded images are kept in a memory cache.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BitmapUtils {

    private static final int TIMEOUT_MS = 15 * 1000;

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "BitmapUtils");
            t.setDaemon(true);
            return t;
        }
    });

    private static final LruCache<String, Bitmap> MEMORY_CACHE = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return Math.max(1, value.getRowBytes() * value.getHeight());
        }
    };

    /** The load each view is waiting for; only that one may set its image. Main thread only. */
    private static final Map<View, Object> PENDING = new WeakHashMap<View, Object>();

    private final Context context;
    private int loadingImageRes;
    private int loadFailedImageRes;

    public BitmapUtils(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Image (drawable or colour resource) shown while an image loads. */
    public BitmapUtils configDefaultLoadingImage(int resId) {
        this.loadingImageRes = resId;
        return this;
    }

    /** Image (drawable or colour resource) shown for an empty URL or a failed load. */
    public BitmapUtils configDefaultLoadFailedImage(int resId) {
        this.loadFailedImageRes = resId;
        return this;
    }

    public <T extends View> void display(final T container, final String uri) {
        if (container == null) {
            return;
        }
        final Object token = new Object();
        PENDING.put(container, token);
        if (uri == null || uri.trim().length() == 0) {
            show(container, drawable(loadFailedImageRes));
            return;
        }
        Bitmap cached = MEMORY_CACHE.get(uri);
        if (cached != null) {
            show(container, new BitmapDrawable(context.getResources(), cached));
            return;
        }
        show(container, drawable(loadingImageRes));
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(uri);
                if (bitmap != null) {
                    MEMORY_CACHE.put(uri, bitmap);
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (PENDING.get(container) != token) {
                            return;
                        }
                        PENDING.remove(container);
                        if (bitmap != null) {
                            show(container, new BitmapDrawable(context.getResources(), bitmap));
                        } else {
                            show(container, drawable(loadFailedImageRes));
                        }
                    }
                });
            }
        });
    }

    private Drawable drawable(int resId) {
        if (resId == 0) {
            return null;
        }
        try {
            return context.getResources().getDrawable(resId);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void show(View view, Drawable d) {
        if (d == null) {
            return;
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(d);
        } else {
            view.setBackgroundDrawable(d);
        }
    }

    private static Bitmap load(String uri) {
        InputStream in = null;
        URLConnection conn = null;
        try {
            conn = new URL(new URI(uri.trim()).toASCIIString()).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (conn instanceof HttpURLConnection
                    && ((HttpURLConnection) conn).getResponseCode() >= 300) {
                return null;
            }
            in = conn.getInputStream();
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buf.write(chunk, 0, n);
            }
            byte[] bytes = buf.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
            if (conn instanceof HttpURLConnection) {
                ((HttpURLConnection) conn).disconnect();
            }
        }
    }
}
