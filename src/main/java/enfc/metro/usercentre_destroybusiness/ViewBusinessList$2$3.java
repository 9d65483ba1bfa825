/*
 * Confirm-button listener of the pay-code cancel dialog. A click closes the confirmation and hands
 * the stored pay-code flag to CancelBusinessModel for the server cancel. It then records the
 * pay-code status as false for the current user. Finally it replaces tipMDialog with a notice
 * whose button, ViewBusinessList$2$3$1, disables the row's button.
 */
package enfc.metro.usercentre_destroybusiness;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.UserUtil;

@NBSInstrumented
class ViewBusinessList$2$3 implements View.OnClickListener {
    /**
     * The pay-code row listener; its owner field gives the activity.
     */
    final ViewBusinessList$2 outer;

    static {
        fixHelper.fixfunc(new int[]{12312, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewBusinessList$2$3(ViewBusinessList$2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // confirmed: the server cancels the business; from now on the app holds it closed
        ViewBusinessList activity = outer.owner;
        ViewBusinessList.getMDialog(activity).dismiss();
        // Nothing here checks the outcome of this call; the status write and the notice below run
        // as soon as it returns.
        new CancelBusinessModel(ViewBusinessList.getPayCodeFlag(activity)).cancel2Server();
        // This is the same user-keyed key InitView reads, so the pay-code row is hidden on the
        // next visit.
        ShareConfig.saveBoolean(UserUtil.UserID + "MobileCar_PayCodeStatus", false);
        ViewBusinessList.setTipMDialog(activity, new MetroTipDialog(activity));
        ViewBusinessList.getTipMDialog(activity).setMessage("扫码支付业务已注销")
                .setPositiveButton("确定", new ViewBusinessList$2$3$1(this)).show();
        // Applied to the dialog just shown and stored in tipMDialog, whose only button action set
        // here is the acknowledge listener.
        ViewBusinessList.getTipMDialog(activity).setCanleBtnGone();
        NBSEventTraceEngine.onClickEventExit();
    }
}
