/*
 * Drives the yes/no radio choice on the order screen, reaching the activity's views through its
 * static getters. Choosing rb_true shows the yes layout. Choosing rb_flase hides that layout and
 * puts both time fields back to the untouched placeholder text in grey. Either branch then calls
 * the activity's checkBtnOk so it sees the new state.
 */
package enfc.metro.usercenter_ex_deal;

import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioGroup;

import enfc.metro.R;

class ViewExRouteDealOrderCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final ViewExRouteDealOrderActivity activity;

    ViewExRouteDealOrderCheckedListener(ViewExRouteDealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // The outer switch acts only for ViewExRouteDealOrder_RaGroup; any other group that uses
        // this listener is ignored.
        switch (group.getId()) {

            case R.id.ViewExRouteDealOrder_RaGroup:

                switch (checkedId) {
                    case R.id.rb_true:
                        ViewExRouteDealOrderActivity.getYesLay(activity).setVisibility(View.VISIBLE);
                        ViewExRouteDealOrderActivity.checkBtnOk(activity);
                        break;

                    case R.id.rb_flase:
                        ViewExRouteDealOrderActivity.getYesLay(activity).setVisibility(View.GONE);
                        // The placeholder text matters to the confirm listener, which fills time1
                        // only while time1 shows a placeholder, so later picks start again from
                        // time1.
                        ViewExRouteDealOrderActivity.getTime1(activity).setText(R.string.ex_auto_length_no_touch);//清除出闸时间
                        ViewExRouteDealOrderActivity.getTime2(activity).setText(R.string.ex_auto_length_no_touch);//清除进闸时间
                        ViewExRouteDealOrderActivity.getTime1(activity).setTextColor(ContextCompat.getColor(activity, R.color.color_aeb1b5));
                        ViewExRouteDealOrderActivity.getTime2(activity).setTextColor(ContextCompat.getColor(activity, R.color.color_aeb1b5));

                        // Runs after the reset, so checkBtnOk sees both times as cleared.
                        ViewExRouteDealOrderActivity.checkBtnOk(activity);
                        break;
                }
                break;

        }
    }
}
