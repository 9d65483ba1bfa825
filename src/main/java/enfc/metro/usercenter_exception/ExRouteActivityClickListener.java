/*
 * Click listener bound to one ExRouteActivity, which it keeps in a final field; onClick has no
 * Java body, so the click handling sits in native code.
 */
package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ExRouteActivityClickListener implements View.OnClickListener {
    final ExRouteActivity activity;
    static {
        // Static initializer, so this call runs once when the class loads, before any listener is
        // built.
        fixHelper.fixfunc(new int[]{1605, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExRouteActivityClickListener(ExRouteActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
