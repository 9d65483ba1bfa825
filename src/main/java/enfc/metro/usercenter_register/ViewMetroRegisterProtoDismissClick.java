/*
 * Closes the owner's MDialog on click unless SystemTime reports a fast double click. Every return
 * path calls the tracing agent's exit, so enter and exit stay paired.
 */
package enfc.metro.usercenter_register;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.tools.SystemTime;

@NBSInstrumented
class ViewMetroRegisterProtoDismissClick implements View.OnClickListener {
    final ViewMetroRegisterProto owner;
    ViewMetroRegisterProtoDismissClick(ViewMetroRegisterProto activity){
        this.owner=activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        if(SystemTime.isFastDoubleClick()){
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        owner.MDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
