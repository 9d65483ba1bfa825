package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;

import com.ali.fixHelper;

/**
 * bitmap and canvas start null. config fixes the pixel format used for them.
 */
class BitmapCanvas {
    protected Bitmap bitmap = null;
    protected Bitmap.Config config;
    protected Canvas canvas = null;

    static {
        fixHelper.fixfunc(new int[]{8469, 8470, 8471, 8472, 8473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BitmapCanvas(Bitmap.Config cfg) {
        this.config = cfg;
    }

    public native void clear();

    public native void resize(int w, int h);

    public native void setDrawer(CanvasDrawer d);

    public native Bitmap getBitmap();

    public native void setBitmap(Bitmap bmp);
}
