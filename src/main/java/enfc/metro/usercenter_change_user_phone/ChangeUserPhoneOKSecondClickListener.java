/*
 * Closes ChangeUserPhoneOKActivity from the back icon in its title bar, doing the same as the OK
 * button's listener.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Description  按钮的点击事件处理
 */
 @NBSInstrumented class ChangeUserPhoneOKSecondClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{3752,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final ChangeUserPhoneOKActivity activity;

    ChangeUserPhoneOKSecondClickListener(ChangeUserPhoneOKActivity activity) {
        this.activity = activity;
    }
    //点击事件
    @Override
    public void onClick(View v) {
        // Enter and exit are paired around the finish for the tracing engine, as in the other
        // click listeners here.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
