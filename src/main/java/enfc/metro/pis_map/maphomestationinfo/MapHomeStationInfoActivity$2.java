/*
 * Receives Glide's result for the station's navigation picture and records it in the activity's
 * finishLoading flag: false on failure, true on success. The activity's onClick checks that flag
 * before opening the viewer. Both callbacks return false, so Glide still updates the target itself
 * with the picture or its error handling.
 */
package enfc.metro.pis_map.maphomestationinfo;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.Nullable;

import com.ali.fixHelper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class MapHomeStationInfoActivity$2 implements RequestListener {

    final MapHomeStationInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12796, 12797, 12798});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeStationInfoActivity$2(MapHomeStationInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed load leaves finishLoading false, so taps on the picture stay ignored.
     */
    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target target, boolean b) {
        MapHomeStationInfoActivity.setFinishLoading(activity, false);
        return false;
    }

    @Override
    public boolean onResourceReady(Object o, Object o2, Target target, DataSource dataSource, boolean b) {
        // Raw-typed entry point: casts its arguments and hands over to the Drawable overload,
        // which does the work.
        return onResourceReady((Drawable) o, o2, (Target<Drawable>) target, dataSource, b);
    }

    /** The picture is in: a tap on it may open the viewer. */
    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
        MapHomeStationInfoActivity.setFinishLoading(activity, true);
        return false;
    }
}
