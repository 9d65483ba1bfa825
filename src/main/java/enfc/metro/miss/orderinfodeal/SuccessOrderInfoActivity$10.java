package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handler for the page. onClick reaches private activity state only through the static
 * access helpers on the activity.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$10 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{5822, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$10(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
