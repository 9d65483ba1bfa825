package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class MapHomeFragment2$11 implements View.OnClickListener {
    final  MapHomeFragment2 owner;
    /**
     * Fixed at construction: each click uses this station, not whichever station the fragment
     * holds when the click happens.
     */
    final  StationEntity stationEntity;

    static
    {
        fixHelper.fixfunc(new int[]{
                1568, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$11(MapHomeFragment2 fragment, StationEntity entity) {
        owner = fragment;
        stationEntity = entity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // over a route: the station becomes the new destination
        owner.clickStationDialog.dismiss();
        owner.setEndStationDataWithAuto(stationEntity.getName());
        NBSEventTraceEngine.onClickEventExit();
    }
}
