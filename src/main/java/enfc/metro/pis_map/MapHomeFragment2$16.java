package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

@NBSInstrumented
class MapHomeFragment2$16 implements View.OnClickListener {
    /**
     * Strong reference to the fragment: while a view holds this listener, that fragment stays
     * reachable.
     */
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                1565, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$16(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the station panel's line icon 3: its page
        owner.railmapClickstationVp.setCurrentItem(2);
        MapHomeFragment2.clickStationIcon3Visible(owner);
        NBSEventTraceEngine.onClickEventExit();
    }
}
