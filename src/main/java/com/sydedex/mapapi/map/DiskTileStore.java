/*
 * Settles the directory that tile data is kept under, and declares native methods that read,
 * write, list and index stored tiles. The constructor picks the directory, and setCache links a
 * TileCache.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.ali.fixHelper;

import java.io.File;

class DiskTileStore {
    private TileCache cache = null;
    private final int capacity = 128;
    private String cacheDir = "/sdcard/Sydedex/RMap";

    static {
        fixHelper.fixfunc(new int[]{8275, 8276, 8277, 8278, 8279, 8280, 8281, 8282, 8283, 8284, 8285});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Without cfg, the built-in default path stays. With sysCach, the app's internal files
     * directory is used. Otherwise the configured path is used if it exists or mkdirs creates it;
     * failing that, external storage is used when its state is "mounted", and internal storage
     * when it is not.
     */
    public DiskTileStore(Context context, boolean sysCach, LayerPropertys cfg) {
        if(cfg != null) {
            if(sysCach) {
                this.cacheDir = context.getFilesDir().getPath();
            } else {
                boolean exists = false;
                // A blank configured path skips the directory check and falls through to the
                // storage choice below.
                if(!cfg.strCachPath.equals("")) {
                    File dir = new File(cfg.strCachPath);
                    if(dir.exists()) {
                        exists = true;
                    } else {
                        exists = dir.mkdirs();
                    }
                }

                if(!exists) {
                    if(!Environment.getExternalStorageState().equals("mounted")) {
                        this.cacheDir = context.getFilesDir().getPath();
                    } else {
                        this.cacheDir = Environment.getExternalStorageDirectory().getPath();
                    }
                } else {
                    this.cacheDir = cfg.strCachPath;
                }
            }

            // Every case with a cfg ends in a per-layer folder under Sydedex: base dir and layer
            // road give dir/Sydedex/road.
            this.cacheDir += (File.separator + "Sydedex" + File.separator + cfg.strLayerName);
        }

    }

    private native int computeIndex(int key, int width);

    private native byte[] loadTile(String filename, int cylinder);

    private native String[] listTiles(int minzoom, int maxzoom, int mask, boolean dualTile);

    private native int sizeOf(byte[] bitmap);

    public native int save(MapPaints.TileIndex k);

    public void setCache(TileCache target) {
        this.cache = target;
    }

    public native boolean writeTile(byte[] bitmap, int zoom, int x, int y);

    private native byte[] readBytes(int key);

    private native byte[] readIndex();

    private native byte[] readAll();

    private native byte[] readHeader();
}
