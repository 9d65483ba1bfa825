package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Item-click listener that holds the activity it was built for; the handling in onItemClick is
 * native.
 */
@NBSInstrumented
class ExRouteActivity$2 implements AdapterView.OnItemClickListener {
    final ExRouteActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2192, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExRouteActivity$2( ExRouteActivity exRouteActivity) {
        this.this$0 = exRouteActivity;
    }

    @Override
    public native void onItemClick( AdapterView<?> adapterView,  View view,  int i,  long id);
}
