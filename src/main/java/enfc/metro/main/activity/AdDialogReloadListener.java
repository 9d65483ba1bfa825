/*
 * Click listener that reloads the given AdDialog's WebView through its package-visible field;
 * AdDialog attaches it to its error view.
 */
package enfc.metro.main.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class AdDialogReloadListener implements View.OnClickListener {
  final AdDialog dialog;

  AdDialogReloadListener(AdDialog dialog) {
    this.dialog = dialog;
  }


  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    dialog.webView.reload();
    NBSEventTraceEngine.onClickEventExit();
  }
}
