/*
 * Cancel handler for the time picker dialog: it closes mDialog and writes nothing, so both time
 * fields keep their previous text.
 */
package enfc.metro.usercenter_ex_deal;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//时间选择对话框取消
@NBSInstrumented
class ViewExRouteDealOrderClickListener1 implements View.OnClickListener {
    private final ViewExRouteDealOrderActivity activity;

    ViewExRouteDealOrderClickListener1(ViewExRouteDealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mDialog.dismiss();
    }
}
