package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handler with a native onClick. It keeps the activity in a final field so the handler
 * cannot be rebound.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$4 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10937, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$4(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
