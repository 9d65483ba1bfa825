/*
 * Links the view and MapHomeStationInfoModel: init wires both, getStationQuery hands the request
 * to the model, and resultStationQuery stores whatever the model returns, possibly null, then asks
 * the view to rebind.
 */
package enfc.metro.pis_map.maphomestationinfo;

import android.content.Context;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;
import enfc.metro.pis_net.resultbean.StationQueryResult;

public class MapHomeStationInfoPresenter extends IPresenter {

    Context context;
    MapHomeStationInfoView view;
    MapHomeStationInfoModel infoModel;
    StationQueryResult stationQueryResult;

    /**
     * This must run before getStationQuery, since infoModel is taken from the model that the base
     * init creates.
     */
    public void init(Context context, IView view, Class<? extends IModel> modelClazz, boolean net) {
        super.init(view, modelClazz, net);
        this.context = context;
        this.view = (MapHomeStationInfoView) view;
        infoModel = (MapHomeStationInfoModel) this.model;
    }

    public void getStationQuery(final String stationName, final String lineId) {
        infoModel.getStationQuery(stationName, lineId);
    }

    public void resultStationQuery(StationQueryResult result) {
        stationQueryResult = result;
        this.view.bindView();
    }

    @Override
    public void cleanModel() {
        super.cleanModel();
    }
}
