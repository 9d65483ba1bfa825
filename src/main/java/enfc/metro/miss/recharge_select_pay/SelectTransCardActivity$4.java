/*
 * Item click listener for the card list. It unchecks the fixed option, marks the tapped card
 * selected, refreshes the adapter, and finishes with result code 98 and that card's number under
 * RechargeCardNo.
 */
package enfc.metro.miss.recharge_select_pay;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class SelectTransCardActivity$4 implements AdapterView.OnItemClickListener {

    final SelectTransCardActivity activity;

    SelectTransCardActivity$4(SelectTransCardActivity activity) {
        super();
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        this.activity.RechargeSelectCardNo_00.setChecked(false);
        ((MissRechargeSelectCardInfoBean) this.activity.cardListDatas.get(position)).setSelected(true);
        this.activity.adapter.notifyDataSetChanged();
        Intent lv_Intent = new Intent();
        lv_Intent.putExtra("RechargeCardNo", (this.activity.cardListDatas.get(position)).getCardNo());
        this.activity.setResult(98, lv_Intent);
        this.activity.finish();
        NBSEventTraceEngine.onItemClickExit();
    }
}
