package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;

import enfc.metro.pis_net.resultbean.RoutePlanResult;
import enfc.metro.railmap.data.MetroEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Panel listing the lines and stations of a planned route. All behaviour after construction is in
 * native methods.
 */
public class BaiduBottomLinesInfoView extends LinearLayout {
    private List<BaiduTransitRouteResultModel> mRouteResultList;
    private MetroEntity metroEntity;
    private LinearLayout rootView;
    LinkedHashMap<String, List<RoutePlanResult.TransBean.DetailBean.PassedStationsBean>> passedStationsList;
    /**
     * LinkedHashMap keeps insertion order, so iterating lineMap follows the order entries were
     * added.
     */
    private LinkedHashMap<String, ArrayList<String>> lineMap = new LinkedHashMap<>();
    RoutePlanResult routePlanResult;

    // The native method bodies below are registered by the hot-fix runtime
    static {
        // Runs at class initialisation, before either constructor can reach the native initView.
        fixHelper.fixfunc(new int[]{3445, 3446, 3447, 3448, 3449, 3450, 3451, 3452, 3453, 3454, 3455});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both constructors call initView after super, so views built in code and inflated ones are
     * set up the same way.
     */
    public BaiduBottomLinesInfoView(Context context) {
        super(context);
        initView(context);
    }

    public BaiduBottomLinesInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    native void initView(Context context);

    public native void setLinesInfo(RoutePlanResult routePlanResult, List<BaiduTransitRouteResultModel> resultList);

    private native void setPassedStationListData(RoutePlanResult routePlanResult);

    /**
     * 添加站点相关信息
     */
    private native void addStationsInfo(View lineView, String lineName, String stationListStr, String stationCount,
                                        String stationStartToEnd);

    /**
     * 显示动画
     */
    private native void showViewAnimator(View view);

    /**
     * 隐藏动画
     */
    private native void hideAnimator(View view);

    private native void setWalkView(View view, BaiduTransitRouteResultModel resultModel);

    private native void setWalkView(View view, String startName);

    private native View setStationView(boolean type, String structName, String infoName);

    /**
     * 设置站点信息
     */
    private native View setStationView(String stationName, String duration);

    /**
     * lineName：线路 halfStation：关键站信息  stationsCount：站点数量
     */
    private native void setLineTitle(View view, String lineName, String halfStation, String stationsCount, String stations);
}
