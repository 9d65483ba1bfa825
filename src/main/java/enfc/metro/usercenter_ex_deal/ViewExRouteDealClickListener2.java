/*
 * Opens SearchStationActivity for the exit station with "From" set to "ExRouteDeal_Out" and
 * request code 2. This is the same request the activity's exit-station click makes, so
 * onActivityResult writes the picked name into the exit station field.
 */
package enfc.metro.usercenter_ex_deal;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.pis_map_scheme_search.SearchStationActivity;

@NBSInstrumented
class ViewExRouteDealClickListener2 implements View.OnClickListener{
    final ViewExRouteDeal viewExRouteDeal;

    static {
        fixHelper.fixfunc(new int[]{7590, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewExRouteDealClickListener2(ViewExRouteDeal viewExRouteDeal){
        this.viewExRouteDeal = viewExRouteDeal;
    }

    @Override
    public void onClick(View v) {
        Intent intent_search_out = new Intent(viewExRouteDeal, SearchStationActivity.class);
        intent_search_out.putExtra("From", "ExRouteDeal_Out");
        // Started on the activity, so the result arrives in its onActivityResult.
        viewExRouteDeal.startActivityForResult(intent_search_out, 2);
    }
}
