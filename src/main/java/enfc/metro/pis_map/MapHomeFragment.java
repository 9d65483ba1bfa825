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
import enfc.metro.railmap.view.MetroGraphicView;
import enfc.metro.tools.SelectRailmapStationIcons;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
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
     * Its onClick is native. The static block registers that implementation when the anonymous
     * class is initialised, which is before the first click.
     */
    private DialogInterface.OnClickListener v_Cancel_Error_Dialog = new DialogInterface.OnClickListener() {
        static {
            fixHelper.fixfunc(new int[]{8927, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onClick(DialogInterface dialog, int which);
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

        @Override
        public native void onClick(DialogInterface dialog, int which);
    };

    /**
     * downTime and eventTime belong to this listener instance, so they keep their values from one
     * touch event to the next.
     */
    private View.OnTouchListener v_Map_View_Listener = new View.OnTouchListener() {
        long downTime = 0L;
        long eventTime = 0L;

        static {
            fixHelper.fixfunc(new int[]{9498, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        @SuppressLint("ClickableViewAccessibility")
        public native boolean onTouch(View v, MotionEvent event);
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
    public native View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                    @Nullable Bundle savedInstanceState);

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native boolean onBackPressed();

    private native void setBottomView(JSONObject jo);

    private native void initView();

    private native void initBottomView();

    private native void initGetData();

    private native void initPresenter();

    @Override
    public native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onDestroyView();

    private native boolean isGpsEnable();

    private native void stopProgressDialog();

    private native void requestSystemSettingGps();

    /**
     * Package-visible so that MapHomeStationTabClickListener can call it.
     */
    final native void clickStationIcon3Visible();

    private native void initRailMap();

    private native void directRecentPosition(String stationName);

    private native void directCurrentPosition(String stationName);

    /**
     * 查询操作
     */

    private native void startSearch();

    private native void prepareTransfer(JSONObject jo);

    /**
     * Gesture.onFling passes the result to v_Metro_View.refresh, together with the current scale
     * and translation.
     */
    private native IPlot getPlot();

    private native void processActionDown(MotionEvent event);

    private native void processActionMove(MotionEvent event);

    private native float spacing(MotionEvent event);

    private native void calMaxTranslate();

    private native void midPoint(PointF point, MotionEvent event);

    private native void calMapScaleAndTranslate(ArrayList<StationEntity> lineStations, float translateY, float top, float right);

    private native StationEntity allStationHitTest(float x, float y);

    private native void calRecentStation();

    private native void processLocalResponse(JSONObject jo);

    private native void clearMap();

    private native void showClickDialog(StationEntity startStation);

    private native void showProcessDialog(String message);

    private native void callWebService(String webService, String parameter);

    private native void processPathResponse(String json);

    native boolean checkStationMod(StationEntity temp);

    private native RailMapDecorate processMenuPlot(RailMapDecorate plot);

    private native void setStartStationData(String name);

    private native void setEndStationData(String name);

    private native void showMapStationWindow(final StationEntity stationEntity);

    private native void showHelpWindow(View view);

    private native View initPopupWindow();

    private native void setPopupWindowData(StationEntity station, View view);

    /**
     * Package-visible so that StartStationClickListener and EndStationClickListener can call these
     * before they dismiss the popup.
     */
    final native void setStartStationDataWithAuto(String name);

    final native void setEndStationDataWithAuto(String startName);

    @Override
    public native void setLineResult();

    native void setBottomView(SubwayPath.DataBean dataBean);

    private native void toBuyTicket();

    @Override
    public native void setLineResultLocal();

    protected native boolean gPSStatus();

    native void showErrorDialog(String message);

    @Override
    public native void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    @Override
    public native void onResume();

    private native void showMapStationBottom(final StationEntity stationEntity,SelectRailmapStationIcons icons);

    private native void clickStationIcon1Visible();

    private native void clickStationIcon2Visible();

    private native void clickStationSet1Icon(final StationEntity stationEntity,ImageView icon1, ImageView icon2,  ImageView icon3);

    private native void clickStationSet2Icon(final StationEntity stationEntity,ImageView icon1,ImageView icon2,  ImageView icon3);

    private native void clickStationSet3Icon(final StationEntity stationEntity,ImageView icon1, ImageView icon2, ImageView icon3);

    @Override
    public native void onClick(View v);
    private native void topDrawerUp();

    private native void topDrawerDown();

    private native boolean netChecked();

    @Override
    public native void startLoading();

    @Override
    public native void stopLoading(boolean isSuccess, String startEnd);



}
