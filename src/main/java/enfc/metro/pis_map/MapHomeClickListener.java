package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;
import android.os.Bundle;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import enfc.metro.pis_map.maphomelines.MapHomeLinesActivity;
import java.util.ArrayList;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * The drawer's ride-plan button: the plans found for the route, in MapHomeLinesActivity.
 */
@NBSInstrumented
class MapHomeClickListener implements View.OnClickListener {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{8830, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeClickListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        MapHomePresenter presenter = mapHomeFragment.presenter;
        if (presenter.routePlanResultSubwayPath != null) {
            // the list travels in a Bundle inside the extras, under the same key
            Bundle list = new Bundle();
            list.putSerializable(MapHomeLinesActivity.INTENT_NEED_INFO_LIST, new ArrayList<>(presenter.mapHomeLinesBeanList));
            Intent intent = new Intent(mapHomeFragment.getActivity(), MapHomeLinesActivity.class);
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_LIST, list);
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_PRICE, presenter.price);
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_START, presenter.routePlanResultSubwayPath.getStart());
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_END, presenter.routePlanResultSubwayPath.getEnd());
            mapHomeFragment.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
