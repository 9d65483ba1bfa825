/*
 * Click listener for the fixed option above the card list. It checks that option, clears the
 * selected flag on every loaded card, refreshes the adapter, and finishes with result code 98 and
 * a fixed card-number string under the RechargeCardNo extra.
 */
package enfc.metro.miss.recharge_select_pay;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Iterator;

@NBSInstrumented
class SelectTransCardActivity$2 implements View.OnClickListener {

    final SelectTransCardActivity activity;

    SelectTransCardActivity$2(SelectTransCardActivity activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view,this);
        this.activity.RechargeSelectCardNo_00.setChecked(true);
        Iterator iterator = this.activity.cardListDatas.iterator();
        while (iterator.hasNext()) {
            MissRechargeSelectCardInfoBean bean = (MissRechargeSelectCardInfoBean) iterator.next();
            bean.setSelected(false);
        }
        this.activity.adapter.notifyDataSetChanged();
        Intent lv_Intent = new Intent();
        // This uses the same extra key and result code as the list-item listener, so choosing this
        // option and picking a card return in the same form.
        lv_Intent.putExtra("RechargeCardNo", "0000000000000000");
        this.activity.setResult(98, lv_Intent);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
