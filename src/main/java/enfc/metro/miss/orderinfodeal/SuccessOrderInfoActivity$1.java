package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handler tied to one activity. Its static block registers the native onClick before the
 * class is first used.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$1 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10816, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$1(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onClick(View view);
}
