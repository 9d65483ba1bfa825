package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.Miss_RefreshFailOrderModel;

/**
 * Confirms re-issuing the tickets of a failed take.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$5 implements View.OnClickListener {
    final SuccessOrderInfoActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10921, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$5(SuccessOrderInfoActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.access$000(this$0).dismiss();
        this$0.startProgressDialog("重新出票中...");
        Miss_RefreshFailOrderModel refresh = new Miss_RefreshFailOrderModel();
        refresh.setTransOrderNo(this$0.queryResponseModel.getTransOrderNo());
        this$0.preOrderInfo.Miss_RefreshOrderQuest(refresh);
        NBSEventTraceEngine.onClickEventExit();
    }
}
