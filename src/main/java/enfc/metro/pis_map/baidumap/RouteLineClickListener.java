/*
 * Click listener for a route row's buy button: it keeps the adapter and the row position given at
 * bind time and, on click, announces that position in a local broadcast, so any receiver
 * registered in the app for that action can act on it. The click is bracketed by the trace
 * engine's enter and exit calls.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RouteLineClickListener implements View.OnClickListener {
    final RouteLineAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{6296, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RouteLineClickListener(RouteLineAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /** The airport line's ticket of the route: the page hears of it by the "buyTicket" broadcast. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // LocalBroadcastManager delivers within this app's process only; the row index travels in
        // the int extra named position.
        LocalBroadcastManager.getInstance(v.getContext()).sendBroadcast(new Intent("buyTicket").putExtra("position", position));
        NBSEventTraceEngine.onClickEventExit();
    }


}
