/*
 * Confirm button of the hour/minute wheel dialog. It copies mHour into Ed1 and mMinute into Tv2 of
 * the exit fields when selectTicketFlag is "有", and of the entry fields otherwise, then dismisses
 * mDialog. The values come from showTimeDialog and the two select listeners.
 */
package enfc.metro.usercenter_ex_deal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class ViewExRouteDealClickListener1 implements View.OnClickListener{
    /**
     * The activity whose fields and dialog this listener changes.
     */
    final ViewExRouteDeal viewExRouteDeal;

    static {
        fixHelper.fixfunc(new int[]{7341, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewExRouteDealClickListener1(ViewExRouteDeal viewExRouteDeal){this.viewExRouteDeal = viewExRouteDeal;}

    @Override
    public void onClick(View v) {

        if(viewExRouteDeal.selectTicketFlag.equals("有")) {
            ViewExRouteDeal.getOutTimeEd1(viewExRouteDeal).setText(viewExRouteDeal.mHour);
            ViewExRouteDeal.getOutTimeTv2(viewExRouteDeal).setText(viewExRouteDeal.mMinute);
        }else{
            ViewExRouteDeal.getInTimeEd1(viewExRouteDeal).setText(viewExRouteDeal.mHour);
            ViewExRouteDeal.getInTimeTv2(viewExRouteDeal).setText(viewExRouteDeal.mMinute);
        }
        // Closes the wheel dialog only after the fields are written.
        viewExRouteDeal.mDialog.dismiss();
    }
}
