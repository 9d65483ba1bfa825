/*
 * Opens the detail screen for a tapped order, choosing it by status: an order still being checked
 * ("000") goes to the repayment screen, and every other status goes to the success info screen.
 * Both screens receive the order bean under "ResultInfo" and "ISAPI" set to "0".
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.miss.miss_pay.ViewRepayOrderPay;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;

@NBSInstrumented
class OrderItemClickListener implements AdapterView.OnItemClickListener {
    final ViewMissAllOrderFragment fragment;

    OrderItemClickListener(ViewMissAllOrderFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the fragment's AllOrderList directly; this matches the rows because the
        // adapter binds that same list.
        NBSEventTraceEngine.onItemClickEnter(view, position, this);
        Intent mIntent;
        if (this.fragment.AllOrderList.get(position).getTransStatus().equals("000")) {
            mIntent = new Intent(this.fragment.getActivity(), ViewRepayOrderPay.class);
        } else {
            mIntent = new Intent(this.fragment.getActivity(), SuccessOrderInfoActivity.class);
        }
        Bundle mBundle = new Bundle();
        mBundle.putString("ISAPI", "0");
        // The bundle is marshalled when the activity starts, so the next screen gets a copy of the
        // bean, and changes made there do not reach this list.
        mBundle.putSerializable("ResultInfo", this.fragment.AllOrderList.get(position));
        mIntent.putExtras(mBundle);
        this.fragment.startActivity(mIntent);
        // Exit must follow startActivity so the tracing agent closes the bracket opened at entry.
        NBSEventTraceEngine.onItemClickExit();
    }
}
