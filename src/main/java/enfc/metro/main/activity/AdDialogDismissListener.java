/*
 * Click listener that dismisses the given AdDialog, between the tracing engine's click enter and
 * exit calls; AdDialog attaches it to its close button.
 */
package enfc.metro.main.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AdDialogDismissListener implements View.OnClickListener {
  final AdDialog dialog;

  AdDialogDismissListener(AdDialog dialog) {
    this.dialog = dialog;
  }


  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    dialog.dismiss();
    NBSEventTraceEngine.onClickEventExit();
  }
}
