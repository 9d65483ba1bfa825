/*
 * Hour picker listener: each selection overwrites the activity's mHour, which
 * ViewExRouteDealClickListener1 writes into a time field on confirm.
 */
package enfc.metro.usercenter_ex_deal;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.toolview.PickerView;

class ViewExRouteDealSelectListener3 implements PickerView.onSelectListener {
    final ViewExRouteDeal viewExRouteDeal;

    static {
        fixHelper.fixfunc(new int[]{7556, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewExRouteDealSelectListener3(ViewExRouteDeal viewExRouteDeal){
        this.viewExRouteDeal = viewExRouteDeal;
    }

    @Override
    public void onSelect(String text) {
        viewExRouteDeal.mHour = text;
    }
}
