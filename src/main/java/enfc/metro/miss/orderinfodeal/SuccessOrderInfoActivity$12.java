/*
 * Handles the QQ choice in showShareDialog's dialog and differs from the two WeChat handlers only
 * in SHARE_MEDIA.QQ. mDialog is closed, the label and order number are shared as text, and
 * umShareListener reports cancel, error or success as a toast.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Shares the take-ticket code to QQ.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$12 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{6031, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$12(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        owner.mDialog.dismiss();
        // queryResponseModel is read at click time, so the shared number is the one from the
        // latest SendQueryObject.
        new ShareAction(owner).setPlatform(SHARE_MEDIA.QQ)
                .withText("取票码：" + owner.queryResponseModel.getTransOrderNo())
                .setCallback(SuccessOrderInfoActivity.getUmShareListener(owner)).share();
        NBSEventTraceEngine.onClickEventExit();
    }
}
