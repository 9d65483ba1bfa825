package enfc.metro.pis_map;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.pis_map.maphomestationinfo.MapHomeStationInfoActivity;
import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class StationDetailClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;
    final StationEntity stationEntity;

    StationDetailClickListener(MapHomeFragment mapHomeFragment, StationEntity stationEntity) {
        this.mapHomeFragment = mapHomeFragment;
        this.stationEntity = stationEntity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Opens the station info screen for the station that was fixed at construction, keyed by
        // the station's name.
        Intent toLinesInfo = new Intent(mapHomeFragment.getActivity(), MapHomeStationInfoActivity.class);
        toLinesInfo.putExtra("stationName", stationEntity.getName());
        // The first line of the station is sent as lineId. The station must list at least one
        // line, because get(0) on an empty list throws.
        toLinesInfo.putExtra("lineId", stationEntity.getLines().get(0));
        mapHomeFragment.startActivity(toLinesInfo);
        NBSEventTraceEngine.onClickEventExit();
    }
}
