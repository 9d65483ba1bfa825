/*
 * Hosts a map screen that plans a public-transport trip between two places and, where a route
 * rides the airport line, sells its ticket. The start and destination come from the launching
 * intent, the first location fix, map taps or the place search, and changes after launch run
 * startSearch. That hands the trip to a BaiduMapPresenter, which answers through the BaiduMapView
 * callbacks here. Found routes fill a list, and the chosen one (tapped, or route 0 automatically)
 * is drawn as an overlay and described in a bottom drawer that is flung up and down. Small
 * listener classes in the package call back into the package-visible fields and methods, and a
 * local "buyTicket" broadcast carries a route index to the fare query.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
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
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss_select_station.PreBuyTicket_Station;
import enfc.metro.net.HMAC;
import enfc.metro.pis_map.baidumap.overlayutil.MyTransitRouteOverlay;
import enfc.metro.pis_map.baidumap.overlayutil.OverlayManager;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class BaiduMapFragment extends BaseSupportFragment implements View.OnClickListener, BaiduMap.OnMapClickListener, BaiduMapView {

    /**
     * Intent extra keys read in initGetData. The two station extras carry station names, which are
     * looked up on the metro map.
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
        fixHelper.fixfunc(new int[]{7943, 7944, 7945, 7946, 7947, 7948, 7949, 7950, 7951, 7952, 7953, 7954, 7955, 7956,
                7957, 7958, 7959, 7960, 7961, 7962, 7963, 7964, 7965, 7966, 7967, 7968, 7969, 7970, 7971, 7972, 7973,
                7974, 7975, 7976, 7977, 7978, 7979, 7980, 7981, 7982, 7983, 7984, 7985});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private View rootView;
    /**
     * While true, filterRouteLine drops routes that cannot be drawn before they are listed.
     */
    private boolean needFilterErrorLines=true;
    private Resources v_Res;
    private MyLocationData locData;
    private float mCurrentAccracy;
    /**
     * Centre shown by showDefaultMap at zoom 12 until the first location fix moves the map.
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
    /**
     * Both must be non-null before startSearch asks for a trip; start and end hold the matching
     * names shown on the two buttons.
     */
    private LatLng startLatlng, endLatlng;
    boolean useDefaultIcon = true;
    TransitRouteResult nowResultransit = null;
    /**
     * Only the first location fix moves the map and may fill in the start.
     */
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

    private List<? extends TransitRouteLine> mTransitRouteLines;
    /**
     * Steps of each listed route, keyed by the route's index in the list (0 to n-1) and rebuilt
     * for every result. setBottomView and the buy-ticket receiver read it by that same index.
     */
    private Map<Integer, List<BaiduTransitRouteResultModel>> routeResultMap;
    private List<BaiduTransitRouteResultModel> routeResultList;
    private boolean hasShowResult;
    BaiduMapPresenter presenter;
    private MyBoroadCastReceiver myReceiver;
    private TextView transit_route_info,transit_route_lines;
    private ListView transitRouteList;
    private RouteLineAdapter mTransitAdapter;
    List<? extends RouteLine> mRouteLines;
    private BaiduRouteLineWindow mPayWindow;
    public static final int MAPHOME_REQUEST_GPS = 100;// 系统GPS设置界面返回码
    private boolean needLoginResult;
    private boolean autoOpenBottomView=true;
    private CustomProgressDialog progressDialog;
    MaterialDialog materialDialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. The views must exist before the presenter is wired and the map is
        // centred. The presenter must exist before registEventBus and initGetData call into it;
        // myReceiver was already made in onCreate.
        rootView = inflater.inflate(R.layout.fragment_baidu_map, container, false);
        initView();
        initBottomView();
        presenter = new BaiduMapPresenter();
        presenter.init(this, BaiduMapModel.class, true);
        registEventBus();
        showDefaultMap();
        initGetData();
        return rootView;
    }

    /** True when GPS is on; else offers the location settings. */
    protected boolean gPSStatus() {
        if (isGpsEnable()) {
            return true;
        }
        // Returning false at once means no location for now. The settings button leads to
        // requestSystemSettingGps, where onActivityResult picks up again; the cancel button only
        // dismisses.
        new AlertDialog.Builder(getActivity()).setMessage(R.string.map_home_gps)
                .setPositiveButton(R.string.map_home_gps_set, new BaiduMapDialogClickListener(this))
                .setNegativeButton(R.string.map_home_cancel, new BaiduMapSecondDialogClickListener(this)).show();
        return false;
    }

    /** The "buyTicket" broadcasts and the presenter's replies reach this page. */
    public void registEventBus() {
        // myReceiver comes from onCreate, so this must run after it; unRegistEventBus in
        // onDestroyView undoes both registrations.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(myReceiver, new IntentFilter("buyTicket"));
        presenter.registEventBus();
    }

    public void unRegistEventBus() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myReceiver);
        presenter.unRegistEventBus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v_Res = getResources();
        // Created here, before onCreateView registers it.
        myReceiver = new MyBoroadCastReceiver();
    }

    @Override
    public void onDestroyView() {
        // Dialogs and the ticket popup go first, then the receiver and the presenter's listeners
        // and model, then the map view, and the superclass last; the map view gets its lifecycle
        // calls forwarded, as with onResume.
        stopSearchDialog();
        stopProgressDialog();
        if (mPayWindow != null && mPayWindow.isShowing()) {
            mPayWindow.dismiss();
        }
        unRegistEventBus();
        presenter.destroyListener();
        presenter.cleanModel();
        mMapView.onDestroy();
        super.onDestroyView();
    }

    private void initView() {
        mMapView = (MapView) rootView.findViewById(R.id.mMapView);
        mBaidumap = mMapView.getMap();
        // Turns on the device marker, which getLocationResult feeds with data on every fix.
        mBaidumap.setMyLocationEnabled(true);
        mBaidumap.setOnMapClickListener(this);
        Layout_RailMap_Btn = (LinearLayout) rootView.findViewById(R.id.Layout_RailMap_Btn);
        Layout_HomePage_ChoseStation = (LinearLayout) rootView.findViewById(R.id.Layout_HomePage_ChoseStation);
        Btn_BaiduMap_SelectStation_Start = (Button) rootView.findViewById(R.id.Btn_BaiduMap_SelectStation_Start);
        Btn_BaiduMap_SelectStation_Stop = (Button) rootView.findViewById(R.id.Btn_BaiduMap_SelectStation_Stop);
        Btn_BaiduMap_SelectStation_Start.setOnClickListener(this);
        Btn_BaiduMap_SelectStation_Stop.setOnClickListener(this);
        rootView.findViewById(R.id.baidu_map_help).setOnClickListener(new BaiduMapClickListener(this));
        // the routes found, a row each
        Layout_homepage_bottom_alllines_container = (LinearLayout) rootView.findViewById(R.id.Layout_homepage_bottom_alllines_container);
        transit_route_info = (TextView) rootView.findViewById(R.id.transit_route_info);
        transit_route_lines = (TextView) rootView.findViewById(R.id.transit_route_lines);
        transitRouteList = (ListView) rootView.findViewById(R.id.transitRouteList);
        // A tapped row reaches setTransitInfo with its position through BaiduMapItemClickListener.
        transitRouteList.setOnItemClickListener(new BaiduMapItemClickListener(this));
        // Hidden until onGetTransitRouteResult has routes to list.
        Layout_homepage_bottom_alllines_container.setVisibility(View.GONE);
    }

    /** Routes that can be shown: each has steps, and each step a way on the map. */
    private ArrayList<TransitRouteLine> filterRouteLine(List<TransitRouteLine> transitRouteLines) {
        ArrayList<TransitRouteLine> lines = new ArrayList<>();
        for (TransitRouteLine line : transitRouteLines) {
            boolean drawable = line != null && line.getAllStep() != null && !line.getAllStep().isEmpty();
            // The loop stops at the first failing step. For example, a route whose second of three
            // steps has a single way point is left out. A null entry or a route without steps is
            // left out before any step is checked.
            for (int i = 0; drawable && i < line.getAllStep().size(); i++) {
                drawable = line.getAllStep().get(i).getWayPoints() != null && line.getAllStep().get(i).getWayPoints().size() > 1;
            }
            if (drawable) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Stations handed to the screen (start, destination) are set and searched; the device is looked for. */
    private void initGetData() {
        Intent intent = getActivity().getIntent();
        fromIntro = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_FROM_INTRO, false);
        changeLine = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_CHANGE_LINE, false);
        fromTicket = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_FROM_TICKET, false);
        fromMainMap = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_FROM_MAIN_MAP, false);
        watchLine = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_WATCH_LINE, false);
        String startStation = intent.getStringExtra(INTENT_SHOULD_STRING_START_STATION);
        String endStation = intent.getStringExtra(INTENT_SHOULD_STRING_END_STATION);
        // A name that matches no metro station only sets the text, and leaves its coordinates
        // null.
        if (!TextUtils.isEmpty(startStation)) {
            setStartStationData(startStation);
        }
        if (!TextUtils.isEmpty(endStation)) {
            setEndStationData(endStation);
        }
        // True only when both names were found as stations; otherwise the search waits for the
        // first location fix or a pick by the user.
        autoSearch = startLatlng != null && endLatlng != null;
        if (autoSearch) {
            startSearch();
        }
        // Location starts only when GPS is already on; otherwise the dialog's path through the
        // settings starts it later.
        if (gPSStatus()) {
            presenter.startLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view must receive the fragment's lifecycle calls.
        mMapView.onResume();
    }

    /**
     * Every error here (same place, no network, no route, no price, failed loading) is shown this
     * way; its OK button only dismisses.
     */
    void showErrorDialog(String s) {
        lv_Error_Dlg = new AlertDialog.Builder(getActivity()).setMessage(s)
                .setPositiveButton(R.string.map_home_ok, v_Cancel_Error_Dialog);
        lv_Error_Dlg.show();
    }

    /**
     * Set by setTransitInfo, and read by setBottomView and toBuyTicket so that both use the route
     * that is shown.
     */
    private int mClickPosition = 0;// 当前点击列表项的索引值
    /**
     * Set by the search dialog's Cancel button and cleared by startSearch; while it is true,
     * onGetTransitRouteResult drops results.
     */
    private boolean v_Cancel_Request = false;

    private boolean isGpsEnable() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts, and a missing LocationManager counts as off.
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private boolean netChecked() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // False when there is no ConnectivityManager, no active network, or the active one is not
        // connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The map centred on the default place until the device is found. */
    private void showDefaultMap() {
        LatLng centre = new LatLng(Double.parseDouble(defaultLat), Double.parseDouble(defaultLng));
        mBaidumap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(centre).zoom(12).build()));
    }

    /** Opens the system's location settings; onActivityResult takes it from there. */
    void requestSystemSettingGps() {
        gpsRequest = MAPHOME_REQUEST_GPS;
        // Code 100 is distinct from the place-search codes 1 and 2, so onActivityResult can tell
        // the returns apart.
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), MAPHOME_REQUEST_GPS);
    }

    /** Searches the trip once both places are set; one place with itself is refused. */
    private void startSearch() {
        // Waits silently while either place is unknown, so setting the first of the two places
        // searches nothing.
        if (startLatlng == null || endLatlng == null) {
            return;
        }
        // Refused only when the names and both coordinates all match; the same name at two
        // different points is still searched.
        if (start.equals(end) && startLatlng.latitude == endLatlng.latitude && startLatlng.longitude == endLatlng.longitude) {
            showErrorDialog(getString(R.string.baidu_map_same_place));
            return;
        }
        if (!netChecked()) {
            showErrorDialog(getString(R.string.map_home_no_net));
            return;
        }
        // Both flags are reset for the new search: an earlier cancel no longer drops results, and
        // one retry through dealSearchByBaidu is allowed again.
        v_Cancel_Request = false;
        hasTryBaiduOnly = false;
        startSearchDialog();
        presenter.dealSearch(startLatlng, start, endLatlng, end);
    }

    private void startSearchDialog() {
        // Any dialog still open is dismissed first, so v_Progress_Dialog tracks only one.
        stopSearchDialog();
        v_Progress_Dialog = new ProgressDialog(getActivity());
        v_Progress_Dialog.setMessage(getString(R.string.map_home_searching));
        // The Cancel button goes through v_Cancel_Process_Dialog, which also sets
        // v_Cancel_Request; a back-key cancel reaches BaiduMapCancelListener, which only stops the
        // search.
        v_Progress_Dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.map_home_cancel), v_Cancel_Process_Dialog);
        v_Progress_Dialog.setOnCancelListener(new BaiduMapCancelListener(this));
        v_Progress_Dialog.show();
    }

    private void stopSearchDialog() {
        if (v_Progress_Dialog != null) {
            v_Progress_Dialog.dismiss();
            v_Progress_Dialog = null;
        }
    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void getLocationResult(BDLocation location) {
        mCurrentLat = location.getLatitude();
        mCurrentLon = location.getLongitude();
        mCurrentAccracy = location.getRadius();
        locData = new MyLocationData.Builder().accuracy(mCurrentAccracy).direction(mCurrentDirection)
                .latitude(mCurrentLat).longitude(mCurrentLon).build();
        // Every fix refreshes the device marker with the new position and its accuracy radius.
        mBaidumap.setMyLocationData(locData);
        if (isFirstLoc) {
            // the map comes to the user, who is the start until another is picked
            isFirstLoc = false;
            LatLng here = new LatLng(mCurrentLat, mCurrentLon);
            mBaidumap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(here).zoom(16).build()));
            // A start already set, from the intent or by the user, is kept. Otherwise the device
            // becomes the start and startSearch runs, which searches only if a destination is
            // known.
            if (startLatlng == null) {
                startLatlng = here;
                setStartStationDataWithAuto(getString(R.string.baidu_map_my_place));
            }
        }
    }


    /** The search under way is given up. */
    private DialogInterface.OnClickListener v_Cancel_Process_Dialog = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Set before stopping, so a result that still arrives is dropped by
            // onGetTransitRouteResult.
            v_Cancel_Request = true;
            presenter.stopLastSearch();
            stopSearchDialog();
        }
    };

    /** A tapped point is the destination. */
    @Override
    public void onMapClick(final LatLng point) {
        // The point is set before the name, since setEndStationData changes endLatlng only when
        // the name is a metro station.
        endLatlng = point;
        setEndStationDataWithAuto(getString(R.string.baidu_map_point));
    }


    /** The route shown: the fare of its airport line is asked for (the "buyTicket" receiver). */
    private void toBuyTicket() {
        // Carries only the shown route's index; MyBoroadCastReceiver, registered in
        // registEventBus, turns it into a fare query.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("buyTicket").putExtra("position", mClickPosition));
    }


    /** A tapped place of the map is the destination. */
    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // Set before the name for the same reason as in onMapClick; returning true marks the tap
        // as handled.
        endLatlng = mapPoi.getPosition();
        setEndStationDataWithAuto(mapPoi.getName());
        return true;
    }

    /** The drawer: both places, the steps of the route shown, and buying where it rides the airport line. */
    void setBottomView() {
        // Needs route and routeResultMap to be set for mClickPosition, which setTransitInfo does
        // just before calling here.
        routeResultList = routeResultMap.get(mClickPosition);
        bottomStart.setText(start);
        bottomEnd.setText(end);
        ((TextView) rootView.findViewById(R.id.bottom_info)).setText(getString(R.string.baidu_map_route_info,
                RouteLineAdapter.change(route.getDuration()), route.getDistance()));
        bottomLinesInfoView.setLinesInfo(presenter.routePlanResult, routeResultList);
        boolean airport = false;
        // The buy button shows if any step's line name contains the airport line's name. For
        // example, a bus, a metro line and then the airport line makes it visible.
        for (BaiduTransitRouteResultModel step : routeResultList) {
            airport |= step.getRouteLine() != null && step.getRouteLine().contains("机场线");
        }
        buy_btn.setVisibility(airport ? View.VISIBLE : View.GONE);
        bottomContainer.setVisibility(View.VISIBLE);
        // Reset to fully open, with the flags set to match, so the next fling must be downward
        // even if the drawer was slid down for an earlier route.
        bottomContainer.setTranslationY(0);
        hasToTop = true;
        hasToBottom = false;
    }

    /**
     * True while a drawer slide runs, which blocks new flings; the animator listeners clear it.
     */
    boolean animationState;
    GestureDetector detector;

    /**
     * Marks that the one retry through dealSearchByBaidu has been used for the current search.
     */
    boolean hasTryBaiduOnly = false;

    private DialogInterface.OnClickListener v_Cancel_Error_Dialog = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };


    @Override
    public void startLoading() {
        startSearchDialog();
    }

    @Override
    public void stopLoading(boolean isSccess, String jsondata) {
        // On failure, the text the presenter passes is shown as the message as it is.
        stopSearchDialog();
        if (!isSccess) {
            showErrorDialog(jsondata);
        }
    }

    @Override
    public void showProcessDialog(String type) {
        // Closes any earlier custom dialog, so only one is open and tracked.
        stopProgressDialog();
        progressDialog = CustomProgressDialog.createDialog(getActivity()).setMessage(type);
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** The start and destination buttons open the place search (request 1 and 2); the drawer's button buys. */
    @Override
    public void onClick(View v) {
        if (v == Btn_BaiduMap_SelectStation_Start || v == Btn_BaiduMap_SelectStation_Stop) {
            // onActivityResult uses codes 1 and 2 to decide which place the pick sets.
            int request = v == Btn_BaiduMap_SelectStation_Start ? 1 : 2;
            startActivityForResult(new Intent(getActivity(), SearchPlaceActivity.class), request);
        } else if (v == buy_btn) {
            toBuyTicket();
        }
    }

    // 顶部抽屉的位置状态
    boolean hasToBottom, hasToTop = true;

    /**
     * Turns a fling on the drawer header into a slide: downward only while the drawer is open,
     * upward only while it is down, and neither while animationState shows a slide running.
     * hasToTop starts true and hasToBottom false, and the code changes them only as an opposite
     * pair.
     */
    class Gesture extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Direction is judged by vertical distance alone. For example, e1 at y=100 and e2 at
            // y=160 gives 60 > 3, a downward fling. The velocities are not used.
            if (e1 != null && e2 != null) {
                // 向下滑动
                if (e2.getY() - e1.getY() > 3 && !animationState && !hasToBottom && hasToTop) {
                    // Set before starting, so a second fling during the 200 ms slide is ignored.
                    animationState = true;
                    topDrawerDown();
                    return true;
                }
                // 向上滑动
                if (e1.getY() - e2.getY() > 3 && !animationState && hasToBottom && !hasToTop) {
                    animationState = true;
                    topDrawerUp();
                    return true;
                }
            }
            // A fling that matches no allowed direction is not consumed.
            return false;
        }
    }

    PopupWindow window;
    /**
     * Set by topDrawerDown to how far the drawer slides down.
     */
    int bottomHeight = 0;

    /** The drawer of the route shown: its header is flung up and down, its button leads back to the routes. */
    private void initBottomView() {
        bottomContainer = rootView.findViewById(R.id.bottomContainer);
        bottomStart = (TextView) rootView.findViewById(R.id.bottomStart);
        bottomEnd = (TextView) rootView.findViewById(R.id.bottomEnd);
        bottomLinesInfoView = (BaiduBottomLinesInfoView) rootView.findViewById(R.id.bottomLinesInfoView);
        buy_btn = (TextView) rootView.findViewById(R.id.buy_btn);
        buy_btn.setOnClickListener(this);
        // Runs onBackPressed, which hides the open drawer and shows the route list again.
        rootView.findViewById(R.id.bottom_routes).setOnClickListener(new BaiduMapSecondClickListener(this));
        detector = new GestureDetector(getActivity(), new Gesture());
        // The header's touches feed detector, and so Gesture, through BaiduMapTouchListener.
        rootView.findViewById(R.id.bottom_header).setOnTouchListener(new BaiduMapTouchListener(this));
        // Hidden until setBottomView shows a route.
        bottomContainer.setVisibility(View.GONE);
    }

    /**
     * The trip found: its routes listed, each route's steps kept for the drawer and the ticket
     * receiver, and the first route shown. Without a route the whole trip is asked of Baidu once
     * more, then given up.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        // The dialog goes in every case, a cancelled search included.
        stopSearchDialog();
        if (v_Cancel_Request) {
            return;
        }
        // Any failure (a null result, an error code, no route list) is treated like a trip with no
        // routes.
        List<TransitRouteLine> lines = transitRouteResult == null || transitRouteResult.error != SearchResult.ERRORNO.NO_ERROR
                || transitRouteResult.getRouteLines() == null ? new ArrayList<TransitRouteLine>() : transitRouteResult.getRouteLines();
        if (needFilterErrorLines) {
            lines = filterRouteLine(lines);
        }
        if (lines.isEmpty()) {
            // At most one retry per search: startSearch clears hasTryBaiduOnly and this sets it,
            // so a second empty answer shows the error.
            if (!hasTryBaiduOnly) {
                hasTryBaiduOnly = true;
                startSearchDialog();
                presenter.dealSearchByBaidu(startLatlng, start, endLatlng, end);
            } else {
                showErrorDialog(getString(R.string.map_home_no_route));
            }
            return;
        }
        nowResultransit = transitRouteResult;
        mTransitRouteLines = lines;
        mRouteLines = lines;
        routeResultMap = new HashMap<>();
        // Index i here matches the adapter's row i and the runnable's route 0, so one position
        // selects both the route and its steps.
        for (int i = 0; i < lines.size(); i++) {
            List<BaiduTransitRouteResultModel> steps = new ArrayList<>();
            for (TransitRouteLine.TransitStep step : lines.get(i).getAllStep()) {
                steps.add(new BaiduTransitRouteResultModel(step));
            }
            routeResultMap.put(i, steps);
        }
        mTransitAdapter = new RouteLineAdapter(getActivity(), mRouteLines, RouteLineAdapter.Type.TRANSIT_ROUTE);
        transitRouteList.setAdapter(mTransitAdapter);
        transit_route_info.setText(getString(R.string.baidu_map_routes, lines.size()));
        transit_route_lines.setText(getString(R.string.baidu_map_from_to, start, end));
        Layout_homepage_bottom_alllines_container.setVisibility(View.VISIBLE);
        hasShowResult = true;
        if (autoOpenBottomView) {
            // Posted to run after this callback, showing route 0 on the map and in the drawer.
            rootView.post(new BaiduMapRunnable(this));
        }
    }

    /**
     * Sets the place, then searches; the caller must already have set startLatlng if the name is
     * not a station.
     */
    private void setStartStationDataWithAuto(String startStation) {
        setStartStationData(startStation);
        startSearch();
    }

    private void setEndStationDataWithAuto(String endStation) {
        setEndStationData(endStation);
        startSearch();
    }

    /** The destination's name; a station handed over by name is found on the metro map. */
    private void setEndStationData(String endStation) {
        end = endStation;
        Btn_BaiduMap_SelectStation_Stop.setText(endStation);
        // Station coordinates are stored in millionths of a degree; for example, 31230000 / 1E6
        // gives 31.23.
        StationEntity station = MetroController.getInstance().getMetroEntity().getStationByName(endStation);
        if (station != null) {
            endLatlng = new LatLng(station.getLat() / 1E6, station.getLng() / 1E6);
        }
    }

    /** The start's name; a station handed over by name is found on the metro map. */
    private void setStartStationData(String startStation) {
        start = startStation;
        Btn_BaiduMap_SelectStation_Start.setText(startStation);
        StationEntity station = MetroController.getInstance().getMetroEntity().getStationByName(startStation);
        if (station != null) {
            startLatlng = new LatLng(station.getLat() / 1E6, station.getLng() / 1E6);
        }
    }


    int gpsRequest;
    AlertDialog.Builder lv_Error_Dlg;

    /** Closes the ticket popup, then the route shown (back to the routes), then the routes; false when none is open. */
    @Override
    public boolean onBackPressed() {
        if (mPayWindow != null && mPayWindow.isShowing()) {
            mPayWindow.dismiss();
            return true;
        }
        if (bottomContainer.getVisibility() == View.VISIBLE) {
            // The drawn route stays on the map while the list is shown again.
            bottomContainer.setVisibility(View.GONE);
            Layout_homepage_bottom_alllines_container.setVisibility(View.VISIBLE);
            return true;
        }
        if (Layout_homepage_bottom_alllines_container.getVisibility() == View.VISIBLE) {
            Layout_homepage_bottom_alllines_container.setVisibility(View.GONE);
            // Leaving the list removes the drawn route and marks the results as no longer shown.
            if (routeOverlay != null) {
                routeOverlay.removeFromMap();
            }
            hasShowResult = false;
            return true;
        }
        return false;
    }

    /** The drawer slides down to its header. */
    private void topDrawerDown() {
        // For example, a 600 px container with a 120 px header gives 480, so the drawer slides 480
        // px down and leaves the header in view.
        bottomHeight = bottomContainer.getHeight() - rootView.findViewById(R.id.bottom_header).getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, 0, bottomHeight);
        animator.addListener(new BaiduMapFirstAnimatorListener(this));
        animator.setDuration(200).start();
    }

    /** The drawer slides up, showing the steps again. */
    private void topDrawerUp() {
        // Starts from the current offset, so it also works from part way down.
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, bottomContainer.getTranslationY(), 0);
        animator.addListener(new BaiduMapSecondAnimatorListener(this));
        animator.setDuration(200).start();
    }

    /** A place picked in the place search (request 1 the start, 2 the destination), or back from the GPS settings. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked first: whatever resultCode the settings screen returns, location starts if GPS
        // is now on.
        if (requestCode == MAPHOME_REQUEST_GPS) {
            if (isGpsEnable()) {
                presenter.startLocation();
            }
            return;
        }
        // A cancelled or empty place search changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra(SearchPlaceActivity.RESULT_NAME);
        // A missing coordinate extra falls back to 0.
        LatLng place = new LatLng(data.getDoubleExtra(SearchPlaceActivity.RESULT_LATITUDE, 0), data.getDoubleExtra(SearchPlaceActivity.RESULT_LONGITUDE, 0));
        // The coordinates are set before the name; if the name is a metro station, that station's
        // coordinates replace them.
        if (requestCode == 1) {
            startLatlng = place;
            setStartStationDataWithAuto(name);
        } else if (requestCode == 2) {
            endLatlng = place;
            setEndStationDataWithAuto(name);
        }
    }

    /** The airport ticket's popup: its fare and the way to buying. */
    public void openPayWindow(String price, String startStationId, String endStationId, String startStation, String endStation) {
        ticketPrice = price;
        // The popup spans the full width at the bottom of the root view, and mPayWindow keeps it
        // for onBackPressed and onDestroyView.
        mPayWindow = new BaiduRouteLineWindow(getActivity(), price, startStation, startStationId, endStation, endStationId);
        mPayWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPayWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /** The fare of the airport line, between the two stations' fare locations; empty: it could not be had. */
    @Override
    public void setPrice(String result, String startStationId, String endStationId) {
        if (TextUtils.isEmpty(result)) {
            showErrorDialog(getString(R.string.baidu_map_no_price));
            return;
        }
        // The station names come from the presenter, along with the ids passed in.
        openPayWindow(result, startStationId, endStationId, presenter.Start_StationName, presenter.End_StationName);
    }

    /** Shows the route at the position: on the map and in the drawer. */
    public void setTransitInfo(int position, List<? extends RouteLine> transitList) {
        mClickPosition = position;
        nodeIndex = -1;
        // position must be a valid index into transitList.
        route = transitList.get(position);
        // The previous route's overlay is removed, so only one route is drawn at a time.
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
        }
        MyTransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap, useDefaultIcon);
        overlay.setData((TransitRouteLine) route);
        routeOverlay = overlay;
        routeOverlay.addToMap();
        // Moves and zooms the map so the whole route is in view.
        routeOverlay.zoomToSpan();
        Layout_homepage_bottom_alllines_container.setVisibility(View.GONE);
        setBottomView();
    }

    void showHelpWindow(View anchor) {
        mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_baidu_map, 10);
        mHelpWindow.init();
        mHelpWindow.showMoreWindow(anchor);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked. If it was granted, gPSStatus either confirms GPS so
        // that location starts, or offers the settings.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && gPSStatus()) {
            presenter.startLocation();
        }
    }

    HelpWindow mHelpWindow;

    class MyBoroadCastReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("buyTicket")) {
                // The position defaults to 0 when the extra is missing.
                int position = intent.getIntExtra("position", 0);
                List<BaiduTransitRouteResultModel> clickList = routeResultMap.get(position);
                // 取第一条机场线查询票价
                for (int i = 0; i < clickList.size(); i++) {
                    BaiduTransitRouteResultModel model = clickList.get(i);
                    if (model.getRouteLine() != null && model.getRouteLine().contains("机场线")) {
                        // Only the first airport-line step's two places are priced, and the
                        // receiver stops there; with no such step nothing is asked.
                        presenter.getTicketPric(model.getStartPlace(), model.getEndPlace(), HMAC.getUnixTimeStamp());
                        return;
                    }
                }
            }
        }
    }
}
