/*
 * Closes the pay channel detail page when the toolbar's back arrow is tapped: finish runs on the
 * activity given at construction, between the trace engine's enter and exit calls.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//Class2：返回上一页面
@NBSInstrumented
class BackClickListener implements View.OnClickListener {

    final MobileCar_PayChannelDetailActivity activity;

    BackClickListener(MobileCar_PayChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
