package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The station panel's first line icon: its page shows.
 */
@NBSInstrumented
class MapHomeSelectClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{10228, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeSelectClickListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        mapHomeFragment.railmapClickstationVp.setCurrentItem(0);
        mapHomeFragment.clickStationIcon1Visible();
        NBSEventTraceEngine.onClickEventExit();
    }
}
