package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * One of the page's click listeners. Only its ID pair differs from the others, so keep IDs
 * distinct.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$7 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10665, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$7(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
