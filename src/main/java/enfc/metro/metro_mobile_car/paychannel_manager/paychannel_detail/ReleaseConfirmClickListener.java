/*
 * Sends the release request when the release question's 确定 is tapped; the reply is handled by the
 * detail activity under UrlUtil.RELEASECHANNEL.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//Class5:解除绑定确定按钮
@NBSInstrumented
class ReleaseConfirmClickListener implements View.OnClickListener {
    /**
     * The listener that built the dialog; the activity is reached through it.
     */
    final ReleaseClickListener releaseListener;

    static {
        fixHelper.fixfunc(new int[]{6111, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ReleaseConfirmClickListener(ReleaseClickListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    /** The dialog closes and the channel's agreement is cancelled. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The dialog is dismissed before the request, so it cannot be confirmed twice while
        // waiting.
        releaseListener.activity.MDialog.dismiss();
        // Uses the channel ID of datasModel, the row this page was opened with.
        releaseListener.activity.P_InterF.releaseBindChannel(releaseListener.activity.datasModel.getPayChannelID());
        NBSEventTraceEngine.onClickEventExit();
    }

}
