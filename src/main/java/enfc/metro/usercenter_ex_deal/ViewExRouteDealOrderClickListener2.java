/*
 * Confirm handler for the time picker dialog. It joins the activity's mHour and mMinute into an
 * "hour:minute" string. It writes that string into time1 if time1 still shows one of two
 * placeholder strings, and into time2 otherwise. It then calls checkBtnOk and closes the dialog.
 */
package enfc.metro.usercenter_ex_deal;

import android.view.View;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

//时间选择对话框确定
@NBSInstrumented
class ViewExRouteDealOrderClickListener2 implements View.OnClickListener {
    private final ViewExRouteDealOrderActivity activity;

    ViewExRouteDealOrderClickListener2(ViewExRouteDealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Joins the two values exactly as stored, with no padding or checking.
        String time = activity.mHour + ":" + activity.mMinute;
        EditText time1 = ViewExRouteDealOrderActivity.getTime1(activity);
        String time1Str = time1.getText().toString();
        //第一个时间未选择时先填入，否则填入第二个时间
        if (time1Str.equals(activity.getString(R.string.select_tint)) ||
                time1Str.equals(activity.getString(R.string.ex_auto_length_no_touch))) {
            time1.setText(time);
        } else {
            // Once time1 holds a real time, every later confirm overwrites time2; time1 takes a
            // time again only after the radio listener resets it.
            ViewExRouteDealOrderActivity.getTime2(activity).setText(time);
        }
        ViewExRouteDealOrderActivity.checkBtnOk(activity);
        activity.mDialog.dismiss();
    }
}
