package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.customview.BottomLinesInfoView;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.model.subwaypath.SubwayPath;
import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.business.RailMapDecorate;
import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.view.MetroGraphicView2;
import enfc.metro.tools.SelectRailmapStationIcons;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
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
     * Created once and handed out by reference through access$2100, so every caller shares and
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
     * Starts empty; access$1100 returns this same list, so callers see and change its contents.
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

        @Override
        public native void onClick(DialogInterface dialog, int which);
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

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };
    // endregion

    private View.OnTouchListener v_Map_View_Listener = new View.OnTouchListener() {
        // These live on the listener instance, so they persist between onTouch calls and start at
        // 0 for each new fragment.
        long downTime = 0L;
        long eventTime = 0L;

        static {
            fixHelper.fixfunc(new int[]{6240, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public native boolean onTouch(View view, MotionEvent event);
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
    static void access$000(MapHomeFragment2 fragment) {
        fragment.topDrawerDown();
    }

    /**
     * These static accessors take the fragment explicitly and read or write its private members
     * directly. They do no checks, so a null fragment throws NullPointerException.
     */
    static float access$100(MapHomeFragment2 fragment) {
        return fragment.v_Current_Trans_Y;
    }

    /**
     * Setters ending in 02 assign the field and return the same value, so an assignment used
     * inside an expression still yields that value.
     */
    static StationEntity access$1002(MapHomeFragment2 fragment, StationEntity value) {
        fragment.v_Stop_Station_Entity = value;
        return value;
    }

    static float access$102(MapHomeFragment2 fragment, float value) {
        fragment.v_Current_Trans_Y = value;
        return value;
    }

    static ArrayList access$1100(MapHomeFragment2 fragment) {
        return fragment.v_All_Lines_RL;
    }

    /**
     * Stores the value unchecked; pass only a C_iQuery_Mode_ constant.
     */
    static int access$1202(MapHomeFragment2 fragment, int value) {
        fragment.v_Query_Mode = value;
        return value;
    }

    static float access$1302(MapHomeFragment2 fragment, float value) {
        fragment.v_Start_X = value;
        return value;
    }

    static float access$1402(MapHomeFragment2 fragment, float value) {
        fragment.v_Start_Y = value;
        return value;
    }

    /**
     * Stores the value unchecked; pass only a C_iTouch_Mode_ constant.
     */
    static int access$1502(MapHomeFragment2 fragment, int value) {
        fragment.v_Touch_Mode = value;
        return value;
    }

    static void access$1600(MapHomeFragment2 fragment, MotionEvent event) {
        fragment.processActionDown(event);
    }

    static void access$1700(MapHomeFragment2 fragment, MotionEvent event) {
        fragment.processActionMove(event);
    }

    static View access$1800(MapHomeFragment2 fragment) {
        return fragment.rootView;
    }

    static float access$1902(MapHomeFragment2 fragment, float value) {
        fragment.v_Old_Distance = value;
        return value;
    }

    static MetroGraphicView2 access$200(MapHomeFragment2 fragment) {
        return fragment.v_Metro_View;
    }

    static float access$2000(MapHomeFragment2 fragment, MotionEvent event) {
        return fragment.spacing(event);
    }

    static PointF access$2100(MapHomeFragment2 fragment) {
        return fragment.v_Mid_Point;
    }

    static void access$2200(MapHomeFragment2 fragment, PointF point, MotionEvent event) {
        fragment.midPoint(point, event);
    }

    static void access$2500(MapHomeFragment2 fragment) {
        fragment.clickStationIcon1Visible();
    }

    static void access$2600(MapHomeFragment2 fragment) {
        fragment.clickStationIcon2Visible();
    }

    static void access$2700(MapHomeFragment2 fragment) {
        fragment.clickStationIcon3Visible();
    }

    static IPlot access$300(MapHomeFragment2 fragment) {
        return fragment.getPlot();
    }

    static float access$400(MapHomeFragment2 fragment) {
        return fragment.v_Scale;
    }

    static float access$500(MapHomeFragment2 fragment) {
        return fragment.v_Current_Trans_X;
    }

    static void access$600(MapHomeFragment2 fragment) {
        fragment.topDrawerUp();
    }

    static boolean access$702(MapHomeFragment2 fragment, boolean value) {
        fragment.v_Cancel_Request = value;
        return value;
    }

    /**
     * Replaces the stored reference only; the previous dialog is not dismissed here.
     */
    static ProgressDialog access$802(MapHomeFragment2 fragment, ProgressDialog value) {
        fragment.v_Progress_Dialog = value;
        return value;
    }

    static StationEntity access$902(MapHomeFragment2 fragment, StationEntity value) {
        fragment.v_Start_Station_Entity = value;
        return value;
    }
    // endregion

    private native StationEntity allStationHitTest(float x, float y);

    /**
     * Native, like the methods around it. If no body is bound when it is called, Java throws
     * UnsatisfiedLinkError.
     */
    private native void calMapScaleAndTranslate(ArrayList<StationEntity> stations, float first, float second, float third);

    private native void calMaxTranslate();

    private native void calRecentStation();

    private native void callWebService(String serviceKey, String params);

    private native void clearMap();

    private native void clickStationIcon1Visible();

    private native void clickStationIcon2Visible();

    private native void clickStationIcon3Visible();

    private native void clickStationSet1Icon(StationEntity station, ImageView icon1, ImageView icon2, ImageView icon3);

    private native void clickStationSet2Icon(StationEntity station, ImageView icon1, ImageView icon2, ImageView icon3);

    private native void clickStationSet3Icon(StationEntity station, ImageView icon1, ImageView icon2, ImageView icon3);

    private native void directCurrentPosition(String stationName);

    private native void directRecentPosition(String stationName);

    private native IPlot getPlot();

    private native void initBottomView();

    private native void initGetData();

    private native View initPopupWindow();

    private native void initPresenter();

    private native void initRailMap();

    private native void initView();

    private native boolean isGpsEnable();

    private native void midPoint(PointF point, MotionEvent event);

    private native boolean netChecked();

    private native void prepareTransfer(JSONObject response);

    private native void processActionDown(MotionEvent event);

    private native void processActionMove(MotionEvent event);

    private native void processLocalResponse(JSONObject response);

    private native RailMapDecorate processMenuPlot(RailMapDecorate decorate);

    private native void processPathResponse(String response);

    private native void requestSystemSettingGps();

    private native void setBottomView(JSONObject data);

    private native void setEndStationData(String stationName);

    /**
     * Package-private so MapHomeFragment2$21 can call it from the popup's end button. Being final,
     * subclasses cannot override it.
     */
    final native void setEndStationDataWithAuto(String stationName);

    private native void setPopupWindowData(StationEntity station, View view);

    private native void setStartStationData(String stationName);

    /**
     * Package-private for MapHomeFragment2$20's start button; final for the same reason as the
     * end-station version.
     */
    final native void setStartStationDataWithAuto(String stationName);

    private native void showClickDialog(StationEntity station);

    private native void showHelpWindow(View anchor);

    private native void showMapStationBottom(StationEntity station, SelectRailmapStationIcons icons);

    private native void showMapStationWindow(StationEntity station);

    private native void showProcessDialog(String message);

    private native float spacing(MotionEvent event);

    private native void startSearch();

    private native void stopProgressDialog();

    private native void toBuyTicket();

    private native void topDrawerDown();

    private native void topDrawerUp();

    native boolean checkStationMod(StationEntity station);

    protected native boolean gPSStatus();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onBackPressed();

    @Override
    public native void onClick(View view);

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Nullable
    @Override
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    @Override
    public native void onResume();

    public native void response(String key, String result);

    /**
     * Overloads the private JSONObject version. A bare null argument is ambiguous between the two
     * and needs a cast.
     */
    native void setBottomView(SubwayPath.DataBean data);

    @Override
    public native void setLineResult();

    @Override
    public native void setLineResultLocal();

    native void showErrorDialog(String message);

    @Override
    public native void startLoading();

    @Override
    public native void stopLoading(boolean success, String message);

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
         * Velocities are in pixels per second. Returning true reports the fling as handled.
         */
        @Override
        public native boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY);
    }
}
