package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.content.Intent;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.railmap.data.StationEntity;
import enfc.metro.pis_map.maphomestationinfo.MapHomeStationInfoActivity;

@NBSInstrumented
class MapHomeFragment2$19 implements View.OnClickListener {
    final  MapHomeFragment2 owner;
    /**
     * Fixed at construction: every click works on this station, regardless of later changes to the
     * fragment's own station fields.
     */
    final  StationEntity stationEntity;

    static
    {
        fixHelper.fixfunc(new int[]{
                1339, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$19(MapHomeFragment2 fragment, StationEntity entity) {
        owner = fragment;
        stationEntity = entity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the station's details, by its name and first line
        Intent intent = new Intent(owner.getActivity(), MapHomeStationInfoActivity.class);
        intent.putExtra("stationName", stationEntity.getName());
        intent.putExtra("lineId", stationEntity.getLines().get(0));
        owner.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
