/*
 * Handles a click on the owner's MDialog. When the owner has needLogin set, it opens the login
 * screen with the WeChat id, nickname and icon and the typed phone number, then finishes the
 * registration screen. In every case past the double-click check, it dismisses the dialog.
 */
package enfc.metro.usercenter_register;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.tools.SystemTime;
import enfc.metro.usercenter_login.Metro_LoginActivity;

@NBSInstrumented
class ViewMetroRegisterProtoLoginClick implements View.OnClickListener {
    final ViewMetroRegisterProto owner;

    ViewMetroRegisterProtoLoginClick(ViewMetroRegisterProto owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        if(SystemTime.isFastDoubleClick()){
            NBSEventTraceEngine.onClickEventExit();
            return;
        }

        if(owner.needLogin){
            // The flag is cleared before launching, so a second click opens the login screen only
            // once.
            owner.needLogin=false;
            Intent i=new Intent(owner.getBaseContext(),Metro_LoginActivity.class);

            i.putExtra(ViewMetroRegisterProto.INTENT_SHOULD_WECHATID,owner.relateWechatId);
            i.putExtra(ViewMetroRegisterProto.INTENT_SHOULD_WECHATNICK,owner.relateWechatNick);
            i.putExtra(ViewMetroRegisterProto.INTENT_SHOULD_WECHATICON,owner.relateWechatIcon);
            i.putExtra("phoneNum",owner.etPhone.getText().toString());

            owner.startActivity(i);
            owner.finish();
        }
        owner.MDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
