package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Item click listener for an AdapterView. position is the adapter index of the tapped row, and the
 * activity is kept in owner to reach its state.
 */
@NBSInstrumented
class ViewNormalRouteActivity$3 implements AdapterView.OnItemClickListener {
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{4796, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$3(ViewNormalRouteActivity owner) {
        this.owner = owner;
    }

    /** A tapped trip shows its detail. */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ViewNormalRouteActivity.showRouteDetailDialog(owner,
                (AllRouteItemBean.ResDataBean) ViewNormalRouteActivity.getNormalRouteList(owner).get(position));
    }
}
