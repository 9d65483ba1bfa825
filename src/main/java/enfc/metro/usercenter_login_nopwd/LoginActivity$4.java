package enfc.metro.usercenter_login_nopwd;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LoginActivity$4 implements View.OnClickListener {
    final enfc.metro.usercenter_login_nopwd.LoginActivity this$0;

    LoginActivity$4(enfc.metro.usercenter_login_nopwd.LoginActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Each tap clears the flag and sends a new relate request with the stored relateWechatId.
        // Nothing here blocks repeated taps.
        this.this$0.relateWechat = false;
        this.this$0.preMetroLogin.relateWechat(this.this$0.relateWechatId);
        NBSEventTraceEngine.onClickEventExit();
    }
}
