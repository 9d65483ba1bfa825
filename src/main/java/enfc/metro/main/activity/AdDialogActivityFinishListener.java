/*
 * Click listener for the ad page's close button: it finishes the given AdDialogActivity, between
 * the tracing engine's click enter and exit calls.
 */
package enfc.metro.main.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AdDialogActivityFinishListener implements View.OnClickListener {
  final AdDialogActivity activity;

  AdDialogActivityFinishListener(AdDialogActivity activity) {
    this.activity = activity;
  }


  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
