package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.app.Activity;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.PresenterManager;
import enfc.metro.R;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.customview.BottomLinesInfoView;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss.ticket_select_station_price.ViewTicketSelectStationPrice;
import enfc.metro.model.subwaypath.SubwayPath;
import enfc.metro.pis_map.baidumap.MapHomeAdapter;
import enfc.metro.pis_map.mapclick.MapClickFragment;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.railmap.business.GraphicHelper;
import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.business.RailController;
import enfc.metro.railmap.business.RailMapClosedStationsDecorate;
import enfc.metro.railmap.business.RailMapCoverDecorate;
import enfc.metro.railmap.business.RailMapDecorate;
import enfc.metro.railmap.business.RailMapMenuDecorate;
import enfc.metro.railmap.business.RailMapPlot;
import enfc.metro.railmap.business.RailMapQueryFlagDecorate;
import enfc.metro.railmap.business.RailMapQueryResultDecorate;
import enfc.metro.railmap.business.RailMapRecentDecorate;
import enfc.metro.railmap.business.RailMapStationsDecorate;
import enfc.metro.railmap.business.RailMapThrowStationsDecorate;
import enfc.metro.railmap.business.RailMapTracksDecorate;
import enfc.metro.railmap.business.RailMapTransferStationsDecorate;
import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.view.MetroGraphicView;
import enfc.metro.tools.SelectRailmapStationIcons;
import enfc.metro.tools.ShowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件说明：地铁信息通首页Fragment
 */
@NBSInstrumented
public class MapHomeFragment extends BaseSupportFragment implements View.OnClickListener, MapHomeView {

    // request id 请求GPS
    public static final int MAPHOME_REQUEST_GPS = 100;


    /**
     * Intent extra keys. The sender and the receiver must use the same constant, because a renamed
     * key drops the value without any error.
     */
    public static final String INTENT_SHOULD_STRING_END_STATION = "endStationEntity";
    public static final String INTENT_SHOULD_STRING_START_STATION = "startStation";
    public static final String INTENT_SHOULD_BOOLEAN_CHANGE_LINE = "changeLine";
    public static final String INTENT_SHOULD_BOOLEAN_WATCH_LINE = "watchLine";
    public static final String INTENT_SHOULD_BOOLEAN_FROM_TICKET = "fromTicket";
    public static final String INTENT_SHOULD_BOOLEAN_FROM_MAIN_MAP = "fromMainMap";
    public static final String INTENT_SHOULD_BOOLEAN_FROM_INTRO = "fromIntro";


    private View rootView;

    /*******************************************************************************
     *                                                                             *
     *                                    元素与数据定义                              *
     *                                                                             *
     *******************************************************************************/


    /*
     * 页面用到的元素
     */
    private LinearLayout Layout_RailMap_Btn;                // 地图按钮层
    private Button Btn_RailMap_SelectStation_Start;         // 起始站点选择按钮
    private Button Btn_RailMap_SelectStation_Stop;          // 结束站点选择按钮
    private LinearLayout Layout_HomePage_ChoseStation;      // 选择站点面板

    private ImageButton btn_Loc;                            //定位到当前所在车站

    private ImageButton btn_Clear;                            //清除选中线路

    // 当前选中的始发站
    private StationEntity v_Start_Station_Entity;

    // 当前选中的结束站
    private StationEntity v_Stop_Station_Entity;


    private ProgressDialog v_Progress_Dialog;


    private Resources v_Res;

    /*
     *  计算结果数据
     */
    private JSONArray v_Route_Tracks;
    private JSONArray v_Transfer_Stations;

    /*
     * 地铁基础图层
     */
    private MetroGraphicView v_Metro_View;

    /*
     * 地铁线路图层
     */
    private float v_View_Width;
    private float v_View_Height;

    private float v_Start_X;
    private float v_Start_Y;
    private float v_Stop_X;
    private float v_Stop_Y;

    private Bitmap v_Start_Bmp;
    private Bitmap v_Stop_Bmp;

    private ArrayList<DynainfoEntity> v_ThrowInfos;

    private ArrayList<DynainfoEntity> v_ClosedInfos;


    /*******************************************************************************
     *                                                                             *
     *                                    地铁基础图层                               *
     *                                                                             *
     *******************************************************************************/

    private float v_Scale = 2;
    /**
     * The starting zoom of 2 lies between v_Min_Scale 1 and v_Max_Scale 4. Keep it inside that
     * range if you change any of the three.
     */
    private float v_Max_Scale = 4;
    private float v_Min_Scale = 1;

    private float v_Old_Distance;
    private PointF v_Mid_Point = new PointF();

    private float v_Current_Trans_X;
    private float v_Current_Trans_Y;

    private float v_Max_Top_Translate;
    private float v_Max_Left_Translate;
    private float v_Max_Right_Translate;
    private float v_Max_Bottom_Translate;


    private IPlot v_Current_Plot;

    // 触屏模式
    private final int C_iTouch_Mode_None = 0;
    /**
     * One int, v_Touch_Mode, holds the touch mode, so the modes are mutually exclusive. None is
     * the starting state.
     */
    private final int C_iTouch_Mode_Drag = 1;
    private final int C_iTouch_Mode_Zoom = 2;
    private int v_Touch_Mode = C_iTouch_Mode_None;  //触屏模式,默认无模式

    private StationEntity v_Current_Hit_Station_Entity;

    // 查询模式
    private final int C_iQuery_Mode_Base = 0;
    /**
     * v_Query_Mode holds one of the query modes 0 to 6 and starts in browse mode (Base).
     */
    private final int C_iQuery_Mode_Flag = 1;
    private final int C_iQuery_Mode_Result = 2;
    private final int C_iQuery_Mode_Line = 3;
    private final int C_iQuery_Mode_Selected = 4;
    private final int C_iQuery_Mode_Line_Selected = 5;
    private final int C_iQuery_Mode_ShowStation = 6;

    private int v_Query_Mode = C_iQuery_Mode_Base;      // 默认为浏览模式

    // 菜单查询模式
    private final int C_iQuery_Menu_Mode_Base = 0;
    private final int C_iQuery_Menu_Mode_Recent = 1;
    private final int C_iQuery_Menu_Mode_Limit = 2;
    private final int C_iQuery_Menu_Mode_Closed = 3;
    /**
     * The menu mode values do not follow declaration order: Throw is 6, Construction is 4 and
     * Transfer is 5. Compare against these constants and never against a position.
     */
    private final int C_iQuery_Menu_Mode_Throw = 6;
    private final int C_iQuery_Menu_Mode_Construction = 4;
    private final int C_iQuery_Menu_Mode_Transfer = 5;

    private int v_Query_Menu_Mode = C_iQuery_Menu_Mode_Base;

    private boolean v_Menu_Opend = false;

    private List<StationEntity> mTransferList = new ArrayList<>();

    private boolean v_Is_Zoom_Screen = false;

    private boolean v_Show_Track_Load_Status = true;



    /*******************************************************************************
     *                                                                             *
     *                                    左侧车站选择面板                            *
     *                                                                             *
     *******************************************************************************/

    // 可选线路列表
    private ArrayList<RelativeLayout> v_All_Lines_RL = new ArrayList<>();


    /********************************************************************************
     *                                                                              *
     *                                    弹出窗口                                   *
     *                                                                              *
     *******************************************************************************/

    // 最近常用站点
    private String v_Recent_Station_Name = "";

    private String v_Frome_Key = "";

    private boolean v_UnReach = false;

    private boolean MorePath = false;



    /**
     * MapHomePopupDismissListener clears this flag whenever the popup closes.
     */
    boolean isShowPopupWindow;


    /*******************************************************************************
     *                                                                             *
     *                                    请求web服务                               *
     *                                                                             *
     *******************************************************************************/


    private final String C_sExtras_Param_Key_Start = "startName";
    private final String C_sExtras_Param_Key_Stop = "stopName";
    private final String C_sExtras_Param_Key_Strategy = "strategy";
    private final String C_sExtras_Param_Key_Type = "type";
    private final String C_sExtras_Param_Key_Page = "page";

    private String v_Search_Type = "1";
    private String v_Search_Strategy = "1";

    /**
     * The error dialog's button: the dialog closes.
     */
    private DialogInterface.OnClickListener v_Cancel_Error_Dialog = new DialogInterface.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8927, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };




    /*******************************************************************************
     *                                                                             *
     *                          动态显示各种 icon                                    *
     *                                                                             *
     *******************************************************************************/

    ViewPager railmapClickstationVp;


    AlertDialog clickStationDialog;

    AlertDialog.Builder lv_Error_Dlg;

    String showClickStationName;

    int choiceLine = -1;

    HelpWindow mHelpWindow;

    int gpsRequest;


    /*******************************************************************************
     *                                                                             *
     *                                    搜索查询相关                                *
     *                                                                             *
     *******************************************************************************/

    private int v_Search_Mode = 0;
    private String v_Current_Query = "1";
    private String v_First_Click = "1";
    private boolean v_Cancel_Request = false;
    private Date v_Current_Date = new Date(System.currentTimeMillis());

    // 查询参数
    private final String C_sService_Key_Path = "StationPath";
    private final String C_sService_Key_Block = "StationBlockInfo";

    private int v_Search_Page = 0;


    /**
     * 获取当前出来界面的状态
     */
    boolean hasToBottom;
    /**
     * These flags hold the drawer position, which starts at the top. The animator listeners set
     * them when an animation ends, and each end leaves exactly one of them true. Gesture.onFling
     * reads them to pick the allowed direction.
     */
    boolean hasToTop = true;
    int bottomHeight = 0;

    private DialogInterface.OnClickListener v_Cancel_Process_Dialog = new DialogInterface.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{9484, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** The search is given up: its answer, should it still come, is not shown. */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            v_Cancel_Request = true;
            presenter.stopRoutePlan();
            dialog.dismiss();
            v_Progress_Dialog = null;
        }
    };

    /**
     * downTime and eventTime belong to this listener instance, so they keep their values from one
     * touch event to the next.
     */
    private View.OnTouchListener v_Map_View_Listener = new View.OnTouchListener() {
        long downTime = 0L;
        long eventTime = 0L;
        float downX = 0f;
        float downY = 0f;

        static {
            fixHelper.fixfunc(new int[]{9498, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    v_Start_X = event.getX();
                    v_Start_Y = event.getY();
                    v_Touch_Mode = C_iTouch_Mode_Drag;
                    downTime = event.getDownTime();
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (event.getPointerCount() > 1) {
                        v_Touch_Mode = C_iTouch_Mode_Zoom;
                        v_Old_Distance = spacing(event);
                        midPoint(v_Mid_Point, event);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    processActionMove(event);
                    break;
                case MotionEvent.ACTION_UP:
                    eventTime = event.getEventTime();
                    // a press let go within 200 ms, where it began, is a tap
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (eventTime - downTime < 200 && Math.abs(event.getX() - downX) < slop
                            && Math.abs(event.getY() - downY) < slop) {
                        processActionDown(event);
                    }
                case MotionEvent.ACTION_POINTER_UP:
                    v_Touch_Mode = C_iTouch_Mode_None;
                    v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
                    break;
                default:
                    break;
            }
            return true;
        }
    };

    private boolean changeLine;// 是否是转线
    private boolean fromTicket;
    private boolean fromMainMap;
    private boolean watchLine;
    private boolean fromIntro;

    //当前选中线路的ID
    private String v_Select_Line_ID;
    /**
     * 底部线路信息View
     */
    private BottomLinesInfoView bottomLinesInfoView;
    private View bottomContainer;
    private TextView bottomStart, bottomEnd;

    private Bitmap mTransferBmp;
    private boolean showWalk;


    private String start, end;

    private boolean autoSearch;

    private int fee;

    private boolean needLoginResult;

    PopupWindow window;

    MetroController metroController;

    private boolean hasShowResult;
    MetroEntity metroEntity;

    MapHomePresenter presenter;

    boolean isHide;

    /**
     * True while a drawer animation runs. Gesture.onFling sets it and the animator listeners clear
     * it when the animation ends, so a fling that arrives mid-animation is ignored.
     */
    boolean animationState;
    private static final String C_sSelect_Time_Key = "selectTime";
    GestureDetector detector;

    /**
     * This flag is static, so every instance of the fragment shares it and it outlives any single
     * one.
     */
    public static boolean noRunFlag = false;

    MaterialDialog materialDialog;

    // 注册本类 native 方法的实现
    static {
        // Runs once when the class is initialised, so the native methods are bound before any
        // instance exists.
        fixHelper.fixfunc(new int[]{9653, 9654, 9655, 9656, 9657, 9658, 9659, 9660, 9661, 9662, 9663, 9664, 9665, 9666,
                9667, 9668, 9669, 9670, 9671, 9672, 9673, 9674, 9675, 9676, 9677, 9678, 9679, 9680, 9681, 9682, 9683,
                9684, 9685, 9686, 9687, 9688, 9689, 9690, 9691, 9692, 9693, 9694, 9695, 9696, 9697, 9698, 9699, 9700,
                9701, 9702, 9703, 9704, 9705, 9706, 9707, 9708, 9709, 9710, 9711, 9712, 9713, 9714, 9715, 9716});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Turns a vertical fling of more than 3 px into a drawer move. A down swipe calls
     * topDrawerDown and an up swipe calls topDrawerUp, and each works only from the opposite end
     * state.
     */
    class Gesture extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX, final float velocityY) {

            // GestureDetector can deliver a null event here, and such a fling is not handled.
            if (e1 == null || e2 == null) {
                return false;
            }
            // 手势向下滑动
            if (e2.getY() - e1.getY() > 3 && !animationState && !hasToBottom && hasToTop) {
                // A down swipe is accepted only when the drawer is at the top and no animation is
                // running. The map then goes back to Y translation 0 and is redrawn.
                animationState = true;
                topDrawerDown();
                v_Current_Trans_Y = 0;
                // If the map view has not been set, the redraw is skipped.
                if (null != v_Metro_View) v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
                return true;
            }
            // 手势向上滑动
            if (e1.getY() - e2.getY() > 3 && !animationState && hasToBottom && !hasToTop) {
                // An up swipe needs the drawer at the bottom. The map then moves up by 150 dp.
                animationState = true;
                topDrawerUp();
                // 150 dp is converted to pixels and truncated to an int. For example, density 2.0
                // gives -300 and density 1.5 gives -225.
                v_Current_Trans_Y = -(int) (150 * getResources().getDisplayMetrics().density);
                if (null != v_Metro_View) v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
                return true;
            }
            return false;
        }
    }

    /**
     * The metro data is taken from the shared MetroController instance when the fragment is
     * constructed, and metroEntity keeps that reference.
     */
    public MapHomeFragment() {
        metroController = MetroController.getInstance();

        metroEntity = metroController.getMetroEntity();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map_home, container, false);
        initView();
        initBottomView();
        initPresenter();
        initRailMap();
        initGetData();
        return rootView;
    }

    /** A station picked in the station search (request 1 the start, 2 the destination), or back from the GPS settings. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MAPHOME_REQUEST_GPS) {
            if (isGpsEnable()) {
                calRecentStation();
                directCurrentPosition(v_Recent_Station_Name);
            }
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra(SearchStationActivity.RESULT_STATION_NAME);
        if (requestCode == 1) {
            setStartStationDataWithAuto(name);
        } else if (requestCode == 2) {
            setEndStationDataWithAuto(name);
        }
    }

    /** Closes the popup, the station panel or the route shown, in that order; false when none is open. */
    @Override
    public boolean onBackPressed() {
        if (window != null && window.isShowing()) {
            window.dismiss();
            return true;
        }
        View panel = rootView.findViewById(R.id.railmap_clickstation_panel);
        if (panel.getVisibility() == View.VISIBLE) {
            panel.setVisibility(View.GONE);
            return true;
        }
        if (v_Query_Mode == C_iQuery_Mode_Result) {
            clearMap();
            return true;
        }
        return false;
    }

    private void setBottomView(JSONObject jo) {
        setBottomView(new Gson().fromJson(jo.toString(), SubwayPath.DataBean.class));
    }

    private void initView() {
        Layout_RailMap_Btn = (LinearLayout) rootView.findViewById(R.id.Layout_RailMap_Btn);
        Layout_HomePage_ChoseStation = (LinearLayout) rootView.findViewById(R.id.Layout_HomePage_ChoseStation);
        Btn_RailMap_SelectStation_Start = (Button) rootView.findViewById(R.id.Btn_RailMap_SelectStation_Start);
        Btn_RailMap_SelectStation_Stop = (Button) rootView.findViewById(R.id.Btn_RailMap_SelectStation_Stop);
        btn_Loc = (ImageButton) rootView.findViewById(R.id.btn_Loc);
        btn_Clear = (ImageButton) rootView.findViewById(R.id.btn_Clear);
        v_Metro_View = (MetroGraphicView) rootView.findViewById(R.id.v_Metro_View);
        Btn_RailMap_SelectStation_Start.setOnClickListener(this);
        Btn_RailMap_SelectStation_Stop.setOnClickListener(this);
        btn_Loc.setOnClickListener(this);
        btn_Clear.setOnClickListener(this);
        rootView.findViewById(R.id.map_home_help).setOnClickListener(new MapHomeOtherClickListener(this));

        // the station panel: a page of real-time trains per line, chosen by the line icons
        railmapClickstationVp = (ViewPager) rootView.findViewById(R.id.railmapClickstationVp);
        railmapClickstationVp.setPageTransformer(false, new MapHomePageTransformer(this));
        railmapClickstationVp.addOnPageChangeListener(new MapHomePageChangeListener(this));
        rootView.findViewById(R.id.railmap_clickstation_panel).setOnTouchListener(new MapHomeNoopTouchListener(this));
        rootView.findViewById(R.id.railmap_clickstation_icon1).setOnClickListener(new MapHomeSelectClickListener(this));
        rootView.findViewById(R.id.railmap_clickstation_icon2).setOnClickListener(new MapHomeTicketClickListener(this));
        rootView.findViewById(R.id.railmap_clickstation_icon3).setOnClickListener(new MapHomeStationTabClickListener(this));
    }

    /** The route drawer: its header is flung up and down, it lists the lines ridden and leads to the ride plans and to buying. */
    private void initBottomView() {
        bottomContainer = rootView.findViewById(R.id.bottomContainer);
        bottomStart = (TextView) rootView.findViewById(R.id.bottomStart);
        bottomEnd = (TextView) rootView.findViewById(R.id.bottomEnd);
        bottomLinesInfoView = (BottomLinesInfoView) rootView.findViewById(R.id.bottomLinesInfoView);
        detector = new GestureDetector(getActivity(), new Gesture());
        rootView.findViewById(R.id.bottom_header).setOnTouchListener(new MapHomeTouchListener(this));
        rootView.findViewById(R.id.bottom_lines).setOnClickListener(new MapHomeClickListener(this));
        rootView.findViewById(R.id.bottom_buy).setOnClickListener(this);
        bottomContainer.setVisibility(View.GONE);
    }

    /** Stations handed to the main screen (start, destination) are set, and searched when both are there. */
    private void initGetData() {
        Intent intent = getActivity().getIntent();
        fromIntro = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_FROM_INTRO, false);
        changeLine = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_CHANGE_LINE, false);
        fromTicket = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_FROM_TICKET, false);
        fromMainMap = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_FROM_MAIN_MAP, false);
        watchLine = intent.getBooleanExtra(INTENT_SHOULD_BOOLEAN_WATCH_LINE, false);
        start = intent.getStringExtra(INTENT_SHOULD_STRING_START_STATION);
        end = intent.getStringExtra(INTENT_SHOULD_STRING_END_STATION);
        if (!TextUtils.isEmpty(start)) {
            setStartStationData(start);
        }
        if (!TextUtils.isEmpty(end)) {
            setEndStationData(end);
        }
        autoSearch = v_Start_Station_Entity != null && v_Stop_Station_Entity != null;
        if (autoSearch) {
            startSearch();
        }
    }

    private void initPresenter() {
        presenter = PresenterManager.getMapHomePresenter();
        presenter.init(this, MapHomeModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v_Res = getResources();
        v_Start_Bmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_start);
        v_Stop_Bmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_stop);
        mTransferBmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_transfer);
    }

    @Override
    public void onDestroyView() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        stopProgressDialog();
        presenter.stopRoutePlan();
        presenter.cleanModel();
        super.onDestroyView();
    }

    private boolean isGpsEnable() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void stopProgressDialog() {
        if (v_Progress_Dialog != null) {
            v_Progress_Dialog.dismiss();
            v_Progress_Dialog = null;
        }
    }

    /** Opens the system's location settings; onActivityResult takes it from there. */
    void requestSystemSettingGps() {
        gpsRequest = MAPHOME_REQUEST_GPS;
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), MAPHOME_REQUEST_GPS);
    }

    /**
     * Package-visible so that MapHomeStationTabClickListener can call it.
     */
    final void clickStationIcon3Visible() {
        showStationIconSelected(2);
    }

    /** Sizes the map to its view once it is laid out and draws it at the starting zoom, centred. */
    private void initRailMap() {
        v_Metro_View.setOnTouchListener(v_Map_View_Listener);
        v_Metro_View.post(new Runnable() {
            @Override
            public void run() {
                v_View_Width = v_Metro_View.getWidth();
                v_View_Height = v_Metro_View.getHeight();
                metroController.setBkWidth(v_View_Width);
                metroController.setBkHeight(v_View_Height);
                calMaxTranslate();
                v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
            }
        });
    }

    /** Centres the map on the station of that name. */
    private void directRecentPosition(String stationName) {
        StationEntity station = metroEntity.getStationByName(stationName);
        if (station == null) {
            return;
        }
        v_Current_Trans_X = GraphicHelper.calTranslateByPoint(station.getPositionX(), v_View_Width / 2, metroEntity.getWidth(), v_View_Width, v_Scale, metroEntity.getScale());
        v_Current_Trans_Y = GraphicHelper.calTranslateByPoint(station.getPositionY(), v_View_Height / 2, metroEntity.getHeight(), v_View_Height, v_Scale, metroEntity.getScale());
        v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
    }

    /** Marks the station nearest the user and centres the map on it. */
    private void directCurrentPosition(String stationName) {
        if (TextUtils.isEmpty(stationName)) {
            ShowToast.showToast(getActivity(), getString(R.string.map_home_no_location));
            return;
        }
        v_Query_Menu_Mode = C_iQuery_Menu_Mode_Recent;
        directRecentPosition(stationName);
    }

    /**
     * 查询操作
     */

    private void startSearch() {
        // nothing to search until both ends are picked
        if (v_Start_Station_Entity == null || v_Stop_Station_Entity == null) {
            return;
        }
        if (v_Start_Station_Entity.getName().equals(v_Stop_Station_Entity.getName())) {
            showErrorDialog(getString(R.string.map_home_same_station));
            return;
        }
        if (!netChecked()) {
            showErrorDialog(getString(R.string.map_home_no_net));
            return;
        }
        try {
            JSONObject params = new JSONObject();
            params.put(C_sExtras_Param_Key_Start, v_Start_Station_Entity.getName());
            params.put(C_sExtras_Param_Key_Stop, v_Stop_Station_Entity.getName());
            params.put(C_sExtras_Param_Key_Strategy, v_Search_Strategy);
            params.put(C_sExtras_Param_Key_Type, v_Search_Type);
            params.put(C_sExtras_Param_Key_Page, v_Search_Page);
            v_Cancel_Request = false;
            callWebService(C_sService_Key_Path, params.toString());
        } catch (JSONException e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
    }

    /** The route's tracks and its transfer stations, as the map's route plot reads them. */
    private void prepareTransfer(JSONObject jo) {
        v_Route_Tracks = jo.optJSONArray("sections");
        v_Transfer_Stations = jo.optJSONArray("stations");
        mTransferList.clear();
        for (int i = 0; v_Transfer_Stations != null && i < v_Transfer_Stations.length(); i++) {
            StationEntity station = metroEntity.getStationByName(v_Transfer_Stations.optJSONObject(i).optString("stationname"));
            if (station != null) {
                mTransferList.add(station);
            }
        }
    }

    /**
     * Gesture.onFling passes the result to v_Metro_View.refresh, together with the current scale
     * and translation.
     */
    private IPlot getPlot() {
        IPlot base = new RailMapTransferStationsDecorate(new RailMapStationsDecorate(new RailMapTracksDecorate(new RailMapPlot())));
        if (v_Query_Mode == C_iQuery_Mode_Result && v_Route_Tracks != null) {
            // the route over the covered map
            RailMapCoverDecorate cover = new RailMapCoverDecorate(base);
            cover.setCoverColor(metroController.getCoverColor());
            RailMapQueryResultDecorate route = new RailMapQueryResultDecorate(cover);
            route.setTracks(v_Route_Tracks);
            route.setTransferStations(v_Transfer_Stations);
            base = route;
        }
        RailMapQueryFlagDecorate flags = new RailMapQueryFlagDecorate(base);
        flags.setStartStation(v_Start_Station_Entity);
        flags.setStopStation(v_Stop_Station_Entity);
        flags.setStartFlag(v_Start_Bmp);
        flags.setStopFlag(v_Stop_Bmp);
        flags.setmTransferList(mTransferList);
        flags.setmTransferBmp(mTransferBmp);
        v_Current_Plot = processMenuPlot(flags);
        return v_Current_Plot;
    }

    /** A tap: the menu's buttons first, then a station (its popup, or over a route its dialog); a tap beside them closes the popup. */
    private void processActionDown(MotionEvent event) {
        if (v_Current_Plot instanceof RailMapMenuDecorate) {
            int menu = ((RailMapMenuDecorate) v_Current_Plot).hitTest(event.getX(), event.getY());
            if (menu == 1) {
                v_Menu_Opend = !v_Menu_Opend;
                return;
            } else if (menu > 10) {
                v_Query_Menu_Mode = v_Query_Menu_Mode == menu - 10 ? C_iQuery_Menu_Mode_Base : menu - 10;
                if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Recent) {
                    calRecentStation();
                }
                return;
            }
        }
        float dataX = GraphicHelper.calDataPositionX(v_View_Width, metroEntity.getWidth(), event.getX() - v_Current_Trans_X, v_Scale, metroEntity.getScale());
        float dataY = GraphicHelper.calDataPositionY(v_View_Height, metroEntity.getHeight(), event.getY() - v_Current_Trans_Y, v_Scale, metroEntity.getScale());
        StationEntity station = allStationHitTest(dataX, dataY);
        if (station == null || !checkStationMod(station)) {
            if (window != null && window.isShowing()) {
                window.dismiss();
            }
            return;
        }
        v_Current_Hit_Station_Entity = station;
        if (v_Query_Mode == C_iQuery_Mode_Result) {
            showClickDialog(station);
        } else {
            showMapStationWindow(station);
        }
    }

    /** One finger drags the map, two zoom it about their middle; both stay in range. */
    private void processActionMove(MotionEvent event) {
        if (v_Touch_Mode == C_iTouch_Mode_Drag) {
            v_Current_Trans_X += event.getX() - v_Start_X;
            v_Current_Trans_Y += event.getY() - v_Start_Y;
            v_Start_X = event.getX();
            v_Start_Y = event.getY();
        } else if (v_Touch_Mode == C_iTouch_Mode_Zoom && event.getPointerCount() > 1) {
            float distance = spacing(event);
            float dataX = GraphicHelper.calDataPositionX(v_View_Width, metroEntity.getWidth(), v_Mid_Point.x - v_Current_Trans_X, v_Scale, metroEntity.getScale());
            float dataY = GraphicHelper.calDataPositionY(v_View_Height, metroEntity.getHeight(), v_Mid_Point.y - v_Current_Trans_Y, v_Scale, metroEntity.getScale());
            v_Scale = Math.max(v_Min_Scale, Math.min(v_Max_Scale, v_Scale * distance / v_Old_Distance));
            v_Is_Zoom_Screen = v_Scale > v_Min_Scale;
            v_Old_Distance = distance;
            v_Current_Trans_X = GraphicHelper.calTranslateByPoint(dataX, v_Mid_Point.x, metroEntity.getWidth(), v_View_Width, v_Scale, metroEntity.getScale());
            v_Current_Trans_Y = GraphicHelper.calTranslateByPoint(dataY, v_Mid_Point.y, metroEntity.getHeight(), v_View_Height, v_Scale, metroEntity.getScale());
            calMaxTranslate();
        } else {
            return;
        }
        v_Current_Trans_X = Math.max(v_Max_Left_Translate, Math.min(v_Max_Right_Translate, v_Current_Trans_X));
        v_Current_Trans_Y = Math.max(v_Max_Top_Translate, Math.min(v_Max_Bottom_Translate, v_Current_Trans_Y));
        v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** How far the map may be moved at the current scale: each edge of the map up to the view's middle. */
    private void calMaxTranslate() {
        float left = GraphicHelper.calScreenPositionX(v_View_Width, metroEntity.getWidth(), 0, v_Scale, metroEntity.getScale());
        float right = GraphicHelper.calScreenPositionX(v_View_Width, metroEntity.getWidth(), metroEntity.getWidth(), v_Scale, metroEntity.getScale());
        float top = GraphicHelper.calScreenPositionY(v_View_Height, metroEntity.getHeight(), 0, v_Scale, metroEntity.getScale());
        float bottom = GraphicHelper.calScreenPositionY(v_View_Height, metroEntity.getHeight(), metroEntity.getHeight(), v_Scale, metroEntity.getScale());
        v_Max_Right_Translate = v_View_Width / 2 - left;
        v_Max_Left_Translate = v_View_Width / 2 - right;
        v_Max_Bottom_Translate = v_View_Height / 2 - top;
        v_Max_Top_Translate = v_View_Height / 2 - bottom;
    }

    private void midPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * Scale and translation that fit the stations in the view less top pixels at the top and right
     * at the right (within the zoom range), moved down by translateY.
     */
    private void calMapScaleAndTranslate(ArrayList<StationEntity> lineStations, float translateY, float top, float right) {
        if (lineStations.isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (StationEntity station : lineStations) {
            minX = Math.min(minX, station.getPositionX());
            maxX = Math.max(maxX, station.getPositionX());
            minY = Math.min(minY, station.getPositionY());
            maxY = Math.max(maxY, station.getPositionY());
        }
        float width = v_View_Width - right;
        float height = v_View_Height - top;
        float scale = Math.min(width * 0.8f / Math.max(1, (maxX - minX) * metroEntity.getScale()),
                height * 0.8f / Math.max(1, (maxY - minY) * metroEntity.getScale()));
        v_Scale = Math.max(v_Min_Scale, Math.min(v_Max_Scale, scale));
        v_Current_Trans_X = GraphicHelper.calTranslateByPoint((minX + maxX) / 2, width / 2, metroEntity.getWidth(), v_View_Width, v_Scale, metroEntity.getScale());
        v_Current_Trans_Y = GraphicHelper.calTranslateByPoint((minY + maxY) / 2, top + height / 2, metroEntity.getHeight(), v_View_Height, v_Scale, metroEntity.getScale()) + translateY;
        calMaxTranslate();
    }

    private StationEntity allStationHitTest(float x, float y) {
        return metroEntity.stationHitTest(x, y, metroEntity.getWeight());
    }

    /** The station nearest the device's last known position ("" when none is known). */
    private void calRecentStation() {
        GeoPoint point = RailController.getInstance().getRecentGeoPoint();
        if (point == null) {
            try {
                Location fix = ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (fix != null) {
                    point = new GeoPoint((int) (fix.getLatitude() * 1E6), (int) (fix.getLongitude() * 1E6));
                }
            } catch (SecurityException e) {
                // no location permission: no position
            }
        }
        v_Recent_Station_Name = point == null ? "" : metroEntity.getRecentStations(point, 1).get(0).getStation().getName();
    }

    /** Shows a route given as one path of the SubwayPath format: drawn on the map, fitted above the drawer, and in the drawer. */
    private void processLocalResponse(JSONObject jo) {
        prepareTransfer(jo);
        setBottomView(jo);
        v_Query_Mode = C_iQuery_Mode_Result;
        hasShowResult = true;
        ArrayList<StationEntity> stations = new ArrayList<>();
        for (int i = 0; v_Route_Tracks != null && i < v_Route_Tracks.length(); i++) {
            for (String node : new String[]{"startnodeid", "endnodeid"}) {
                StationEntity station = metroEntity.getStationByCode(v_Route_Tracks.optJSONObject(i).optString(node));
                if (station != null) {
                    stations.add(station);
                }
            }
        }
        // fitted between the station buttons and the drawer
        int drawer = bottomContainer.getLayoutParams().height;
        calMapScaleAndTranslate(stations, -drawer, Layout_RailMap_Btn.getHeight() + drawer, 0);
        v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
    }

    /** Back to the plain map: no start, destination or route. */
    private void clearMap() {
        // a search under way is given up with the route
        v_Cancel_Request = true;
        presenter.stopRoutePlan();
        v_Start_Station_Entity = null;
        v_Stop_Station_Entity = null;
        v_Current_Hit_Station_Entity = null;
        v_Route_Tracks = null;
        v_Transfer_Stations = null;
        mTransferList.clear();
        v_Query_Mode = C_iQuery_Mode_Base;
        hasShowResult = false;
        Btn_RailMap_SelectStation_Start.setText(R.string.map_home_start);
        Btn_RailMap_SelectStation_Stop.setText(R.string.map_home_stop);
        bottomContainer.setVisibility(View.GONE);
        rootView.findViewById(R.id.railmap_clickstation_panel).setVisibility(View.GONE);
        v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
    }

    /** Over a route a tapped station asks whether it becomes the new start or destination. */
    private void showClickDialog(StationEntity startStation) {
        showClickStationName = startStation.getName();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_map_station_click, null);
        ((TextView) view.findViewById(R.id.map_station_click_name)).setText(showClickStationName);
        view.findViewById(R.id.map_station_click_start).setOnClickListener(new StationMenuClickListener(this, startStation));
        view.findViewById(R.id.map_station_click_stop).setOnClickListener(new StationSetClickListener(this, startStation));
        clickStationDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        clickStationDialog.show();
    }

    private void showProcessDialog(String message) {
        stopProgressDialog();
        v_Progress_Dialog = new ProgressDialog(getActivity());
        v_Progress_Dialog.setMessage(message);
        v_Progress_Dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.map_home_cancel), v_Cancel_Process_Dialog);
        v_Progress_Dialog.setCancelable(false);
        v_Progress_Dialog.show();
    }

    /** The route service (StationPath) is the PIS route planner; its answer comes to setLineResult. */
    private void callWebService(String webService, String parameter) {
        if (!C_sService_Key_Path.equals(webService)) {
            return;
        }
        try {
            JSONObject params = new JSONObject(parameter);
            startLoading();
            presenter.getRoutePlan(params.getString(C_sExtras_Param_Key_Start), params.getString(C_sExtras_Param_Key_Stop));
        } catch (JSONException e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
    }

    /** A route reply in the SubwayPath format: its first path is shown. */
    private void processPathResponse(String json) {
        try {
            processLocalResponse(new JSONObject(json).getJSONArray("data").getJSONObject(0));
        } catch (JSONException e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
    }

    /** Stations of modes 3 and 4 are not in service and are not picked. */
    boolean checkStationMod(StationEntity temp) {
        return !"3".equals(temp.getMod()) && !"4".equals(temp.getMod());
    }

    /** The map menu over the plot, with the overlay of the mode picked in it. */
    private RailMapDecorate processMenuPlot(RailMapDecorate plot) {
        RailMapDecorate result = plot;
        if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Recent) {
            RailMapRecentDecorate recent = new RailMapRecentDecorate(plot);
            recent.setParent(getActivity());
            recent.setRecentStationName(v_Recent_Station_Name);
            result = recent;
        } else if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Closed && v_ClosedInfos != null) {
            RailMapClosedStationsDecorate closed = new RailMapClosedStationsDecorate(plot);
            closed.setClosedInfos(v_ClosedInfos);
            result = closed;
        } else if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Throw && v_ThrowInfos != null) {
            RailMapThrowStationsDecorate thrown = new RailMapThrowStationsDecorate(plot);
            thrown.setClosedInfos(v_ThrowInfos);
            result = thrown;
        }
        RailMapMenuDecorate menu = new RailMapMenuDecorate(result);
        menu.setParent(getActivity());
        menu.setMenuOpenStatus(v_Menu_Opend);
        menu.setMenuMode(v_Query_Menu_Mode);
        return menu;
    }

    private void setStartStationData(String name) {
        StationEntity station = metroEntity.getStationByName(name);
        if (station != null) {
            v_Start_Station_Entity = station;
            Btn_RailMap_SelectStation_Start.setText(name);
        }
    }

    private void setEndStationData(String name) {
        StationEntity station = metroEntity.getStationByName(name);
        if (station != null) {
            v_Stop_Station_Entity = station;
            Btn_RailMap_SelectStation_Stop.setText(name);
        }
    }

    /** The popup over a tapped station: its name, start, destination, details and its trains now. */
    private void showMapStationWindow(final StationEntity stationEntity) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        View view = initPopupWindow();
        setPopupWindowData(stationEntity, view);
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new MapHomePopupDismissListener(this));
        int x = (int) (GraphicHelper.calScreenPositionX(v_View_Width, metroEntity.getWidth(), stationEntity.getPositionX(), v_Scale, metroEntity.getScale()) + v_Current_Trans_X);
        int y = (int) (GraphicHelper.calScreenPositionY(v_View_Height, metroEntity.getHeight(), stationEntity.getPositionY(), v_Scale, metroEntity.getScale()) + v_Current_Trans_Y);
        window.showAtLocation(rootView, Gravity.TOP | Gravity.LEFT, x, y);
        isShowPopupWindow = true;
    }

    void showHelpWindow(View view) {
        mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_map_home, 11);
        mHelpWindow.init();
        mHelpWindow.showMoreWindow(view);
    }

    private View initPopupWindow() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.popup_map_station, null);
    }

    private void setPopupWindowData(StationEntity station, View view) {
        ((TextView) view.findViewById(R.id.map_station_popup_name)).setText(station.getName());
        view.findViewById(R.id.map_station_popup_start).setOnClickListener(new StartStationClickListener(this, station));
        view.findViewById(R.id.map_station_popup_stop).setOnClickListener(new EndStationClickListener(this, station));
        view.findViewById(R.id.map_station_popup_detail).setOnClickListener(new StationDetailClickListener(this, station));
        view.findViewById(R.id.map_station_popup_trains).setOnClickListener(new StationIconClickListener(this, station));
    }

    /**
     * Package-visible so that StartStationClickListener and EndStationClickListener can call these
     * before they dismiss the popup.
     */
    final void setStartStationDataWithAuto(String name) {
        setStartStationData(name);
        startSearch();
    }

    final void setEndStationDataWithAuto(String startName) {
        setEndStationData(startName);
        startSearch();
    }

    /** The route search is over: the first path shown, or why there is none. */
    @Override
    public void setLineResult() {
        stopLoading(true, "");
        if (v_Cancel_Request) {
            return;
        }
        if (presenter.routePlanResultSubwayPath == null || TextUtils.isEmpty(presenter.routePlanResult)) {
            showErrorDialog(getString(R.string.map_home_no_route));
            return;
        }
        start = presenter.routePlanResultSubwayPath.getStart();
        end = presenter.routePlanResultSubwayPath.getEnd();
        processPathResponse(presenter.routePlanResult);
    }

    /** The drawer: both ends with their last trains, time, stops and fare, and the lines ridden. */
    void setBottomView(SubwayPath.DataBean dataBean) {
        fee = dataBean.getFee();
        String price = TextUtils.isEmpty(presenter.price) ? String.valueOf(fee) : presenter.price;
        bottomStart.setText(getString(R.string.map_home_last_train, start, presenter.lastTrains[0]));
        bottomEnd.setText(getString(R.string.map_home_last_train, end, presenter.lastTrains[1]));
        ((TextView) rootView.findViewById(R.id.bottom_info)).setText(getString(R.string.map_home_route_info,
                dataBean.getTotaltime(), dataBean.getPassstations(), price));
        bottomLinesInfoView.setLinesInfo(dataBean.getSections(), dataBean.getStations());
        bottomContainer.setVisibility(View.VISIBLE);
        bottomContainer.setTranslationY(0);
        hasToTop = true;
        hasToBottom = false;
    }

    private void toBuyTicket() {
        startActivity(new Intent(getActivity(), ViewTicketSelectStationPrice.class));
    }

    /** A path found offline, held by the presenter as one path of the SubwayPath format. */
    @Override
    public void setLineResultLocal() {
        stopLoading(true, "");
        if (v_Cancel_Request) {
            return;
        }
        try {
            processLocalResponse(new JSONObject(presenter.routePlanResult));
        } catch (Exception e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
    }

    /** True when GPS is on; else offers the location settings. */
    protected boolean gPSStatus() {
        if (isGpsEnable()) {
            return true;
        }
        new AlertDialog.Builder(getActivity()).setMessage(R.string.map_home_gps)
                .setPositiveButton(R.string.map_home_gps_set, new MapHomeDialogClickListener(this))
                .setNegativeButton(R.string.map_home_cancel, new MapHomeDialogCancelListener(this)).show();
        return false;
    }

    void showErrorDialog(String message) {
        lv_Error_Dlg = new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.map_home_ok, v_Cancel_Error_Dialog);
        lv_Error_Dlg.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && gPSStatus()) {
            calRecentStation();
            directCurrentPosition(v_Recent_Station_Name);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (v_View_Width > 0) {
            v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
        }
    }

    /** The station panel: a real-time page per line of the station (three at most), picked by the line icons. */
    void showMapStationBottom(final StationEntity stationEntity,SelectRailmapStationIcons icons) {
        showClickStationName = stationEntity.getName();
        FragmentManager manager = getChildFragmentManager();
        MapHomeAdapter shown = (MapHomeAdapter) railmapClickstationVp.getAdapter();
        railmapClickstationVp.setAdapter(null);
        // the pages of the station shown before go (the pager has only detached them), or the pager
        // would take them up again by their tags
        if (shown != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            for (int i = 0; i < shown.getCount(); i++) {
                transaction.remove(shown.getItem(i));
            }
            transaction.commitNowAllowingStateLoss();
        }
        MapHomeAdapter adapter = new MapHomeAdapter(manager, getActivity(), 0);
        List<String> lines = stationEntity.getLines();
        for (int i = 0; i < lines.size() && i < 3; i++) {
            MapClickFragment page = new MapClickFragment();
            Bundle args = new Bundle();
            args.putString(MapClickFragment.STATION_NAME, stationEntity.getName());
            args.putString(MapClickFragment.LINE_NAME, lines.get(i));
            page.setArguments(args);
            adapter.addFragment(page, metroEntity.getLineNameByLineId(lines.get(i)));
        }
        railmapClickstationVp.setAdapter(adapter);
        if (adapter.getCount() == 1) {
            clickStationSet1Icon(stationEntity, icons.icon1, icons.icon2, icons.icon3);
        } else if (adapter.getCount() == 2) {
            clickStationSet2Icon(stationEntity, icons.icon1, icons.icon2, icons.icon3);
        } else {
            clickStationSet3Icon(stationEntity, icons.icon1, icons.icon2, icons.icon3);
        }
        ((TextView) rootView.findViewById(R.id.railmap_clickstation_name)).setText(showClickStationName);
        rootView.findViewById(R.id.railmap_clickstation_panel).setVisibility(View.VISIBLE);
        clickStationIcon1Visible();
    }

    final void clickStationIcon1Visible() {
        showStationIconSelected(0);
    }

    final void clickStationIcon2Visible() {
        showStationIconSelected(1);
    }

    /** The icon of the page shown is full, the others faded. */
    private void showStationIconSelected(int index) {
        choiceLine = index;
        int[] ids = {R.id.railmap_clickstation_icon1, R.id.railmap_clickstation_icon2, R.id.railmap_clickstation_icon3};
        for (int i = 0; i < ids.length; i++) {
            rootView.findViewById(ids[i]).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private void clickStationSet1Icon(final StationEntity stationEntity,ImageView icon1, ImageView icon2,  ImageView icon3) {
        setStationIcon(icon1, stationEntity, 0);
        icon2.setVisibility(View.GONE);
        icon3.setVisibility(View.GONE);
    }

    private void clickStationSet2Icon(final StationEntity stationEntity,ImageView icon1,ImageView icon2,  ImageView icon3) {
        setStationIcon(icon1, stationEntity, 0);
        setStationIcon(icon2, stationEntity, 1);
        icon3.setVisibility(View.GONE);
    }

    private void clickStationSet3Icon(final StationEntity stationEntity,ImageView icon1, ImageView icon2, ImageView icon3) {
        setStationIcon(icon1, stationEntity, 0);
        setStationIcon(icon2, stationEntity, 1);
        setStationIcon(icon3, stationEntity, 2);
    }

    /** The icon of the station's index-th line. */
    private void setStationIcon(ImageView icon, StationEntity stationEntity, int index) {
        String lineId = stationEntity.getLines().get(index);
        icon.setImageResource(PisUtil.lineIcon(lineId));
        icon.setContentDescription(metroEntity.getLineNameByLineId(lineId));
        icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v == Btn_RailMap_SelectStation_Start || v == Btn_RailMap_SelectStation_Stop) {
            // the search answers to request 1 for the start, 2 for the destination
            int need = v == Btn_RailMap_SelectStation_Start ? 1 : 2;
            Intent intent = new Intent(getActivity(), SearchStationActivity.class);
            intent.putExtra(SearchStationActivity.EXTRA_NEED_STATION, need);
            startActivityForResult(intent, need);
        } else if (v == btn_Loc) {
            if (gPSStatus()) {
                calRecentStation();
                directCurrentPosition(v_Recent_Station_Name);
            }
        } else if (v == btn_Clear) {
            clearMap();
        } else if (v.getId() == R.id.bottom_buy) {
            toBuyTicket();
        }
    }

    /** The drawer slides up, showing the lines ridden again. */
    private void topDrawerUp() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, bottomContainer.getTranslationY(), 0);
        animator.addListener(new MapHomeShowAnimatorListener(this));
        animator.setDuration(200).start();
    }

    /** The drawer slides down to its header. */
    private void topDrawerDown() {
        bottomHeight = bottomContainer.getHeight() - rootView.findViewById(R.id.bottom_header).getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, 0, bottomHeight);
        animator.addListener(new MapHomeHideAnimatorListener(this));
        animator.setDuration(200).start();
    }

    private boolean netChecked() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void startLoading() {
        showProcessDialog(getString(R.string.map_home_searching));
    }

    @Override
    public void stopLoading(boolean isSuccess, String startEnd) {
        stopProgressDialog();
        if (!isSuccess) {
            showErrorDialog(startEnd);
        }
    }



}
