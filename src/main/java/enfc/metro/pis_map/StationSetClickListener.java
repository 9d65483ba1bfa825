package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

/**
 * The station dialog's destination button (over a route): the station becomes the destination and
 * the route is searched again.
 */
@NBSInstrumented
class StationSetClickListener implements View.OnClickListener {
    final MapHomeFragment mapHomeFragment;
    final StationEntity stationEntity;

    static {
        fixHelper.fixfunc(new int[]{10129, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StationSetClickListener(MapHomeFragment mapHomeFragment, StationEntity stationEntity) {
        this.mapHomeFragment = mapHomeFragment;
        this.stationEntity = stationEntity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        mapHomeFragment.clickStationDialog.dismiss();
        mapHomeFragment.setEndStationDataWithAuto(stationEntity.getName());
        NBSEventTraceEngine.onClickEventExit();
    }
}
