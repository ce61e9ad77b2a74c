/*
 * Stand-in for xUtils 2 com.lidroid.xutils.http.HttpCache (the library is not served): an
 * in-memory store of GET response bodies keyed by request URL. Each entry lives for the expiry
 * that was configured on the client which stored it. Least recently used entries go first once
 * the bodies held pass the size limit (in characters, as upstream).
 */
package com.lidroid.xutils.http;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpCache {

    private static final int MAX_CHARS = 100 * 1000;

    private final LinkedHashMap<String, Entry> entries = new LinkedHashMap<String, Entry>(16, 0.75f, true);
    private int size;

    private static final class Entry {
        final String body;
        final long expiresAt;

        Entry(String body, long expiresAt) {
            this.body = body;
            this.expiresAt = expiresAt;
        }
    }

    public HttpCache() {
    }

    /** The cached body of url, or null when there is none or it has expired. */
    public synchronized String get(String url) {
        Entry e = entries.get(url);
        if (e == null) {
            return null;
        }
        if (System.currentTimeMillis() >= e.expiresAt) {
            remove(url);
            return null;
        }
        return e.body;
    }

    public synchronized void put(String url, String body, long expiryMs) {
        if (url == null || body == null || expiryMs <= 0 || body.length() > MAX_CHARS) {
            return;
        }
        remove(url);
        entries.put(url, new Entry(body, System.currentTimeMillis() + expiryMs));
        size += body.length();
        Iterator<Map.Entry<String, Entry>> it = entries.entrySet().iterator();
        while (size > MAX_CHARS && it.hasNext()) {
            size -= it.next().getValue().body.length();
            it.remove();
        }
    }

    private void remove(String url) {
        Entry old = entries.remove(url);
        if (old != null) {
            size -= old.body.length();
        }
    }
}
