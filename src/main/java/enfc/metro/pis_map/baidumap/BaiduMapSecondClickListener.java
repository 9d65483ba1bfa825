/*
 * Handles the drawer's routes button, attached in initBottomView, by running the fragment's back
 * handling. With the drawer open, that hides it and shows the route list; the returned flag is not
 * used here.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BaiduMapSecondClickListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3416, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapSecondClickListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onClick(View v) {
        // The tracing engine's enter and exit calls bracket the handler.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // from the route shown back to the routes
        fragment.onBackPressed();
        NBSEventTraceEngine.onClickEventExit();
    }
}
