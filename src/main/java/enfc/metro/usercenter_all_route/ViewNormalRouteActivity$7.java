package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener keeping the activity in owner. Being a separate class, it must use the static
 * accessors for anything private in the activity.
 */
@NBSInstrumented
class ViewNormalRouteActivity$7 implements View.OnClickListener {
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2887, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$7(ViewNormalRouteActivity owner) {
        this.owner = owner;
    }

    /** "No trips" tapped: the list is asked again. */
    @Override
    public void onClick(View view) {
        owner.loadNormalRouteList(true);
    }
}
