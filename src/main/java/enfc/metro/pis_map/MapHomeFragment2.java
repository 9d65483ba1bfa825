package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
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
import enfc.metro.railmap.view.MetroGraphicView2;
import enfc.metro.tools.SelectRailmapStationIcons;
import enfc.metro.tools.ShowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图主页面
 */
@NBSInstrumented
public class MapHomeFragment2 extends BaseSupportFragment implements View.OnClickListener, MapHomeView {

    /**
     * Saved-state key; the value "selectTime" must stay the same wherever the state is written and
     * read.
     */
    private static final String C_sSelect_Time_Key = "selectTime";
    public static final int MAPHOME_REQUEST_GPS = 100;

    int choiceLine = -1;

    private Bitmap v_Start_Bmp; // 起始点 Bitmap
    private Bitmap v_Stop_Bmp; // 终点 Bitmap
    private Bitmap mTransferBmp;//换乘图标
    private ArrayList<DynainfoEntity> v_ThrowInfos;
    private ArrayList<DynainfoEntity> v_ClosedInfos;
    private MetroGraphicView2 v_Metro_View;
    private TextView bottomStart,bottomEnd;
    private View bottomContainer;
    private BottomLinesInfoView bottomLinesInfoView;
    private ImageButton btn_Clear;
    private ImageButton btn_Loc;
    private Resources v_Res;

    // region 地图触摸事件相关成员变量与常量
    private final int C_iTouch_Mode_None = 0; // 触摸模式：无
    private final int C_iTouch_Mode_Drag = 1; // 触摸模式：拖拽
    private final int C_iTouch_Mode_Zoom = 2; // 触摸模式：缩放
    /**
     * Holds one of C_iTouch_Mode_None, C_iTouch_Mode_Drag or C_iTouch_Mode_Zoom (0, 1, 2) and
     * starts at None.
     */
    private int v_Touch_Mode = C_iTouch_Mode_None; // 触摸模式标志
    private float v_Start_X; // 触点横坐标 X
    private float v_Start_Y; // 触点纵坐标 Y
    private float v_Stop_X;
    private float v_Stop_Y;
    /**
     * Starts at 2, inside the range from C_fMin_Scale (1) to C_fMax_Scale (8). Both limits are
     * plain fields, not constants, so they can change at runtime.
     */
    private float v_Scale = 2; // 当前缩放比例
    private float C_fMax_Scale = 8; // 最大缩放比例
    private float C_fMin_Scale = 1; // 最小缩放比例
    private float v_Old_Distance; // 旧触点距离
    /**
     * Created once and handed out by reference through getV_Mid_Point, so every caller shares and
     * updates this same PointF.
     */
    private PointF v_Mid_Point = new PointF(); // 触点中点
    GestureDetector detector;

    private float v_View_Width; // MetroGraphicView视口宽度
    private float v_View_Height; // MetroGraphicView视口高度
    private float v_Current_Trans_X; // 地图当前 X 方向变换量
    private float v_Current_Trans_Y; // 地图当前 Y 方向变换量
    private float v_Max_Left_Translate; // 地图最大向左移动 X 变换量
    private float v_Max_Right_Translate; // 地图最大向右移动 X 变换量
    private float v_Max_Top_Translate; // 地图最大向上移动 Y 变换量
    private float v_Max_Bottom_Translate; // 地图最大向下移动 Y 变换量
    private final int C_iQuery_Mode_Base = 0; // 数据查找模式常量：基准模式
    private final int C_iQuery_Mode_Flag = 1; // 数据查找模式常量：标记模式
    private final int C_iQuery_Mode_Result = 2; // 数据查找模式常量：结果模式
    private final int C_iQuery_Mode_Line = 3; // 数据查找模式常量：线路模式
    private final int C_iQuery_Mode_Selected = 4; // 数据查找模式常量：线路模式被选
    private final int C_iQuery_Mode_Line_Selected = 5; // 数据查找线路切换模式常量：按键模式
    private final int C_iQuery_Mode_ShowStation = 6; // 数据查找站点显示模式
    /**
     * Holds one of the C_iQuery_Mode_ constants (0 to 6) and starts at Base (0).
     */
    private int v_Query_Mode = C_iQuery_Mode_Base; // 数据展示模式
    private StationEntity v_Start_Station_Entity; // 起始站点
    private StationEntity v_Stop_Station_Entity; // 终点站点
    private StationEntity v_Current_Hit_Station_Entity;
    private IPlot v_Current_Plot;
    private String v_Select_Line_ID;
    // endregion

    // region 菜单按钮相关成员变量与常量
    private final int C_iQuery_Menu_Mode_Base = 0; // 查询菜单模式常量：基准模式
    private final int C_iQuery_Menu_Mode_Recent = 1; // 查询菜单模式常量：最近站点模式
    private final int C_iQuery_Menu_Mode_Limit = 2; // 查询菜单模式常量：限流模式
    private final int C_iQuery_Menu_Mode_Closed = 3; // 查询菜单模式常量：封站模式
    private final int C_iQuery_Menu_Mode_Construction = 4; // 查询菜单模式常量：施工模式
    private final int C_iQuery_Menu_Mode_Transfer = 5; // 查询菜单模式常量：换乘模式
    private final int C_iQuery_Menu_Mode_Throw = 6; // 查询菜单模式常量：抛吐乘模式
    /**
     * Holds one of the C_iQuery_Menu_Mode_ constants (0 to 6). These reuse the same numbers as the
     * query modes above, so never compare this field against a C_iQuery_Mode_ constant.
     */
    private int v_Query_Menu_Mode = C_iQuery_Menu_Mode_Base; // 查询菜单模式
    private boolean v_Menu_Opend = false; // 菜单开启/关闭标志
    private JSONArray v_Transfer_Stations; // 换乘站数据集
    /**
     * Starts as an empty list, not null. The field is not final, so a later assignment can still
     * replace it.
     */
    private List<StationEntity> mTransferList = new ArrayList<>();
    private JSONArray v_Route_Tracks; // 路径轨迹数据集
    private boolean v_Is_Zoom_Screen = false; // 放大/缩小屏幕标志，默认缩小
    private boolean v_Show_Track_Load_Status = true; // 是否显示走行轨迹控制标志
    /**
     * Starts empty; getV_All_Lines_RL returns this same list, so callers see and change its contents.
     */
    private ArrayList<RelativeLayout> v_All_Lines_RL = new ArrayList<>(); // 全部线路控件序列
    private String v_Current_Query = "1";
    private String v_First_Click = "1";
    private String v_Recent_Station_Name = ""; // 最近查询站点名称
    private String v_Frome_Key = ""; // 来源标识，初始化值为空
    private boolean v_UnReach = false; // 是否在有效的可展示区域内
    private boolean MorePath = false;
    private String v_Search_Type = "1", v_Search_Strategy = "1";
    private int v_Search_Page = 0;
    // endregion

    // region 来时需携带的参数
    private boolean fromIntro; // 是否来自引导页
    private boolean changeLine; // 是否需要查询换乘路径
    private boolean fromTicket;
    private boolean fromMainMap;//是否来自地图
    private boolean watchLine;
    private boolean showWalk;
    private boolean autoSearch;
    private boolean needLoginResult;
    private boolean hasShowResult;//是否显示路径结果
    // endregion

    public static final String INTENT_SHOULD_BOOLEAN_FROM_TICKET = "fromTicket"; // 是否来自出票
    public static final String INTENT_SHOULD_BOOLEAN_FROM_MAIN_MAP = "fromMainMap"; // 是否来自主页地图
    public static final String INTENT_SHOULD_BOOLEAN_FROM_INTRO = "fromIntro"; // 是否来自引导页
    public static final String INTENT_SHOULD_BOOLEAN_CHANGE_LINE = "changeLine"; // 是否需要查询换乘路径
    public static final String INTENT_SHOULD_BOOLEAN_WATCH_LINE = "watchLine"; // 是否来自查看引导线路
    public static final String INTENT_SHOULD_STRING_START_STATION = "startStation"; // 引导页起点站
    /**
     * The key string is "endStationEntity", not "endStation". Senders must put the extra under
     * this exact value.
     */
    public static final String INTENT_SHOULD_STRING_END_STATION = "endStationEntity"; // 来自出票的终点站

    // region 起始/终到站站点选择与绘制起始终到
    private Button Btn_RailMap_SelectStation_Start; // 起始站点选择按钮
    private Button Btn_RailMap_SelectStation_Stop; // 终到站点选择按钮
    private String start,end;
    private int fee;
    private LinearLayout Layout_RailMap_Btn; // 按钮控件总布局
    private LinearLayout Layout_HomePage_ChoseStation; // 选择起始终点站布局
    // endregion

    // region 弹窗与提示
    AlertDialog clickStationDialog;
    AlertDialog.Builder lv_Error_Dlg;
    HelpWindow mHelpWindow;
    MaterialDialog materialDialog;
    PopupWindow window;
    ViewPager railmapClickstationVp;
    String showClickStationName;
    boolean isShowPopupWindow;
    private ProgressDialog v_Progress_Dialog;
    // endregion

    // region 底部抽屉状态
    boolean animationState;
    boolean hasToTop = true;
    boolean hasToBottom;
    boolean isHide;
    int bottomHeight = 0;
    // endregion

    int gpsRequest;
    MapHomePresenter presenter;

    // region 路径查询相关
    private final String C_sExtras_Param_Key_Start = "startName";
    private final String C_sExtras_Param_Key_Stop = "stopName";
    private final String C_sExtras_Param_Key_Strategy = "strategy";
    private final String C_sExtras_Param_Key_Type = "type";
    private final String C_sExtras_Param_Key_Page = "page";
    private final String C_sService_Key_Path = "StationPath";
    private final String C_sService_Key_Block = "StationBlockInfo";
    private int v_Search_Mode = 0; // 线路查询模式
    private boolean v_Cancel_Request = false; // 取消路线查询标志
    /**
     * Holds the time this fragment object was constructed, not the time of each use.
     */
    private Date v_Current_Date = new Date(System.currentTimeMillis());

    /**
     * Built while the fragment is constructed. The first such construction also runs this listener
     * class's static block and its fixHelper.fixfunc call.
     */
    private DialogInterface.OnClickListener v_Cancel_Error_Dialog = new DialogInterface.OnClickListener() {
        // 注册热修复的本地方法实现
        static {
            fixHelper.fixfunc(new int[]{6105, 1});
            // 永不执行
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** The error dialog's button: the dialog closes. */
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    /**
     * Same pattern as the listener above. Its static block runs once, when the first fragment is
     * built.
     */
    private DialogInterface.OnClickListener v_Cancel_Process_Dialog = new DialogInterface.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{6260, 1});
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
    // endregion

    private View.OnTouchListener v_Map_View_Listener = new View.OnTouchListener() {
        // These live on the listener instance, so they persist between onTouch calls and start at
        // 0 for each new fragment.
        long downTime = 0L;
        long eventTime = 0L;
        float downX = 0f;
        float downY = 0f;

        static {
            fixHelper.fixfunc(new int[]{6240, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** A press let go within 200 ms is a tap; one finger drags, two zoom. */
        @Override
        @SuppressLint("ClickableViewAccessibility")
        public boolean onTouch(View view, MotionEvent event) {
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
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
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

    /**
     * Must stay declared before metroEntity, because that field's initializer reads it.
     */
    MetroController metroController = MetroController.getInstance();
    /**
     * The entity reference is taken once, at construction; if the controller later returns a
     * different entity, this field still holds the old one.
     */
    MetroEntity metroEntity = metroController.getMetroEntity();

    private View rootView;

    /**
     * Set to true by the static block as soon as the class initializes. It is public and not
     * final, so other code can change it afterwards.
     */
    public static boolean noRunFlag;

    static void initNoRunFlag() {
        noRunFlag = true;
    }

    /**
     * Runs once per class load, before any instance exists. fixfunc is called first, then
     * initNoRunFlag.
     */
    static
    {
        // 注册热修复的本地方法实现
        fixHelper.fixfunc(new int[]{9307, 9308, 9309, 9310, 9311, 9312, 9313, 9314, 9315, 9316, 9317, 9318, 9319, 9320,
                9321, 9322, 9323, 9324, 9325, 9326, 9327, 9328, 9329, 9330, 9331, 9332, 9333, 9334, 9335, 9336, 9337,
                9338, 9339, 9340, 9341, 9342, 9343, 9344, 9345, 9346, 9347, 9348, 9349, 9350, 9351, 9352, 9353, 9354,
                9355, 9356, 9357, 9358, 9359, 9360, 9361, 9362, 9363, 9364, 9365, 9366, 9367, 9368, 9369, 9370, 9371});
        initNoRunFlag();
        // 永不执行
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // region 供独立内部类访问的成员访问方法
    static void topDrawerDown(MapHomeFragment2 fragment) {
        fragment.topDrawerDown();
    }

    /**
     * These static accessors take the fragment explicitly and read or write its private members
     * directly. They do no checks, so a null fragment throws NullPointerException.
     */
    static float getV_Current_Trans_Y(MapHomeFragment2 fragment) {
        return fragment.v_Current_Trans_Y;
    }

    /**
     * Setters ending in 02 assign the field and return the same value, so an assignment used
     * inside an expression still yields that value.
     */
    static StationEntity setV_Stop_Station_Entity(MapHomeFragment2 fragment, StationEntity value) {
        fragment.v_Stop_Station_Entity = value;
        return value;
    }

    static float setV_Current_Trans_Y(MapHomeFragment2 fragment, float value) {
        fragment.v_Current_Trans_Y = value;
        return value;
    }

    static ArrayList getV_All_Lines_RL(MapHomeFragment2 fragment) {
        return fragment.v_All_Lines_RL;
    }

    /**
     * Stores the value unchecked; pass only a C_iQuery_Mode_ constant.
     */
    static int setV_Query_Mode(MapHomeFragment2 fragment, int value) {
        fragment.v_Query_Mode = value;
        return value;
    }

    static float setV_Start_X(MapHomeFragment2 fragment, float value) {
        fragment.v_Start_X = value;
        return value;
    }

    static float setV_Start_Y(MapHomeFragment2 fragment, float value) {
        fragment.v_Start_Y = value;
        return value;
    }

    /**
     * Stores the value unchecked; pass only a C_iTouch_Mode_ constant.
     */
    static int setV_Touch_Mode(MapHomeFragment2 fragment, int value) {
        fragment.v_Touch_Mode = value;
        return value;
    }

    static void processActionDown(MapHomeFragment2 fragment, MotionEvent event) {
        fragment.processActionDown(event);
    }

    static void processActionMove(MapHomeFragment2 fragment, MotionEvent event) {
        fragment.processActionMove(event);
    }

    static View getRootView(MapHomeFragment2 fragment) {
        return fragment.rootView;
    }

    static float setV_Old_Distance(MapHomeFragment2 fragment, float value) {
        fragment.v_Old_Distance = value;
        return value;
    }

    static MetroGraphicView2 getV_Metro_View(MapHomeFragment2 fragment) {
        return fragment.v_Metro_View;
    }

    static float spacing(MapHomeFragment2 fragment, MotionEvent event) {
        return fragment.spacing(event);
    }

    static PointF getV_Mid_Point(MapHomeFragment2 fragment) {
        return fragment.v_Mid_Point;
    }

    static void midPoint(MapHomeFragment2 fragment, PointF point, MotionEvent event) {
        fragment.midPoint(point, event);
    }

    static void clickStationIcon1Visible(MapHomeFragment2 fragment) {
        fragment.clickStationIcon1Visible();
    }

    static void clickStationIcon2Visible(MapHomeFragment2 fragment) {
        fragment.clickStationIcon2Visible();
    }

    static void clickStationIcon3Visible(MapHomeFragment2 fragment) {
        fragment.clickStationIcon3Visible();
    }

    static IPlot getPlot(MapHomeFragment2 fragment) {
        return fragment.getPlot();
    }

    static float getV_Scale(MapHomeFragment2 fragment) {
        return fragment.v_Scale;
    }

    static float getV_Current_Trans_X(MapHomeFragment2 fragment) {
        return fragment.v_Current_Trans_X;
    }

    static void topDrawerUp(MapHomeFragment2 fragment) {
        fragment.topDrawerUp();
    }

    static boolean setV_Cancel_Request(MapHomeFragment2 fragment, boolean value) {
        fragment.v_Cancel_Request = value;
        return value;
    }

    /**
     * Replaces the stored reference only; the previous dialog is not dismissed here.
     */
    static ProgressDialog setV_Progress_Dialog(MapHomeFragment2 fragment, ProgressDialog value) {
        fragment.v_Progress_Dialog = value;
        return value;
    }

    static StationEntity setV_Start_Station_Entity(MapHomeFragment2 fragment, StationEntity value) {
        fragment.v_Start_Station_Entity = value;
        return value;
    }
    // endregion

    private StationEntity allStationHitTest(float x, float y) {
        return metroEntity.stationHitTest(x, y, metroEntity.getWeight());
    }

    /**
     * Scale and translation that fit the stations in the view less second pixels at the top and
     * third at the right (within C_fMin_Scale and C_fMax_Scale), moved down by first.
     */
    private void calMapScaleAndTranslate(ArrayList<StationEntity> stations, float first, float second, float third) {
        if (stations.isEmpty()) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (StationEntity station : stations) {
            minX = Math.min(minX, station.getPositionX());
            maxX = Math.max(maxX, station.getPositionX());
            minY = Math.min(minY, station.getPositionY());
            maxY = Math.max(maxY, station.getPositionY());
        }
        float width = v_View_Width - third;
        float height = v_View_Height - second;
        float scale = Math.min(width * 0.8f / Math.max(1, (maxX - minX) * metroEntity.getScale()),
                height * 0.8f / Math.max(1, (maxY - minY) * metroEntity.getScale()));
        v_Scale = Math.max(C_fMin_Scale, Math.min(C_fMax_Scale, scale));
        v_Current_Trans_X = GraphicHelper.calTranslateByPoint((minX + maxX) / 2, width / 2, metroEntity.getWidth(), v_View_Width, v_Scale, metroEntity.getScale());
        v_Current_Trans_Y = GraphicHelper.calTranslateByPoint((minY + maxY) / 2, second + height / 2, metroEntity.getHeight(), v_View_Height, v_Scale, metroEntity.getScale()) + first;
        calMaxTranslate();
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

    /** The route service (StationPath) is the PIS route planner; its answer comes to setLineResult. */
    private void callWebService(String serviceKey, String params) {
        if (!C_sService_Key_Path.equals(serviceKey)) {
            return;
        }
        try {
            JSONObject json = new JSONObject(params);
            startLoading();
            presenter.getRoutePlan(json.getString(C_sExtras_Param_Key_Start), json.getString(C_sExtras_Param_Key_Stop));
        } catch (JSONException e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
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

    private void clickStationIcon1Visible() {
        showStationIconSelected(0);
    }

    private void clickStationIcon2Visible() {
        showStationIconSelected(1);
    }

    private void clickStationIcon3Visible() {
        showStationIconSelected(2);
    }

    /** The icon of the page shown is full, the others faded. */
    private void showStationIconSelected(int index) {
        choiceLine = index;
        int[] ids = {R.id.railmap_clickstation_icon1, R.id.railmap_clickstation_icon2, R.id.railmap_clickstation_icon3};
        for (int i = 0; i < ids.length; i++) {
            rootView.findViewById(ids[i]).setAlpha(i == index ? 1f : 0.4f);
        }
    }

    private void clickStationSet1Icon(StationEntity station, ImageView icon1, ImageView icon2, ImageView icon3) {
        setStationIcon(icon1, station, 0);
        icon2.setVisibility(View.GONE);
        icon3.setVisibility(View.GONE);
    }

    private void clickStationSet2Icon(StationEntity station, ImageView icon1, ImageView icon2, ImageView icon3) {
        setStationIcon(icon1, station, 0);
        setStationIcon(icon2, station, 1);
        icon3.setVisibility(View.GONE);
    }

    private void clickStationSet3Icon(StationEntity station, ImageView icon1, ImageView icon2, ImageView icon3) {
        setStationIcon(icon1, station, 0);
        setStationIcon(icon2, station, 1);
        setStationIcon(icon3, station, 2);
    }

    /** The icon of the station's index-th line. */
    private void setStationIcon(ImageView icon, StationEntity station, int index) {
        String lineId = station.getLines().get(index);
        icon.setImageResource(PisUtil.lineIcon(lineId));
        icon.setContentDescription(metroEntity.getLineNameByLineId(lineId));
        icon.setVisibility(View.VISIBLE);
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

    /** The plot the view draws: the map, the route over the covered map, the flags and the menu. */
    private IPlot getPlot() {
        IPlot base = new RailMapTransferStationsDecorate(new RailMapStationsDecorate(new RailMapTracksDecorate(new RailMapPlot())));
        if (v_Query_Mode == C_iQuery_Mode_Result && v_Route_Tracks != null) {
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

    /** The route drawer: its header is flung up and down, it leads to the ride plans and to buying. */
    private void initBottomView() {
        bottomContainer = rootView.findViewById(R.id.bottomContainer);
        bottomStart = (TextView) rootView.findViewById(R.id.bottomStart);
        bottomEnd = (TextView) rootView.findViewById(R.id.bottomEnd);
        bottomLinesInfoView = (BottomLinesInfoView) rootView.findViewById(R.id.bottomLinesInfoView);
        detector = new GestureDetector(getActivity(), new Gesture());
        rootView.findViewById(R.id.bottom_header).setOnTouchListener(new MapHomeFragment2$1(this));
        rootView.findViewById(R.id.bottom_lines).setOnClickListener(new MapHomeFragment2$2(this));
        rootView.findViewById(R.id.bottom_buy).setOnClickListener(this);
        bottomContainer.setVisibility(View.GONE);
    }

    /** Stations handed to the activity (start, destination) are set, and searched when both are there. */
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

    private View initPopupWindow() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.popup_map_station, null);
    }

    private void initPresenter() {
        presenter = PresenterManager.getMapHomePresenter();
        presenter.init(this, MapHomeModel.class);
    }

    /** The view takes its size once laid out; the map is drawn at the starting zoom, centred. */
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

    private void initView() {
        Layout_RailMap_Btn = (LinearLayout) rootView.findViewById(R.id.Layout_RailMap_Btn);
        Layout_HomePage_ChoseStation = (LinearLayout) rootView.findViewById(R.id.Layout_HomePage_ChoseStation);
        Btn_RailMap_SelectStation_Start = (Button) rootView.findViewById(R.id.Btn_RailMap_SelectStation_Start);
        Btn_RailMap_SelectStation_Stop = (Button) rootView.findViewById(R.id.Btn_RailMap_SelectStation_Stop);
        btn_Loc = (ImageButton) rootView.findViewById(R.id.btn_Loc);
        btn_Clear = (ImageButton) rootView.findViewById(R.id.btn_Clear);
        v_Metro_View = (MetroGraphicView2) rootView.findViewById(R.id.v_Metro_View);
        Btn_RailMap_SelectStation_Start.setOnClickListener(this);
        Btn_RailMap_SelectStation_Stop.setOnClickListener(this);
        btn_Loc.setOnClickListener(this);
        btn_Clear.setOnClickListener(this);
        rootView.findViewById(R.id.map_home_help).setOnClickListener(new MapHomeFragment2$3(this));

        // the station panel: a page of real-time trains per line, chosen by the line icons
        railmapClickstationVp = (ViewPager) rootView.findViewById(R.id.railmapClickstationVp);
        railmapClickstationVp.setPageTransformer(false, new MapHomeFragment2$12(this));
        railmapClickstationVp.addOnPageChangeListener(new MapHomeFragment2$13(this));
        rootView.findViewById(R.id.railmap_clickstation_icon1).setOnClickListener(new MapHomeFragment2$14(this));
        rootView.findViewById(R.id.railmap_clickstation_icon2).setOnClickListener(new MapHomeFragment2$15(this));
        rootView.findViewById(R.id.railmap_clickstation_icon3).setOnClickListener(new MapHomeFragment2$16(this));
        rootView.findViewById(R.id.railmap_clickstation_panel).setOnTouchListener(new MapHomeFragment2$17(this));
    }

    private boolean isGpsEnable() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    private void midPoint(PointF point, MotionEvent event) {
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    private boolean netChecked() {
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The route's tracks and its transfer stations, as the map's route plot reads them. */
    private void prepareTransfer(JSONObject response) {
        v_Route_Tracks = response.optJSONArray("sections");
        v_Transfer_Stations = response.optJSONArray("stations");
        mTransferList.clear();
        for (int i = 0; v_Transfer_Stations != null && i < v_Transfer_Stations.length(); i++) {
            StationEntity station = metroEntity.getStationByName(v_Transfer_Stations.optJSONObject(i).optString("stationname"));
            if (station != null) {
                mTransferList.add(station);
            }
        }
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

    /** One finger drags the map, two zoom it about their middle (C_fMin_Scale to C_fMax_Scale); both stay in range. */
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
            v_Scale = Math.max(C_fMin_Scale, Math.min(C_fMax_Scale, v_Scale * distance / v_Old_Distance));
            v_Is_Zoom_Screen = v_Scale > C_fMin_Scale;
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

    /** Shows a route given as one path of the SubwayPath format: drawn on the map, fitted above the drawer, and in the drawer. */
    private void processLocalResponse(JSONObject response) {
        prepareTransfer(response);
        setBottomView(response);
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

    /** The map menu over the plot, with the overlay of the mode picked in it. */
    private RailMapDecorate processMenuPlot(RailMapDecorate decorate) {
        RailMapDecorate result = decorate;
        if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Recent) {
            RailMapRecentDecorate recent = new RailMapRecentDecorate(decorate);
            recent.setParent(getActivity());
            recent.setRecentStationName(v_Recent_Station_Name);
            result = recent;
        } else if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Closed && v_ClosedInfos != null) {
            RailMapClosedStationsDecorate closed = new RailMapClosedStationsDecorate(decorate);
            closed.setClosedInfos(v_ClosedInfos);
            result = closed;
        } else if (v_Query_Menu_Mode == C_iQuery_Menu_Mode_Throw && v_ThrowInfos != null) {
            RailMapThrowStationsDecorate thrown = new RailMapThrowStationsDecorate(decorate);
            thrown.setClosedInfos(v_ThrowInfos);
            result = thrown;
        }
        RailMapMenuDecorate menu = new RailMapMenuDecorate(result);
        menu.setParent(getActivity());
        menu.setMenuOpenStatus(v_Menu_Opend);
        menu.setMenuMode(v_Query_Menu_Mode);
        return menu;
    }

    /** A route reply in the SubwayPath format: its first path is shown. */
    private void processPathResponse(String response) {
        try {
            processLocalResponse(new JSONObject(response).getJSONArray("data").getJSONObject(0));
        } catch (JSONException e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
    }

    /** Opens the system's location settings; onActivityResult takes it from there. */
    void requestSystemSettingGps() {
        gpsRequest = MAPHOME_REQUEST_GPS;
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), MAPHOME_REQUEST_GPS);
    }

    private void setBottomView(JSONObject data) {
        setBottomView(new Gson().fromJson(data.toString(), SubwayPath.DataBean.class));
    }

    private void setEndStationData(String stationName) {
        StationEntity station = metroEntity.getStationByName(stationName);
        if (station != null) {
            v_Stop_Station_Entity = station;
            end = stationName;
            Btn_RailMap_SelectStation_Stop.setText(stationName);
        }
    }

    /**
     * Package-private so MapHomeFragment2$21 can call it from the popup's end button. Being final,
     * subclasses cannot override it.
     */
    final void setEndStationDataWithAuto(String stationName) {
        setEndStationData(stationName);
        startSearch();
    }

    private void setPopupWindowData(StationEntity station, View view) {
        ((TextView) view.findViewById(R.id.map_station_popup_name)).setText(station.getName());
        view.findViewById(R.id.map_station_popup_start).setOnClickListener(new MapHomeFragment2$20(this, station));
        view.findViewById(R.id.map_station_popup_stop).setOnClickListener(new MapHomeFragment2$21(this, station));
        view.findViewById(R.id.map_station_popup_detail).setOnClickListener(new MapHomeFragment2$19(this, station));
        view.findViewById(R.id.map_station_popup_trains).setOnClickListener(new MapHomeFragment2$9(this, station));
    }

    private void setStartStationData(String stationName) {
        StationEntity station = metroEntity.getStationByName(stationName);
        if (station != null) {
            v_Start_Station_Entity = station;
            start = stationName;
            Btn_RailMap_SelectStation_Start.setText(stationName);
        }
    }

    /**
     * Package-private for MapHomeFragment2$20's start button; final for the same reason as the
     * end-station version.
     */
    final void setStartStationDataWithAuto(String stationName) {
        setStartStationData(stationName);
        startSearch();
    }

    /** Over a route a tapped station asks whether it becomes the new start or destination. */
    private void showClickDialog(StationEntity station) {
        showClickStationName = station.getName();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_map_station_click, null);
        ((TextView) view.findViewById(R.id.map_station_click_name)).setText(showClickStationName);
        view.findViewById(R.id.map_station_click_start).setOnClickListener(new MapHomeFragment2$10(this, station));
        view.findViewById(R.id.map_station_click_stop).setOnClickListener(new MapHomeFragment2$11(this, station));
        clickStationDialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        clickStationDialog.show();
    }

    void showHelpWindow(View anchor) {
        mHelpWindow = new HelpWindow(getActivity(), R.layout.window_help_map_home, 11);
        mHelpWindow.init();
        mHelpWindow.showMoreWindow(anchor);
    }

    /** The station panel: a real-time page per line of the station (three at most), picked by the line icons. */
    void showMapStationBottom(StationEntity station, SelectRailmapStationIcons icons) {
        showClickStationName = station.getName();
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
        List<String> lines = station.getLines();
        for (int i = 0; i < lines.size() && i < 3; i++) {
            MapClickFragment page = new MapClickFragment();
            Bundle args = new Bundle();
            args.putString(MapClickFragment.STATION_NAME, station.getName());
            args.putString(MapClickFragment.LINE_NAME, lines.get(i));
            page.setArguments(args);
            adapter.addFragment(page, metroEntity.getLineNameByLineId(lines.get(i)));
        }
        railmapClickstationVp.setAdapter(adapter);
        if (adapter.getCount() == 1) {
            clickStationSet1Icon(station, icons.icon1, icons.icon2, icons.icon3);
        } else if (adapter.getCount() == 2) {
            clickStationSet2Icon(station, icons.icon1, icons.icon2, icons.icon3);
        } else {
            clickStationSet3Icon(station, icons.icon1, icons.icon2, icons.icon3);
        }
        ((TextView) rootView.findViewById(R.id.railmap_clickstation_name)).setText(showClickStationName);
        rootView.findViewById(R.id.railmap_clickstation_panel).setVisibility(View.VISIBLE);
        clickStationIcon1Visible();
    }

    /** The popup over a tapped station: its name, start, destination, details and its trains now. */
    private void showMapStationWindow(StationEntity station) {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        View view = initPopupWindow();
        setPopupWindowData(station, view);
        window = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        window.setOnDismissListener(new MapHomeFragment2$18(this));
        int x = (int) (GraphicHelper.calScreenPositionX(v_View_Width, metroEntity.getWidth(), station.getPositionX(), v_Scale, metroEntity.getScale()) + v_Current_Trans_X);
        int y = (int) (GraphicHelper.calScreenPositionY(v_View_Height, metroEntity.getHeight(), station.getPositionY(), v_Scale, metroEntity.getScale()) + v_Current_Trans_Y);
        window.showAtLocation(rootView, Gravity.TOP | Gravity.LEFT, x, y);
        isShowPopupWindow = true;
    }

    private void showProcessDialog(String message) {
        stopProgressDialog();
        v_Progress_Dialog = new ProgressDialog(getActivity());
        v_Progress_Dialog.setMessage(message);
        v_Progress_Dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.map_home_cancel), v_Cancel_Process_Dialog);
        v_Progress_Dialog.setCancelable(false);
        v_Progress_Dialog.show();
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Searches the route once both ends are picked and differ. */
    private void startSearch() {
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

    private void stopProgressDialog() {
        if (v_Progress_Dialog != null) {
            v_Progress_Dialog.dismiss();
            v_Progress_Dialog = null;
        }
    }

    private void toBuyTicket() {
        startActivity(new Intent(getActivity(), ViewTicketSelectStationPrice.class));
    }

    /** The drawer slides down to its header. */
    private void topDrawerDown() {
        bottomHeight = bottomContainer.getHeight() - rootView.findViewById(R.id.bottom_header).getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, 0, bottomHeight);
        animator.addListener(new MapHomeFragment2$23(this));
        animator.setDuration(200).start();
    }

    /** The drawer slides up, showing the lines ridden again. */
    private void topDrawerUp() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(bottomContainer, View.TRANSLATION_Y, bottomContainer.getTranslationY(), 0);
        animator.addListener(new MapHomeFragment2$22(this));
        animator.setDuration(200).start();
    }

    /** Stations of modes 3 and 4 are not in service and are not picked. */
    boolean checkStationMod(StationEntity station) {
        return !"3".equals(station.getMod()) && !"4".equals(station.getMod());
    }

    /** True when GPS is on; else offers the location settings. */
    protected boolean gPSStatus() {
        if (isGpsEnable()) {
            return true;
        }
        new AlertDialog.Builder(getActivity()).setMessage(R.string.map_home_gps)
                .setPositiveButton(R.string.map_home_gps_set, new MapHomeFragment2$4(this))
                .setNegativeButton(R.string.map_home_cancel, new MapHomeFragment2$5(this)).show();
        return false;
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

    @Override
    public void onClick(View view) {
        if (view == Btn_RailMap_SelectStation_Start || view == Btn_RailMap_SelectStation_Stop) {
            // the search answers to request 1 for the start, 2 for the destination
            int need = view == Btn_RailMap_SelectStation_Start ? 1 : 2;
            Intent intent = new Intent(getActivity(), SearchStationActivity.class);
            intent.putExtra(SearchStationActivity.EXTRA_NEED_STATION, need);
            startActivityForResult(intent, need);
        } else if (view == btn_Loc) {
            if (gPSStatus()) {
                calRecentStation();
                directCurrentPosition(v_Recent_Station_Name);
            }
        } else if (view == btn_Clear) {
            clearMap();
        } else if (view.getId() == R.id.bottom_buy) {
            toBuyTicket();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v_Res = getResources();
        v_Start_Bmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_start);
        v_Stop_Bmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_stop);
        mTransferBmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_transfer);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_map_home2, container, false);
        initView();
        initBottomView();
        initPresenter();
        initRailMap();
        initGetData();
        return rootView;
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && gPSStatus()) {
            calRecentStation();
            directCurrentPosition(v_Recent_Station_Name);
        }
    }

    /** MetroGraphicView2 draws on its own thread: it is handed the plot again. */
    @Override
    public void onResume() {
        super.onResume();
        if (v_View_Width > 0) {
            v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
        }
    }

    /**
     * A web service's reply: for the route service (StationPath) the route in the SubwayPath
     * format, unless its search was cancelled. No other service's reply is read here.
     */
    public void response(String key, String result) {
        if (!C_sService_Key_Path.equals(key)) {
            return;
        }
        stopProgressDialog();
        if (!v_Cancel_Request) {
            processPathResponse(result);
        }
    }

    /**
     * Overloads the private JSONObject version. A bare null argument is ambiguous between the two
     * and needs a cast.
     */
    void setBottomView(SubwayPath.DataBean data) {
        fee = data.getFee();
        String price = TextUtils.isEmpty(presenter.price) ? String.valueOf(fee) : presenter.price;
        bottomStart.setText(getString(R.string.map_home_last_train, start, presenter.lastTrains[0]));
        bottomEnd.setText(getString(R.string.map_home_last_train, end, presenter.lastTrains[1]));
        ((TextView) rootView.findViewById(R.id.bottom_info)).setText(getString(R.string.map_home_route_info,
                data.getTotaltime(), data.getPassstations(), price));
        bottomLinesInfoView.setLinesInfo(data.getSections(), data.getStations());
        bottomContainer.setVisibility(View.VISIBLE);
        bottomContainer.setTranslationY(0);
        hasToTop = true;
        hasToBottom = false;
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

    /** A path found offline, held by the presenter as one path of the SubwayPath format. */
    @Override
    public void setLineResultLocal() {
        stopLoading(true, "");
        if (v_Cancel_Request) {
            return;
        }
        try {
            processLocalResponse(new JSONObject(presenter.routePlanResult));
        } catch (JSONException e) {
            showErrorDialog(getString(R.string.map_home_no_route));
        }
    }

    void showErrorDialog(String message) {
        lv_Error_Dlg = new AlertDialog.Builder(getActivity()).setMessage(message)
                .setPositiveButton(R.string.map_home_ok, v_Cancel_Error_Dialog);
        lv_Error_Dlg.show();
    }

    @Override
    public void startLoading() {
        showProcessDialog(getString(R.string.map_home_searching));
    }

    @Override
    public void stopLoading(boolean success, String message) {
        stopProgressDialog();
        if (!success) {
            showErrorDialog(message);
        }
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to the fragment that created
     * it.
     */
    class Gesture extends GestureDetector.SimpleOnGestureListener {
        static {
            fixHelper.fixfunc(new int[]{6457, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * Velocities are in pixels per second. Returning true reports the fling as handled: a
         * vertical fling of more than 3 px moves the drawer from the opposite end, the map with it.
         */
        @Override
        public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
            if (downEvent == null || moveEvent == null) {
                return false;
            }
            if (moveEvent.getY() - downEvent.getY() > 3 && !animationState && !hasToBottom && hasToTop) {
                animationState = true;
                topDrawerDown();
                v_Current_Trans_Y = 0;
            } else if (downEvent.getY() - moveEvent.getY() > 3 && !animationState && hasToBottom && !hasToTop) {
                animationState = true;
                topDrawerUp();
                // the map moves up by 150 dp with the drawer
                v_Current_Trans_Y = -(int) (150 * getResources().getDisplayMetrics().density);
            } else {
                return false;
            }
            if (null != v_Metro_View) v_Metro_View.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
            return true;
        }
    }
}
