/*
 * Frees image memory and measures or clears Glide's disk cache. Memory is cleared on the caller's
 * thread. Disk clearing runs on a new background thread that nobody waits for. getCacheSize walks
 * the cache folder recursively and reports its size in megabytes as text.
 */
package enfc.metro.tools;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;

import enfc.metro.application.MyApplication;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存的处理以及界面内存的清理
 */

public class CacheUtil {
    public CacheUtil() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Glide requires this call on the main thread.
     */
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void clearDiskCache() {
        new Thread() {
            static {
                // 注册本类的native方法
                fixHelper.fixfunc(new int[]{9648, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            // Glide clears its disk cache off the main thread only.
            @Override
            public void run() {
                Glide.get(MyApplication.mContext).clearDiskCache();
            }
        }.start();
    }


    /**
     * Recycled bitmaps must not be drawn again; a null array and null entries are skipped.
     */
    public static void clearBitmaps(Bitmap[] bitmaps) {
        if (bitmaps != null)
            for (Bitmap bitmap : bitmaps)
                if (bitmap != null)
                    bitmap.recycle();
    }


    //递归求取文件或目录的大小（MB）
    public static double getDirSize(File dir) {
        double size = 0;
        if (dir.exists()) {
            if (dir.isDirectory()) {
                File[] children = dir.listFiles();
                for (File f : children)
                    size += getDirSize(f);
            } else {//如果是文件则直接返回其大小
                // Bytes become MB: 3,145,728 bytes gives 3.0. A path that does not exist adds 0.
                size = (double) dir.length() / 1024 / 1024;
            }
        }

        return size;
    }

    public  static String getCacheSize(Context context) {
        // This is the default folder name Glide uses inside the app cache dir for its disk cache.
        File file=new File(context.getCacheDir(), "image_manager_disk_cache");
        // Shows at most two decimals with no trailing zeros: 2.5 shows as "2.5" and 0.004 as "0".
        DecimalFormat df = new DecimalFormat("###.##");
        return df.format(getDirSize(file));
    }
}
