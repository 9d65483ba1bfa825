package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener bound to one activity instance via owner. Private activity members are visible
 * here only through the static accessors.
 */
@NBSInstrumented
class ViewNormalRouteActivity$5 implements View.OnClickListener {
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2967, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$5(ViewNormalRouteActivity owner) {
        this.owner = owner;
    }

    /** The detail's confirm button. */
    @Override
    public void onClick(View view) {
        owner.mDialog.dismiss();
    }
}
