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

    /**
     * maxAge is cacheInterval times 1,000,000, so 30 gives 30,000,000.
     */
    public TileCache(int maxNodes, int maxDiskNodes, boolean performance, long cacheInterval) {
        this.maxEntries = maxNodes;
        this.maxDiskEntries = maxDiskNodes;
        this.compact = performance;
        this.maxAge = 1000000L * cacheInterval;
        // With maxNodes <= 0 both arrays stay null, whatever maxDiskNodes is.
        if(this.maxEntries > 0) {
            this.memoryEntries = new CacheEntry[this.maxEntries];
            // A negative maxDiskNodes throws NegativeArraySizeException here.
            this.diskEntries = new CacheEntry[this.maxDiskEntries];
        } else {
            this.memoryEntries = null;
            this.diskEntries = null;
        }

    }

    protected native Bitmap getBitmap(int i);

    protected native int decodeTile(byte[] data, List<PointCluster> clusters, String key);

    private native long currentTime();

    private native void loadBitmap(Bitmap bmp, List<PointCluster> target);

    protected native int count();

    protected native int countExpired();

    protected native int getKeyIndex(String key);

    protected native void trim();

    /**
     * A new entry has slot -1, no bitmap or points, is not on disk, and has created and lastUsed
     * at 0.
     */
    class CacheEntry {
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
