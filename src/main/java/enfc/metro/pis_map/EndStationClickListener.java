package enfc.metro.pis_map;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class EndStationClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;
    final StationEntity stationEntity;

    EndStationClickListener(MapHomeFragment mapHomeFragment, StationEntity stationEntity) {
        this.mapHomeFragment = mapHomeFragment;
        this.stationEntity = stationEntity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The end station is set before the popup is dismissed. The fragment's window field must
        // still hold the popup when the click arrives.
        mapHomeFragment.setEndStationDataWithAuto(stationEntity.getName());
        mapHomeFragment.window.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
