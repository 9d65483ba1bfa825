/*
 * Closes the tip shown for a channel whose cancellation is already pending, once its only button
 * is tapped; no request is sent and the page stays open.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//Class6:点击确定
@NBSInstrumented
class TipConfirmClickListener implements View.OnClickListener {
    /**
     * The ReleaseClickListener that built the tip; its activity's tipMDialog is the dialog this
     * click dismisses.
     */
    final ReleaseClickListener releaseListener;

    static {
        fixHelper.fixfunc(new int[]{6359, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TipConfirmClickListener(ReleaseClickListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    /** The tip closes: the cancelling already applied for takes its time. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        releaseListener.activity.tipMDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

}
