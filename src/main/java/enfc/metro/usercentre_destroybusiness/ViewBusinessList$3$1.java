/*
 * Acknowledge-button listener of the notice shown when no QR flag is stored. A click only
 * dismisses that notice, which it reaches through the owning QR listener and the activity's
 * tipMDialog field, so nothing else on the screen changes.
 */
package enfc.metro.usercentre_destroybusiness;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewBusinessList$3$1 implements View.OnClickListener {
    final ViewBusinessList$3 outer;

    static {
        fixHelper.fixfunc(new int[]{9801, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewBusinessList$3$1(ViewBusinessList$3 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The field is read at click time, so this closes whichever tip dialog was stored last.
        ViewBusinessList.getTipMDialog(outer.owner).dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }
}
