/*
 * Click listener for the Next button of the ID-number check. It reads the number from the
 * activity's field, trims it, wraps it in a Metro_CheckIDCardNumModel and hands it to the
 * activity's presenter, which was built with the activity as its view.
 */
package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.Metro_CheckIDCardNumModel;

@NBSInstrumented
class ChangeSecurityCodeCheckIdCard$2 implements View.OnClickListener {
    final ChangeSecurityCodeCheckIdCard activity;

    static {
        fixHelper.fixfunc(new int[]{9821, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChangeSecurityCodeCheckIdCard$2(ChangeSecurityCodeCheckIdCard activity) {
        this.activity = activity;
    }

    /** Next: the ID number entered goes to the server for checking. */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Metro_CheckIDCardNumModel model = new Metro_CheckIDCardNumModel();
        // Trimmed so surrounding spaces are not sent; since the watcher enables Next only at 18
        // trimmed characters, this value is normally 18 long.
        model.setIdCardNum(activity.ChangeSecurityCodeFgB_EText_IDCardNum.getText().toString().trim());
        // The presenter is assigned in onCreate before InitView attaches this listener, so it is
        // set by the time a click arrives.
        activity.preChangeSecurityCode.Metro_CheckIDCardNum(model);
        NBSEventTraceEngine.onClickEventExit();
    }
}
