package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

/**
 * Click listener tied to one fragment and one station, both fixed at construction. Its onClick is
 * native and is bound at class initialisation.
 */
@NBSInstrumented
class StationMenuClickListener implements View.OnClickListener {
    final MapHomeFragment mapHomeFragment;
    final StationEntity stationEntity;

    static {
        fixHelper.fixfunc(new int[]{10090, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StationMenuClickListener(MapHomeFragment mapHomeFragment, StationEntity stationEntity) {
        this.mapHomeFragment = mapHomeFragment;
        this.stationEntity = stationEntity;
    }

    @Override
    public native void onClick(View v);
}
