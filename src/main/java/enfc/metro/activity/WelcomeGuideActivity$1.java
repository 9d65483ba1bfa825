/*
 * Start button listener of the guide. It opens MainActivity, finishes the guide and stores false
 * in ShareConfig under the app name plus "FirstUse", so an app named "Abc" uses the key
 * "AbcFirstUse".
 */
package enfc.metro.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.tools.ShareConfig;

@NBSInstrumented
class WelcomeGuideActivity$1 implements View.OnClickListener {
  final WelcomeGuideActivity activity;

  WelcomeGuideActivity$1(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

  @Override public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(this.activity, MainActivity.class);
        this.activity.startActivity(intent);
        this.activity.finish();
        // finish only requests the close, so this save still runs after it.
        ShareConfig.saveBoolean(this.activity.getResources().getString(R.string.app_name) + "FirstUse", false);
        NBSEventTraceEngine.onClickEventExit();
    }
}
