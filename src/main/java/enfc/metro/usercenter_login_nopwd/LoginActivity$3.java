package enfc.metro.usercenter_login_nopwd;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class LoginActivity$3 implements View.OnClickListener {
    final enfc.metro.usercenter_login_nopwd.LoginActivity this$0;

    LoginActivity$3(enfc.metro.usercenter_login_nopwd.LoginActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The flag is cleared before the dialog is dismissed. relateWechatDialog must be non-null
        // at this point, or dismiss throws.
        this.this$0.relateWechat = false;
        this.this$0.relateWechatDialog.dismiss();
        this.this$0.hide();
        NBSEventTraceEngine.onClickEventExit();
    }
}
