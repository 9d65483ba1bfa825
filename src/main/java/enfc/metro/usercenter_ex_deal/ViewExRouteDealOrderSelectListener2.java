/*
 * Stores each minute text picked on the PickerView into activity.mMinute, where the confirm
 * listener later reads it to build the time.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.toolview.PickerView;

class ViewExRouteDealOrderSelectListener2 implements PickerView.onSelectListener {
    private final ViewExRouteDealOrderActivity activity;

    ViewExRouteDealOrderSelectListener2(ViewExRouteDealOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelect(String text) {
        activity.mMinute=text;
    }
}
