package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Confirms deleting the order.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$3 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10969, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$3(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.access$000(this$0).dismiss();
        this$0.startProgressDialog("删除中...");
        this$0.preOrderInfo.Miss_DeleteOrder(this$0.cancelOrderModel);
        NBSEventTraceEngine.onClickEventExit();
    }
}
