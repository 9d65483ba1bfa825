package enfc.metro.pis_map;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class StartStationClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;
    final StationEntity stationEntity;

    StartStationClickListener(MapHomeFragment mapHomeFragment, StationEntity stationEntity) {
        this.mapHomeFragment = mapHomeFragment;
        this.stationEntity = stationEntity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The start station is set before the popup is dismissed. The fragment's window field must
        // still hold the popup when the click arrives.
        mapHomeFragment.setStartStationDataWithAuto(stationEntity.getName());
        mapHomeFragment.window.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
