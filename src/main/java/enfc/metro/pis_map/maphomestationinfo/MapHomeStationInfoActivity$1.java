/*
 * Click handler that the activity's initToolBar sets on the toolbar's navigation icon. It keeps
 * the activity it was built with and finishes that activity on a tap.
 */
package enfc.metro.pis_map.maphomestationinfo;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The toolbar's navigation arrow: the station screen closes.
 */
@NBSInstrumented
class MapHomeStationInfoActivity$1 implements View.OnClickListener {

    final MapHomeStationInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12786, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeStationInfoActivity$1(MapHomeStationInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The tracing engine's enter and exit calls bracket the finish, so the click is recorded
        // as one event.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
