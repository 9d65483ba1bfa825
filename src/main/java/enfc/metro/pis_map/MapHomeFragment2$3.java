package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

@NBSInstrumented
class MapHomeFragment2$3 implements View.OnClickListener {
    /**
     * Keeps the fragment reachable for as long as the view this listener is registered on lives.
     */
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                6087, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$3(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        owner.showHelpWindow(view);
        NBSEventTraceEngine.onClickEventExit();
    }
}
