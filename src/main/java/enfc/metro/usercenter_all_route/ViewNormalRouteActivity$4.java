package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener holding the activity in owner. Private fields and methods of the activity are
 * reachable from here only through its static accessors.
 */
@NBSInstrumented
class ViewNormalRouteActivity$4 implements View.OnClickListener {
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{4778, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$4(ViewNormalRouteActivity owner) {
        this.owner = owner;
    }

    /** The detail's close mark. */
    @Override
    public void onClick(View view) {
        owner.mDialog.dismiss();
    }
}
