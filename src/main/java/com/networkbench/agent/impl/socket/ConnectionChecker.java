/*
 * Caches per-url answers (method, status code, timestamp) in one static map shared by the lazily
 * created singleton, and offers two standalone checks: whether java.net.PlainSocketImpl can be
 * instantiated, and what response code a URLConnection reports. The private helpers work on the
 * shared cache: a tells whether a url's entry is still fresh, b reads its method without checking
 * age, and c evicts stale entries.
 */
package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

public class ConnectionChecker {
    /**
     * One minute; a treats an age below it as fresh and c removes entries at or above it, so an
     * entry exactly 60000 ms old is stale in both.
     */
    private static final long CACHE_TTL_MS = 60000;
    private static ConnectionChecker instance;

    /**
     * Static, so every caller and the singleton read and evict from the same map, keyed by url.
     */
    private static volatile HashMap<String, CacheEntry> cache;

    static {
        fixHelper.fixfunc(new int[]{7343, 7344, 7345});
        cache = new HashMap<String, CacheEntry>();
        instance = null;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A null timestamp makes the entry stale for both a and c.
     */
    class CacheEntry {
        public String url;
        public Long timestamp;
        public String method;
        public int statusCode;
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized ConnectionChecker getInstance() {
        if (instance == null) {
            instance = new ConnectionChecker();
        }

        return instance;
    }

    /**
     * Gives true only when the class loads and its no-arg constructor runs; a missing class,
     * missing constructor, refused access or failing constructor all land in a catch and give
     * false.
     */
    public static boolean isPlainSocketAvailable() {
        try {
            Class<?> klass = Class.forName("java.net.PlainSocketImpl");
            if (klass != null) {
                Constructor<?> constructor = klass.getDeclaredConstructor();
                if (constructor != null) {
                    constructor.newInstance();
                    return true;
                }
            }
        } catch (RuntimeException e) {
            return false;
        } catch (Exception e) {
            return false;
        }

        return false;
    }

    /**
     * Gives 0 for a null connection, for a connection that is not HTTP, or when getResponseCode
     * throws, since exceptions are swallowed.
     */
    public static final int getResponseCode2(URLConnection connection) {
        int result = 0;

        if (connection == null) {
            return result;
        }

        if (connection instanceof HttpURLConnection) {
            try {
                result = ((HttpURLConnection) connection).getResponseCode();
            } catch (Exception e) {
            }
        } else if (connection instanceof HttpsURLConnection) {
            try {
                result = ((HttpsURLConnection) connection).getResponseCode();
            } catch (Exception e) {
            }
        }

        return result;
    }

    private boolean a(String url) {
        // True while the url's cached answer is younger than the cache's time to live.
        CacheEntry entry = cache.get(url);
        return entry != null && entry.timestamp != null && System.currentTimeMillis() - entry.timestamp < CACHE_TTL_MS;
    }

    /**
     * Ignores the entry's age, so pair it with a when only a fresh answer will do; gives null for
     * an unknown url.
     */
    private String b(String url) {
        CacheEntry entry = cache.get(url);
        return entry == null ? null : entry.method;
    }

    private void c() {
        // Drops the answers older than the cache's time to live.
        long now = System.currentTimeMillis();
        // Removing through the iterator lets entries be dropped mid-loop without a
        // ConcurrentModificationException.
        Iterator<CacheEntry> entries = cache.values().iterator();
        while (entries.hasNext()) {
            CacheEntry entry = entries.next();
            if (entry.timestamp == null || now - entry.timestamp >= CACHE_TTL_MS) {
                entries.remove();
            }
        }
    }
}
