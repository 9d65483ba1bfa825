/*
 * Click handler for one ride row. Each tap asks the owning view to toggle that row's passed-stops
 * text, wrapped in the trace engine's enter and exit calls.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.List;

@NBSInstrumented
class LinesClickListener implements View.OnClickListener{


    final BaiduBottomLinesInfoView outer;
    final View linesView;
    /**
     * The stops list matched for this ride when the row was built; it is null when the ride's ends
     * matched no plan detail.
     */
    final List passedStationsBeen;

    // The native method bodies below are registered by the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{3190, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesClickListener(BaiduBottomLinesInfoView outer, View linesView, List passedStationsBeen){
        this.outer = outer;
        this.linesView = linesView;
        this.passedStationsBeen = passedStationsBeen;
    }
    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket the toggle, so the trace engine records the click
        // around it.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        outer.toggleStations(linesView);
        NBSEventTraceEngine.onClickEventExit();
    }
}
