package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
class MapHomeFragment2$9 implements View.OnClickListener {
    final  MapHomeFragment2 this$0;
    /**
     * Fixed at construction: each click uses this station, not whichever station the fragment
     * holds when the click happens.
     */
    final  StationEntity val$stationEntity;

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
        this$0 = fragment;
        val$stationEntity = entity;
    }

    @Override
    public native void onClick(View view);
}
