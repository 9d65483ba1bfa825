/*
 * Click listener for the forget option: it starts ChangeSecurityCodeCheckMsg with
 * setSecurityCodeflag "02" and leaves the choice screen open, so
 * ChangeSecurityCodeCheckIdCard.checkPassed can later close it through its static intance.
 */
package enfc.metro.usercenter_security_code;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ChangeSecurityCodeChoose$3 implements View.OnClickListener {
    final ChangeSecurityCodeChoose activity;

    ChangeSecurityCodeChoose$3(ChangeSecurityCodeChoose activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Intent intent = new Intent(this.activity, ChangeSecurityCodeCheckMsg.class);
        intent.putExtra("setSecurityCodeflag", "02");
        this.activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
