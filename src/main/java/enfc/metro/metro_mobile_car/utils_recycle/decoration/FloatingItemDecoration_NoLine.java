package enfc.metro.metro_mobile_car.utils_recycle.decoration;

import android.content.Context;

/**
 * The group titles of FloatingItemDecoration without the lines between rows.
 */
public class FloatingItemDecoration_NoLine extends FloatingItemDecoration {

    public FloatingItemDecoration_NoLine(Context context) {
        super(context, false);
    }
}
