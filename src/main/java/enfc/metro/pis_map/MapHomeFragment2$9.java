package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.railmap.data.StationEntity;
import enfc.metro.R;
import enfc.metro.tools.SelectRailmapStationIcons;

@NBSInstrumented
class MapHomeFragment2$9 implements View.OnClickListener {
    final  MapHomeFragment2 owner;
    /**
     * Fixed at construction: each click uses this station, not whichever station the fragment
     * holds when the click happens.
     */
    final  StationEntity stationEntity;

    static
    {
        fixHelper.fixfunc(new int[]{
                6285, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$9(MapHomeFragment2 fragment, StationEntity entity) {
        owner = fragment;
        stationEntity = entity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the popup's trains button: the station's real-time panel
        owner.window.dismiss();
        View root = MapHomeFragment2.getRootView(owner);
        owner.showMapStationBottom(stationEntity, new SelectRailmapStationIcons(
                (ImageView) root.findViewById(R.id.railmap_clickstation_icon1),
                (ImageView) root.findViewById(R.id.railmap_clickstation_icon2),
                (ImageView) root.findViewById(R.id.railmap_clickstation_icon3)));
        NBSEventTraceEngine.onClickEventExit();
    }
}
