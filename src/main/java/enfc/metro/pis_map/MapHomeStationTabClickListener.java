package enfc.metro.pis_map;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MapHomeStationTabClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;

    MapHomeStationTabClickListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Switches the pager to page index 2 and then shows the third icon state. The trace enter
        // and exit calls around this must stay paired.
        mapHomeFragment.railmapClickstationVp.setCurrentItem(2);
        mapHomeFragment.clickStationIcon3Visible();
        NBSEventTraceEngine.onClickEventExit();
    }
}
