/*
 * Shows the tapped route of the result list: setTransitInfo draws it and fills the drawer. It
 * passes the fragment's mRouteLines, the list the adapter was built from, so the row position
 * selects the same route and, through mClickPosition, the same steps.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BaiduMapItemClickListener implements AdapterView.OnItemClickListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3307, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapItemClickListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tracing engine's enter and exit calls bracket the handler.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        fragment.setTransitInfo(position, fragment.mRouteLines);
        NBSEventTraceEngine.onItemClickExit();
    }
}
