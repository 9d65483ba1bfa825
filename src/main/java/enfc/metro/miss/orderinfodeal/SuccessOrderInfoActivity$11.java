package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Listener holding its activity. Its only behaviour is the native onClick, registered in the
 * static block below.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$11 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{6054, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$11(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
