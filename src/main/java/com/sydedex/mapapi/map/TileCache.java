/*
 * Keeps tile entries in fixed-size slot arrays, one for memory and one for disk, and ages them by
 * creation time. count, countExpired, getKeyIndex and trim scan the memory slots, while decoding
 * tiles and loading bitmaps are native. Every age check subtracts CacheEntry.created from
 * System.nanoTime, so created must come from that same clock.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
class TileCache {
    protected final CacheEntry[] memoryEntries;
    protected final CacheEntry[] diskEntries;
    protected final int maxEntries;
    private boolean compact = false;
    long maxAge = 0L;
   
    protected final int maxDiskEntries;
    Paint borderPaint = null;
    Path clipPath = null;

    static {
        fixHelper.fixfunc(new int[]{8600, 8601, 8602, 8603, 8604, 8605, 8606, 8607});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TileCache(int maxNodes, int maxDiskNodes, boolean performance, long cacheInterval) {
        this.maxEntries = maxNodes;
        this.maxDiskEntries = maxDiskNodes;
        this.compact = performance;
        // cacheInterval counts milliseconds, since a million nanoseconds make one: 5000 gives
        // 5,000,000,000 ns, which is five seconds.
        this.maxAge = 1000000L * cacheInterval;
        // With maxNodes of zero or less, both arrays stay null even when maxDiskNodes is positive;
        // count, countExpired, getKeyIndex and trim treat null as empty.
        if(this.maxEntries > 0) {
            this.memoryEntries = new CacheEntry[this.maxEntries];
            this.diskEntries = new CacheEntry[this.maxDiskEntries];
        } else {
            this.memoryEntries = null;
            this.diskEntries = null;
        }

    }

    /**
     * An empty slot gives null.
     */
    protected Bitmap getBitmap(int i) {
        return memoryEntries[i] == null ? null : memoryEntries[i].bitmap;
    }

    protected native int decodeTile(byte[] data, List<PointCluster> clusters, String key);

    private long currentTime() {
        // Nanoseconds, the unit of maxAge.
        return System.nanoTime();
    }

    private native void loadBitmap(Bitmap bmp, List<PointCluster> target);

    protected int count() {
        int n = 0;
        if (memoryEntries != null) {
            for (CacheEntry entry : memoryEntries) {
                if (entry != null) {
                    n++;
                }
            }
        }
        return n;
    }

    protected int countExpired() {
        int n = 0;
        if (memoryEntries != null) {
            long now = currentTime();
            for (CacheEntry entry : memoryEntries) {
                // Counts only entries strictly older than maxAge; with cacheInterval 0, any entry
                // of nonzero age counts as expired.
                if (entry != null && now - entry.created > maxAge) {
                    n++;
                }
            }
        }
        return n;
    }

    /**
     * A linear search that returns the first slot whose key equals key, so with duplicate keys the
     * lower slot wins; it returns -1 when nothing matches or there is no array.
     */
    protected int getKeyIndex(String key) {
        if (memoryEntries != null) {
            for (int i = 0; i < memoryEntries.length; i++) {
                if (memoryEntries[i] != null && memoryEntries[i].key.equals(key)) {
                    return i;
                }
            }
        }
        return -1;
    }

    protected void trim() {
        // Drops the entries older than maxAge.
        if (memoryEntries != null) {
            long now = currentTime();
            for (int i = 0; i < memoryEntries.length; i++) {
                // Clears only the memory slot; disk slots are untouched, and the bitmap is not
                // recycled here.
                if (memoryEntries[i] != null && now - memoryEntries[i].created > maxAge) {
                    memoryEntries[i] = null;
                }
            }
        }
    }

    /**
     * An inner class, so each entry needs an enclosing TileCache to be created.
     */
    class CacheEntry {
        /**
         * Must hold a System.nanoTime reading, because countExpired and trim subtract it from one.
         */
        long created = 0L;
        List<PointCluster> points = null;
        int slot = -1;
        Bitmap bitmap = null;
        boolean onDisk = false;
        String key = "";
        long lastUsed = 0L;

        CacheEntry() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
