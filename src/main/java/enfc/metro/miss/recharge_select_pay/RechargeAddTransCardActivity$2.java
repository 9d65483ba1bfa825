/*
 * Click listener for the add-card submit button. It checks the entered card number, stores the
 * trimmed number in the activity's request bean, shows the progress dialog and asks the presenter
 * to bind the card.
 */
package enfc.metro.miss.recharge_select_pay;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RechargeAddTransCardActivity$2 implements View.OnClickListener {

    final RechargeAddTransCardActivity activity;

    RechargeAddTransCardActivity$2(RechargeAddTransCardActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // Trimmed input shorter than 10 characters is rejected with a toast. For example, 9
        // characters stop here and 10 go on, and there is no other format check.
        if (this.activity.RechargeAddCard_CardNo.getText().toString().trim().length() < 10) {
            this.activity.showToast("请输入正确卡号");
            // The exit trace call is repeated before the early return so that each enter call has
            // a matching exit.
            NBSEventTraceEngine.onClickEventExit();
            return;
        }
        this.activity.addCardSendBean.setCardNo(this.activity.RechargeAddCard_CardNo.getText().toString().trim());
        this.activity.startProgressDialog();
        this.activity.preSelectCard.RechargeCardBind(this.activity.addCardSendBean);
        NBSEventTraceEngine.onClickEventExit();
    }
}
