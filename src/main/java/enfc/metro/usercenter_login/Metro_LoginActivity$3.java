/*
 * This is the cancel button of the offer to tie a WeChat id after login. It clears the activity's
 * relate flag through a static accessor and dismisses the offer dialog before calling hide().
 * Because the flag is already false at that point, hide() finishes the screen instead of showing
 * the offer again.
 */
package enfc.metro.usercenter_login;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class Metro_LoginActivity$3 implements View.OnClickListener {
    final Metro_LoginActivity owner;

    // 热修复：注册由补丁在运行时替换的方法
    static {
        fixHelper.fixfunc(new int[]{7562, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Metro_LoginActivity$3(Metro_LoginActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Metro_LoginActivity.setRelateWechat(this.owner, false);
        Metro_LoginActivity.getRelateWechatDialog(this.owner).dismiss();
        this.owner.hide();
        NBSEventTraceEngine.onClickEventExit();
    }
}
