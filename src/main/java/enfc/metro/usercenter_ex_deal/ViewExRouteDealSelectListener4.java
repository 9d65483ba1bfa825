/*
 * Minute picker listener: each selection overwrites the activity's mMinute, which
 * ViewExRouteDealClickListener1 copies into a Tv2 field on confirm.
 */
package enfc.metro.usercenter_ex_deal;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.toolview.PickerView;

class ViewExRouteDealSelectListener4 implements PickerView.onSelectListener {
    final ViewExRouteDeal viewExRouteDeal;

    static {
        fixHelper.fixfunc(new int[]{7549, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewExRouteDealSelectListener4(ViewExRouteDeal viewExRouteDeal){this.viewExRouteDeal = viewExRouteDeal;}

    @Override
    public void onSelect(String text) {
        viewExRouteDeal.mMinute = text;
    }
}
