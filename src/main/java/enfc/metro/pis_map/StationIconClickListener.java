package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.widget.ImageView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import enfc.metro.R;
import enfc.metro.tools.SelectRailmapStationIcons;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

/**
 * The station popup's trains button: the popup closes and the station panel shows the station's
 * trains now, a page per line.
 */
@NBSInstrumented
class StationIconClickListener implements View.OnClickListener {
    final MapHomeFragment mapHomeFragment;
    final StationEntity stationEntity;

    static {
        fixHelper.fixfunc(new int[]{9520, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StationIconClickListener(MapHomeFragment mapHomeFragment, StationEntity stationEntity) {
        this.mapHomeFragment = mapHomeFragment;
        this.stationEntity = stationEntity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        mapHomeFragment.window.dismiss();
        View root = mapHomeFragment.getView();
        mapHomeFragment.showMapStationBottom(stationEntity, new SelectRailmapStationIcons(
                (ImageView) root.findViewById(R.id.railmap_clickstation_icon1),
                (ImageView) root.findViewById(R.id.railmap_clickstation_icon2),
                (ImageView) root.findViewById(R.id.railmap_clickstation_icon3)));
        NBSEventTraceEngine.onClickEventExit();
    }
}
