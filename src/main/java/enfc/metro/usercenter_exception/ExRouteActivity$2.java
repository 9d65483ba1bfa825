package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.usercenter_ex_deal.ViewExRouteDeal;

/**
 * Item-click listener that holds the activity it was built for: the list of abnormal trips.
 */
@NBSInstrumented
class ExRouteActivity$2 implements AdapterView.OnItemClickListener {
    final ExRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2192, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ExRouteActivity$2( ExRouteActivity exRouteActivity) {
        this.owner = exRouteActivity;
    }

    /** A tapped trip (not a card's header) opens its supplement. */
    @Override
    public void onItemClick( AdapterView<?> adapterView,  View view,  int i,  long id) {
        Object item = ExRouteActivity.getDatas(owner).get(i);
        if (item instanceof ExRouteItemBean.ResDataBean) {
            Intent intent = new Intent(owner, ViewExRouteDeal.class);
            intent.putExtra("exitTicketBean", (ExRouteItemBean.ResDataBean) item);
            owner.startActivity(intent);
        }
    }
}
