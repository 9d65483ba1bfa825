/*
 * Stores each hour text picked on the PickerView into activity.mHour, where the confirm listener
 * later reads it to build the time.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.toolview.PickerView;

class ViewExRouteDealOrderSelectListener1 implements PickerView.onSelectListener {
    private final ViewExRouteDealOrderActivity activity;

    ViewExRouteDealOrderSelectListener1(ViewExRouteDealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.mHour=text;
    }
}
