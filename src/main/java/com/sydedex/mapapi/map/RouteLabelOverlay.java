/*
 * Keeps an OverlayContext given at construction and a Paint field that starts null, while drawing
 * and label lookup are declared native.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.ali.fixHelper;

class RouteLabelOverlay extends OverlayBase {
    /**
     * Set only by the constructor, which stores the reference it is given.
     */
    private OverlayContext parentContext; //用于保存context信息
    private Paint paint = null;

    static {
        fixHelper.fixfunc(new int[]{3935, 3936, 3937, 3938});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native String a(int index);

    @Override
    public native void b();

    public RouteLabelOverlay(OverlayContext context) {
        this.parentContext = context;
    }

    @Override
    public native boolean draw(Canvas canvas, MapView mapView, boolean shadow,long when);
    
    native void a(Canvas canvas);
}
