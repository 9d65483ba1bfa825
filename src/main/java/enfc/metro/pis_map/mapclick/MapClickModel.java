package enfc.metro.pis_map.mapclick;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.model.HttpModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.net.EnvSettings;
import enfc.metro.pis_net.PisService;
import enfc.metro.pis_net.requestbean.StationQueryRequest;

/**
 * 根据线路名和站名获取站点实时信息
 */
public class MapClickModel extends IModel {
    MapClickPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{6775, 6776, 6777});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void setPresenter(IPresenter presenter, boolean needNet) {
        // presenter must be a MapClickPresenter. The typed field is set before the base class
        // handles it.
        this.presenter = (MapClickPresenter) presenter;
        super.setPresenter(presenter, needNet);
    }

    /**
     * 获取站点实时数据
     */
    public void getStationRealTime(String stationName, String lineName) {
        // An asynchronous request to the PIS server's /PIS/station/realTime, with the station and
        // line names. The callback keeps this model so it can reach the presenter when the reply
        // arrives.
        RetrofitUtil.get(EnvSettings.getPisUrl(), PisService.class)
                .stationRealTime(RequestBodyUtil.getBody(new StationQueryRequest(stationName, lineName))).enqueue(new MapClickModel$1(this));
    }

    @Override
    public void onEvent(HttpModel event) {

    }
}
