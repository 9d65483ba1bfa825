package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.content.Intent;
import android.os.Bundle;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.pis_map.maphomelines.MapHomeLinesActivity;

import java.util.ArrayList;

@NBSInstrumented
class MapHomeFragment2$2 implements View.OnClickListener {
    /**
     * Keeps the fragment reachable for as long as the view this listener is registered on lives.
     */
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                5471, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$2(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // the ride plans: every route of the last search, with its fare and both ends
        MapHomePresenter presenter = owner.presenter;
        if (presenter.routePlanResultSubwayPath != null) {
            Bundle list = new Bundle();
            list.putSerializable(MapHomeLinesActivity.INTENT_NEED_INFO_LIST, new ArrayList<>(presenter.mapHomeLinesBeanList));
            Intent intent = new Intent(owner.getActivity(), MapHomeLinesActivity.class);
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_LIST, list);
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_PRICE, presenter.price);
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_START, presenter.routePlanResultSubwayPath.getStart());
            intent.putExtra(MapHomeLinesActivity.INTENT_NEED_INFO_END, presenter.routePlanResultSubwayPath.getEnd());
            owner.startActivity(intent);
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
