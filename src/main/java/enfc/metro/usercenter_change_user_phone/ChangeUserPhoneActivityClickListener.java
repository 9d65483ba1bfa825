/*
 * Closes ChangeUserPhoneActivity when the back icon in its title bar is tapped, with the click
 * wrapped in the tracing engine's enter and exit calls.
 */
package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

 @NBSInstrumented class ChangeUserPhoneActivityClickListener implements View.OnClickListener {
    static {
        fixHelper.fixfunc(new int[]{9031,1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    final ChangeUserPhoneActivity activity;

    ChangeUserPhoneActivityClickListener(ChangeUserPhoneActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Enter and exit bracket the finish, so the tracing engine records the whole handling of
        // this click.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
