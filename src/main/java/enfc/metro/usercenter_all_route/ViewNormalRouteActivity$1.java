package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener in its own class. It keeps the activity in owner and can reach the activity's
 * private members only through the static accessors.
 */
@NBSInstrumented
class ViewNormalRouteActivity$1 implements View.OnClickListener {
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{4820, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$1(ViewNormalRouteActivity owner) {
        this.owner = owner;
    }

    /** The toolbar's back arrow closes the trip list. */
    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
