/*
 * Owns one bitmap and a Canvas on it, and lets a CanvasDrawer paint into them. resize or setBitmap
 * must come before setDrawer, which does nothing while there is no canvas.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;

import com.ali.fixHelper;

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

    public void clear() {
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
    }

    /**
     * Allocates a fresh bitmap on every call with the stored config, so bitmaps handed out earlier
     * keep their contents.
     */
    public void resize(int w, int h) {
        bitmap = Bitmap.createBitmap(w, h, config);
        canvas = new Canvas(bitmap);
    }

    public void setDrawer(CanvasDrawer d) {
        // Draws at once, on a cleared bitmap.
        if (canvas != null) {
            clear();
            d.draw(canvas);
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Later draws go into the caller's bitmap, which must be mutable, because a Canvas rejects an
     * immutable one.
     */
    public void setBitmap(Bitmap bmp) {
        bitmap = bmp;
        canvas = new Canvas(bmp);
    }
}
