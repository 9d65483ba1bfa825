package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

@NBSInstrumented
class MapHomeFragment2$15 implements View.OnClickListener {
    /**
     * Strong reference to the fragment: while a view holds this listener, that fragment stays
     * reachable.
     */
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                1451, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$15(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the station panel's line icon 2: its page
        owner.railmapClickstationVp.setCurrentItem(1);
        MapHomeFragment2.clickStationIcon2Visible(owner);
        NBSEventTraceEngine.onClickEventExit();
    }
}
