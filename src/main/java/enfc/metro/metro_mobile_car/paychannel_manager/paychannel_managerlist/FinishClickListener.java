/*
 * Closes the pay-channel manager screen when its toolbar back arrow is tapped, with the finish
 * call placed between the click-tracing engine's enter and exit calls so the trace covers it.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class FinishClickListener implements View.OnClickListener {
    final MobileCar_PayChannelManagerActivity activity;

    FinishClickListener(MobileCar_PayChannelManagerActivity activity) {
	this.activity = activity;
    }

    public void onClick(View v) {
	NBSEventTraceEngine.onClickEventEnter(v, this);
	activity.finish();
	NBSEventTraceEngine.onClickEventExit();
    }
}
