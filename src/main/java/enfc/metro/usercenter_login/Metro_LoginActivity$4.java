/*
 * This is the confirm button of the offer to tie a WeChat id. It clears the relate flag first, so
 * the hide() call that relateWechatResult makes later finishes the screen rather than reopening
 * the offer. It then asks the presenter to tie the WeChat id the register screen passed in. The
 * dialog stays open until relateWechatResult dismisses it.
 */
package enfc.metro.usercenter_login;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class Metro_LoginActivity$4 implements View.OnClickListener {
    final Metro_LoginActivity owner;

    // 热修复：注册由补丁在运行时替换的方法
    static {
        fixHelper.fixfunc(new int[]{7390, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Metro_LoginActivity$4(Metro_LoginActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Metro_LoginActivity.setRelateWechat(this.owner, false);
        Metro_LoginActivity.getPreMetroLogin(this.owner).relateWechat(Metro_LoginActivity.getRelateWechatId(this.owner));
        NBSEventTraceEngine.onClickEventExit();
    }
}
