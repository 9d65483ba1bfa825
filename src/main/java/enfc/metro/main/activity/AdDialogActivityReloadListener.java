/*
 * Click listener for the ad page's error view: it reloads the activity's WebView through its
 * package-visible field, between the tracing engine's enter and exit calls.
 */
package enfc.metro.main.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AdDialogActivityReloadListener implements View.OnClickListener {
  final AdDialogActivity activity;

  AdDialogActivityReloadListener(AdDialogActivity activity) {
    this.activity = activity;
  }


  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.webview.reload();
    NBSEventTraceEngine.onClickEventExit();
  }
}
