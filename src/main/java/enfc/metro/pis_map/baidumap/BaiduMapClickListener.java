/*
 * Opens the help popup, anchored on the help button of the map screen. initView attaches it, and
 * the fragment's showHelpWindow builds a new HelpWindow on each click.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BaiduMapClickListener implements View.OnClickListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3284, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapClickListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onClick(View v) {
        // The tracing engine's enter and exit calls bracket the handler; the exit call runs only
        // if showHelpWindow returns normally.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        fragment.showHelpWindow(v);
        NBSEventTraceEngine.onClickEventExit();
    }
}
