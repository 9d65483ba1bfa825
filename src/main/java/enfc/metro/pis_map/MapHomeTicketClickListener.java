package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener bound to one fragment. Its onClick is native and the static block binds it when
 * this class is initialised.
 */
@NBSInstrumented
class MapHomeTicketClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{10208, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeTicketClickListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public native void onClick(View v);
}
