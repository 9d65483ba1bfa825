/*
 * Handles the confirm button of the service-line prompt, which is shown only for non-ticket
 * orders. It closes the prompt and opens the dialler with the number from
 * R.string.miss_service_phone, the same string the prompt showed. ACTION_DIAL only fills in the
 * number and the user still places the call, so no call permission is needed.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

/**
 * Calls the service line: opens the dialler with its number.
 */
@NBSInstrumented
class SuccessOrderInfoActivity$7 implements View.OnClickListener {
    final SuccessOrderInfoActivity owner;

    static {
        fixHelper.fixfunc(new int[]{10665, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessOrderInfoActivity$7(SuccessOrderInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        SuccessOrderInfoActivity.getMDialog(owner).dismiss();
        owner.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + owner.getString(R.string.miss_service_phone))));
        NBSEventTraceEngine.onClickEventExit();
    }
}
