/*
 * Holds the state for one station's live-train query. It resolves the station and line from the
 * shared metro data, sends the query through MapClickModel, and keeps the last reply for the view
 * to read. Calls must come in the order init, initData, getStationRealTime, and the model then
 * calls back resultStationRealTime.
 */
package enfc.metro.pis_map.mapclick;

import android.util.Log;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;
import enfc.metro.pis_net.resultbean.StationRealTimeResult;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;

/**
 * 目前路线的 Presenter
 */
public class MapClickPresenter extends IPresenter {
    MapClickView view;
    MapClickModel model;
    ArrayList<StationEntity> stationEntities;
    StationRealTimeResult result;
    /**
     * Taken from the MetroController singleton when the presenter is created.
     */
    MetroEntity metroEntity = MetroController.getInstance().getMetroEntity();
    //当前站点名
    String stationName;
    //当前站点实例
    StationEntity currentStationEntity;
    String lineName;

    @Override
    public void init(IView view, Class<? extends IModel> modelClz, boolean needNet) {
        super.init(view, modelClz, needNet);
        model = (MapClickModel) super.model;
        // Both casts require that the view passed in is a MapClickView and that the model class is
        // MapClickModel.
        this.view = (MapClickView) super.view;
    }

    /**
     * 初始化数据
     */
    void initData(String stationName, String lineId){
        this.stationName = stationName;
        stationEntities = metroEntity.getStationsByLineId(lineId);
        currentStationEntity = metroEntity.getStationByName(stationName);
        // The query sends this resolved name, not the id, and the fragment shows it as the first
        // line.
        lineName = metroEntity.getLineNameByLineId(lineId);
    }

    /*******
     * 发送消息类的方法
     ******/

    //请求当前站点的实时信息
    void getStationRealTime(){
        // Depends on initData having set stationName and lineName first.
        model.getStationRealTime(stationName, lineName);
    }

    /*******
     * 接收回传的消息方法
     ******/

    public void resultStationRealTime(StationRealTimeResult result) {
        // A null reply keeps the earlier result, if any, but the view is still told to redraw, so
        // it shows that older result or the none text.
        if (result != null){
            this.result = result;
            Log.e("resultStationRealTime", result.toString());
            view.getStationRealTimeResult();
        } else {
            view.getStationRealTimeResult();
        }
    }
}
