package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class MapHomeFragment2$10 implements View.OnClickListener {
    final  MapHomeFragment2 owner;
    /**
     * Fixed at construction: every click acts on this station, even if the fragment's current
     * station changes later.
     */
    final  StationEntity stationEntity;

    static
    {
        fixHelper.fixfunc(new int[]{
                1602, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$10(MapHomeFragment2 fragment, StationEntity entity) {
        owner = fragment;
        stationEntity = entity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // over a route: the station becomes the new start
        owner.clickStationDialog.dismiss();
        owner.setStartStationDataWithAuto(stationEntity.getName());
        NBSEventTraceEngine.onClickEventExit();
    }
}
