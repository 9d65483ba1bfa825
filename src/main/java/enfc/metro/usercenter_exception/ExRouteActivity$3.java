/*
 * Handles a pick in the month popup: it reads the month's id at the tapped position of the
 * activity's monthList, which the popup's adapter also lists, stores it as the selected month,
 * shows it in the header, closes the popup and reloads that month's trips with the progress
 * dialog.
 */
package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model._MonthResponseModel;

/**
 * Second item-click listener bound to the same activity: the list of months.
 */
@NBSInstrumented
class ExRouteActivity$3 implements AdapterView.OnItemClickListener {
    final ExRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2188, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExRouteActivity$3( ExRouteActivity exRouteActivity) {
        this.owner = exRouteActivity;
    }

    /** A month picked from the list: its abnormal trips. */
    @Override
    public void onItemClick( AdapterView<?> adapterView,  View view,  int i,  long id) {
        String month = ((_MonthResponseModel.ResDataBean) ExRouteActivity.getMonthList(owner).get(i)).getLineId();
        // The month must be stored before loadNormalRouteList runs, because that method copies
        // SelectedMonthID into the request bean.
        ExRouteActivity.setSelectedMonthID(owner, month);
        ExRouteActivity.getExroute_change_monthTv(owner).setText(month);
        ExRouteActivity.dismissPopupWindow(owner);
        owner.loadNormalRouteList(true);
    }
}
