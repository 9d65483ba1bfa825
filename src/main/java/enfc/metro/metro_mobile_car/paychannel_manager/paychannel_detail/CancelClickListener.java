/*
 * Closes the release question when its 取消 button is tapped, sending no request and leaving the
 * channel page as it was.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

//Class4:解除绑定取消按钮
@NBSInstrumented
class CancelClickListener implements View.OnClickListener {
    /**
     * The listener whose click built the dialog; the activity is reached through it, and its
     * MDialog is that click's dialog.
     */
    final ReleaseClickListener releaseListener;

    static {
        fixHelper.fixfunc(new int[]{6372, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelClickListener(ReleaseClickListener releaseListener) {
        this.releaseListener = releaseListener;
    }

    /** The dialog closes; the agreement stays. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        releaseListener.activity.MDialog.dismiss();
        NBSEventTraceEngine.onClickEventExit();
    }

}
