/*
 * Click listener for the remember option: it starts ChangeSecurityCodeCheckSecurityCode and keeps
 * the choice screen open beneath it, between the tracing library's enter and exit calls.
 */
package enfc.metro.usercenter_security_code;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeChoose$2 implements View.OnClickListener {
    final ChangeSecurityCodeChoose activity;

    ChangeSecurityCodeChoose$2(ChangeSecurityCodeChoose activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, ChangeSecurityCodeCheckSecurityCode.class);
        // The forget option sends "02" under the same key, so the value tells the two paths apart.
        intent.putExtra("setSecurityCodeflag", "01");
        this.activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
