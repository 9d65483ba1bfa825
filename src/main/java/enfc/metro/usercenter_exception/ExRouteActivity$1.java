package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener that holds the activity it was built for: the month list's surroundings.
 */
@NBSInstrumented
class ExRouteActivity$1 implements android.view.View.OnClickListener {
    final ExRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2227, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExRouteActivity$1( ExRouteActivity exRouteActivity) {
        this.owner = exRouteActivity;
    }

    /** A tap beside the month list closes it. */
    @Override
    public void onClick( View view) {
        ExRouteActivity.dismissPopupWindow(owner);
    }
}
