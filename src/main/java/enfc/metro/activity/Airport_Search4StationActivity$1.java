/*
 * Toolbar navigation listener of the airport station pick. A tap finishes the activity, and the
 * finish call sits between the trace engine's click enter and exit calls.
 */
package enfc.metro.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class Airport_Search4StationActivity$1 implements View.OnClickListener {
  final Airport_Search4StationActivity activity;

  Airport_Search4StationActivity$1(Airport_Search4StationActivity activity) {
        this.activity = activity;
    }

  @Override public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
