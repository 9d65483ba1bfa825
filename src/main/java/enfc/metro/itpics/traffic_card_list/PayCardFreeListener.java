/*
 * Confirm button of the card-fee dialog: it closes the fragment's current dialog and starts the
 * loading animation through the presenter. It then sends the pay request itself with Retrofit
 * instead of through do_payCardFree.
 */
package enfc.metro.itpics.traffic_card_list;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.DO_PAY_CARDFREE;
import enfc.metro.net.EnvSettings;

@NBSInstrumented
class PayCardFreeListener implements View.OnClickListener {

    final CreditIDCard_TrafficCardList fragment;
    final DO_PAY_CARDFREE event;

    PayCardFreeListener(CreditIDCard_TrafficCardList fragment, DO_PAY_CARDFREE event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        //关闭对话框
        fragment.MDialog.dismiss();
        fragment.P_InterF.startProgressDialog();
        //提交 PAY_CARDFREE 请求
        RetrofitUtil
            .get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
            ._PAY_CARDFREE(RequestBodyUtil.getBody(event.getModel()))
            .enqueue(new RequestCallback<>());
        NBSEventTraceEngine.onClickEventExit();
    }

}
