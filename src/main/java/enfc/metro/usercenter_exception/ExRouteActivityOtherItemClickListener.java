/*
 * A second item-click listener for ExRouteActivity, built like the first but with its own
 * fixHelper.fixfunc argument; it holds the activity in a final field and declares onItemClick
 * native.
 */
package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ExRouteActivityOtherItemClickListener implements AdapterView.OnItemClickListener {
    final ExRouteActivity activity;
    static {
        // Runs once per class load, before the constructor below can run.
        fixHelper.fixfunc(new int[]{1566, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    ExRouteActivityOtherItemClickListener(ExRouteActivity activity) {
        // Set only here and never reassigned, because the field is final.
        this.activity = activity;
    }
    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);
}
