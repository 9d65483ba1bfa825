package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss_select_station.PreBuyTicket_Station;
import enfc.metro.pis_map.baidumap.overlayutil.OverlayManager;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map screen fragment. It shows a Baidu map, runs transit route searches between a start and an
 * end station, and leads to ticket purchase. Most of its methods are native and are bound in the
 * static block below.
 */
@NBSInstrumented
public class BaiduMapFragment extends BaseSupportFragment implements View.OnClickListener, BaiduMap.OnMapClickListener, BaiduMapView {

    /**
     * Intent extra keys this fragment reads. Senders must use these exact strings, so changing a
     * value breaks every caller. The word after SHOULD names the extra's type.
     */
    public static final String INTENT_SHOULD_BOOLEAN_WATCH_LINE = "watchLine";
    public static final String INTENT_SHOULD_BOOLEAN_FROM_MAIN_MAP = "fromMainMap";
    public static final String INTENT_SHOULD_BOOLEAN_FROM_TICKET = "fromTicket";
    public static final String INTENT_SHOULD_BOOLEAN_FROM_INTRO = "fromIntro";

    public static final String INTENT_SHOULD_STRING_END_STATION = "endStationEntity";
    public static final String INTENT_SHOULD_BOOLEAN_CHANGE_LINE = "changeLine";
    public static final String INTENT_SHOULD_STRING_START_STATION = "startStation";

    // 注册由 fixHelper 加固的本地方法
    static {
        // A static initializer runs once at class load, before any method of the class can be
        // invoked. That is why every native method here is bound before first use. This call must
        // stay in the static block.
        fixHelper.fixfunc(new int[]{7943, 7944, 7945, 7946, 7947, 7948, 7949, 7950, 7951, 7952, 7953, 7954, 7955, 7956,
                7957, 7958, 7959, 7960, 7961, 7962, 7963, 7964, 7965, 7966, 7967, 7968, 7969, 7970, 7971, 7972, 7973,
                7974, 7975, 7976, 7977, 7978, 7979, 7980, 7981, 7982, 7983, 7984, 7985});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private View rootView;
    private boolean needFilterErrorLines=true;
    private Resources v_Res;
    private MyLocationData locData;
    private float mCurrentAccracy;
    /**
     * The default centre is stored as decimal strings, so it must be parsed to double before a
     * LatLng can be built from it.
     */
    private String defaultLat="39.915156";
    private String defaultLng="116.402831";
    private MapView mMapView;
    BaiduMap mBaidumap = null;
    private int mCurrentDirection = 0;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;

    private boolean watchLine, fromMainMap, fromTicket,changeLine,fromIntro;

    RouteLine route = null;
    OverlayManager routeOverlay = null;

    private String start, end;
    private LinearLayout Layout_RailMap_Btn,Layout_HomePage_ChoseStation;
    private Button Btn_BaiduMap_SelectStation_Start;
    private Button Btn_BaiduMap_SelectStation_Stop;
    private LatLng startLatlng, endLatlng;
    boolean useDefaultIcon = true;
    TransitRouteResult nowResultransit = null;
    boolean isFirstLoc = true;
    int nodeIndex = -1;
    private ProgressDialog v_Progress_Dialog;
    private boolean autoSearch;
    private PreBuyTicket_Station preBuyTicket_station;

    private LinearLayout Layout_homepage_bottom_alllines_container;
    private View bottomContainer;
    private BaiduBottomLinesInfoView bottomLinesInfoView;
    private TextView buy_btn;
    private TextView bottomEnd;
    private TextView bottomStart;
    private String ticketPrice;

    /**
     * The wildcard element types mean nothing but null can be added to these lists; they can only
     * be read or replaced whole.
     */
    private List<? extends TransitRouteLine> mTransitRouteLines;
    /**
     * Keyed by the list position that the "buyTicket" broadcast carries in its "position" extra.
     */
    private Map<Integer, List<BaiduTransitRouteResultModel>> routeResultMap;
    private List<BaiduTransitRouteResultModel> routeResultList;
    private boolean hasShowResult;
    BaiduMapPresenter presenter;
    private MyBoroadCastReceiver myReceiver;
    private TextView transit_route_info,transit_route_lines;
    private ListView transitRouteList;
    private RouteLineAdapter mTransitAdapter;
    private List<? extends RouteLine> mRouteLines;
    private BaiduRouteLineWindow mPayWindow;
    public static final int MAPHOME_REQUEST_GPS = 100;// 系统GPS设置界面返回码
    private boolean needLoginResult;
    private boolean autoOpenBottomView=true;
    private CustomProgressDialog progressDialog;
    MaterialDialog materialDialog;
    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected native boolean gPSStatus();

    public native void registEventBus();
    public native void unRegistEventBus();
    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    private native void initView();


    private native ArrayList<TransitRouteLine> filterRouteLine(List<TransitRouteLine> transitRouteLines);

    private native void initGetData();
    @Override
    public native void onResume();

    native void showErrorDialog(String s);

    private int mClickPosition = 0;// 当前点击列表项的索引值
    private boolean v_Cancel_Request = false;

    private native boolean isGpsEnable();

    private native boolean netChecked();

    private native void showDefaultMap();

    private native void requestSystemSettingGps();

    private native void startSearch();

    private native void startSearchDialog();

    private native void stopSearchDialog();

    /**
     * 定位SDK监听函数
     */
    @Override
    public native void getLocationResult(BDLocation location);


    private DialogInterface.OnClickListener v_Cancel_Process_Dialog = new DialogInterface.OnClickListener() {

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };

    @Override
    public native void onMapClick(final LatLng point);


    private native void toBuyTicket();


    @Override
    public native boolean onMapPoiClick(MapPoi mapPoi);

    native void setBottomView();

    boolean animationState;
    GestureDetector detector;

    boolean hasTryBaiduOnly = false;

    private DialogInterface.OnClickListener v_Cancel_Error_Dialog = new DialogInterface.OnClickListener() {

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };


    @Override
    public native void startLoading();

    @Override
    public native void stopLoading(boolean isSccess, String jsondata);

    @Override
    public native void showProcessDialog(String type);

    @Override
    public native void stopProgressDialog();
    @Override
    public native void onClick(View v);

    // 顶部抽屉的位置状态
    boolean hasToBottom, hasToTop = true;

    /**
     * Opens or closes the top drawer on a vertical fling. A fling is only accepted when the drawer
     * sits at the opposite end and no drawer animation is running.
     */
    class Gesture extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // e1 can be null when the down event was not delivered, so both events are checked
            // before their Y values are read.
            if (e1 != null && e2 != null) {
                // 向下滑动
                if (e2.getY() - e1.getY() > 3 && !animationState && !hasToBottom && hasToTop) {
                    // The flag is set before the animation starts, so a second fling during the
                    // animation is refused.
                    animationState = true;
                    topDrawerDown();
                    // Returning true consumes the fling. The false at the end lets other handlers
                    // receive it.
                    return true;
                }
                // 向上滑动
                if (e1.getY() - e2.getY() > 3 && !animationState && hasToBottom && !hasToTop) {
                    animationState = true;
                    topDrawerUp();
                    return true;
                }
            }
            return false;
        }
    }

    PopupWindow window;
    int bottomHeight = 0;

    private native void initBottomView();

    @Override
    public native void onGetTransitRouteResult(TransitRouteResult transitRouteResult);

    private native void setStartStationDataWithAuto(String startStation);

    private native void setEndStationDataWithAuto(String endStation);
    private native void setEndStationData(String endStation);

    private native void setStartStationData(String startStation);


    int gpsRequest;
    AlertDialog.Builder lv_Error_Dlg;

    @Override
    public native boolean onBackPressed();

    private native void topDrawerDown();

    private native void topDrawerUp();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    public native void openPayWindow(String price, String startStationId, String endStationId, String startStation, String endStation);

    @Override
    public native void setPrice(String result, String startStationId, String endStationId);

    public native void setTransitInfo(int position, List<? extends RouteLine> transitList);

    private native void showHelpWindow(View anchor);

    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    HelpWindow mHelpWindow;

    /**
     * Handles "buyTicket" broadcasts, which carry the list position of the route the user picked.
     */
    class MyBoroadCastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("buyTicket")) {
                // A missing extra yields position 0, the first route.
                int position = intent.getIntExtra("position", 0);
                List<BaiduTransitRouteResultModel> clickList = routeResultMap.get(position);
                // 取第一条机场线查询票价
                for (int i = 0; i < clickList.size(); i++) {
                    BaiduTransitRouteResultModel model = clickList.get(i);
                    // getRouteLine() is checked for null because a leg may have no route line
                    // text.
                    if (model.getRouteLine() != null && model.getRouteLine().contains("机场线")) {
                        presenter.getTicketPric(model.getRouteLine(), model.getStartPlace(), model.getEndPlace());
                        return;
                    }
                }
            }
        }
    }
}
