/*
 * Opens a dialog when the release button is tapped, chosen by the status in datasModel: a pending
 * cancellation gets a one-button tip, anything else a confirm-or-cancel question. Each dialog is
 * stored on the activity so its button listeners, given this listener, can dismiss it.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.custom.dialog.MetroTipDialog;

//Class3:点击支付渠道解绑按钮
@NBSInstrumented
class ReleaseClickListener implements View.OnClickListener {

    final MobileCar_PayChannelDetailActivity activity;

    ReleaseClickListener(MobileCar_PayChannelDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Status "6" means a release was already requested, so no second request can start from
        // here; it is the list row's value until the details reply replaces it.
        if (activity.datasModel.getPayChannelStatus().equals("6")) {
            activity.tipMDialog = new MetroTipDialog(activity);
            activity.tipMDialog.setMessage("\n\n您的解约申请，将在14个\n工作日内生效\n\n").setPositiveButton("确定", new TipConfirmClickListener(ReleaseClickListener.this)).show();
            activity.tipMDialog.setTipMessageSize(14);
            activity.tipMDialog.setTipDialogSize(0.4, 0.74, 8);
            activity.tipMDialog.setCanleBtnGone();
        } else {
            activity.MDialog = new MaterialDialog(activity);
            activity.MDialog.setMessage("确定要解约该渠道吗？").setPositiveButton("确定", new ReleaseConfirmClickListener(ReleaseClickListener.this)).
                    setNegativeButton("取消", new CancelClickListener(ReleaseClickListener.this)).show();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
