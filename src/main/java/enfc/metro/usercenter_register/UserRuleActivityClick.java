/*
 * Click listener for UserRuleActivity. It wraps the click in the tracing agent's enter and exit
 * calls and returns early on a fast double click, with no other action.
 */
package enfc.metro.usercenter_register;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.tools.SystemTime;

@NBSInstrumented
class UserRuleActivityClick implements View.OnClickListener {
    final UserRuleActivity activity;
    UserRuleActivityClick(UserRuleActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        if(SystemTime.isFastDoubleClick()){
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        NBSEventTraceEngine.onClickEventExit();
    }
}
