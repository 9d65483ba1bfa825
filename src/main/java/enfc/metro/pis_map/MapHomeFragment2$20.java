package enfc.metro.pis_map;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class MapHomeFragment2$20 implements View.OnClickListener {
    final  MapHomeFragment2 outer;
    final  StationEntity stationEntity;

    MapHomeFragment2$20(MapHomeFragment2 fragment, StationEntity entity) {
        outer = fragment;
        stationEntity = entity;
    }

    /**
     * Sets the start station from the captured entity, then closes the popup. The fragment's
     * window must be non-null by then, or dismiss throws.
     */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        outer.setStartStationDataWithAuto(stationEntity.getName());
        outer.window.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
