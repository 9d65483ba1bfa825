/*
 * Converts a length given in one of six unit codes into pixels, using the density and horizontal
 * dpi in the given display metrics.
 */
package enfc.metro.metro_mobile_car.qr_code.image;

import android.util.DisplayMetrics;

public class Utils {

    /**
     * These codes are the only values applyDimension converts.
     */
    public static final int COMPLEX_UNIT_PX = 0;
    public static final int COMPLEX_UNIT_DIP = 1;
    public static final int COMPLEX_UNIT_SP = 2;
    public static final int COMPLEX_UNIT_PT = 3;
    public static final int COMPLEX_UNIT_IN = 4;
    public static final int COMPLEX_UNIT_MM = 5;

    /**
     * 获取真实的像素
     */
    public static float applyDimension(int unit, float value,
                                       DisplayMetrics metrics) {
        switch (unit) {
            case COMPLEX_UNIT_PX:
                return value;
            case COMPLEX_UNIT_DIP:
                return value * metrics.density;
            case COMPLEX_UNIT_SP:
                return value * metrics.scaledDensity;
            // A point is 1/72 inch and a millimetre is 1/25.4 inch, both scaled by horizontal dpi;
            // for example, 72 pt at xdpi 320 gives 320 px.
            case COMPLEX_UNIT_PT:
                return value * metrics.xdpi * (1.0f / 72);
            case COMPLEX_UNIT_IN:
                return value * metrics.xdpi;
            case COMPLEX_UNIT_MM:
                return value * metrics.xdpi * (1.0f / 25.4f);
        }
        // An unrecognised unit code yields 0 instead of an error.
        return 0;
    }
}
