package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener holding the activity in this$0. Private fields and methods of the activity are
 * reachable from here only through its access$ methods.
 */
@NBSInstrumented
class ViewNormalRouteActivity$4 implements View.OnClickListener {
    final ViewNormalRouteActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{4778, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$4(ViewNormalRouteActivity this$0) {
        this.this$0 = this$0;
    }

    /** The detail's close mark. */
    @Override
    public void onClick(View view) {
        this$0.mDialog.dismiss();
    }
}
