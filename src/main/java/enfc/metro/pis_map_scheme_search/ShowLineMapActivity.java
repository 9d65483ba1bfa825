package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.view.MetroGraphicView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Shows the metro map for the line id passed under INTENT_NEED_STRING_LINENO. Most lifecycle,
 * hit-test and transform methods are declared native.
 */
@NBSInstrumented
public class ShowLineMapActivity extends Activity implements View.OnClickListener, TraceFieldInterface{

    /*********************************************************************************************/
    private TextView tvLine;
    private MetroGraphicView mapView;
    private ImageButton btn_Clear,btn_Loc;

    /*********************************************************************************************/
    public static final String INTENT_NEED_STRING_LINENO  = "lineNo";

    /*********************************************************************************************/

    private Resources v_Res;

    private String v_Select_Line_ID;
    private ArrayList<StationEntity> lineStations;

    private ArrayList<DynainfoEntity> v_ClosedInfos;
    private ArrayList<DynainfoEntity> v_ThrowInfos;
    private JSONArray v_Transfer_Stations;
    private JSONArray v_Route_Tracks;

    private String jsonStr;

    private StationEntity v_Start_Station_Entity;
    private StationEntity v_Stop_Station_Entity;
    private StationEntity v_Current_Hit_Station_Entity;
    private IPlot v_Current_Plot;

    private Bitmap v_Start_Bmp;
    private Bitmap v_Stop_Bmp;
    private Bitmap mTransferBmp;

    // 当前平移量
    private float v_Current_Trans_X;
    private float v_Current_Trans_Y;
    // 当前变换最大可平移范围
    private float v_Max_Right_Translate;
    private float v_Max_Left_Translate;
    private float v_Max_Top_Translate;
    private float v_Max_Bottom_Translate;
    // 地图视图区域实际宽/高度
    private float v_View_Width;
    private float v_View_Height;
    // touch事件/点选的简单处理控制
    private float v_Start_X;
    private float v_Start_Y;
    private float v_Stop_X;
    private float v_Stop_Y;
    /**
     * Drag starts on the first finger; zoom needs a second one. Both reset to none when a finger
     * lifts.
     */
    private final int C_iTouch_Mode_None = 0;
    private final int C_iTouch_Mode_Drag = 1;
    private final int C_iTouch_Mode_Zoom = 2;
    private int v_Touch_Mode = C_iTouch_Mode_None;
    // 当前缩放级别
    private float v_Scale = 1.0f;
    // 缩放倍数的范围控制
    private float C_fMax_Scale = 2.0f;
    private float C_fMin_Scale = 0.5f;
    // 两根手指的中点
    private PointF v_Mid_Point = new PointF();
    // 当前缩放时 两根手指的距离
    private float v_Old_Distance;
    // 查询模式
    private final int C_iQuery_Mode_Base = 0;
    private final int C_iQuery_Mode_Flag = 1; // 起点、终点
    private final int C_iQuery_Mode_Result = 2; // 换乘站点+换乘线路
    private final int C_iQuery_Mode_Line = 3; // 按线路查询
    private final int C_iQuery_Mode_Selected = 4;
    private final int C_iQuery_Mode_Line_Selected = 5;
    private final int C_iQuery_Mode_ShowStation = 6;
    private int v_Query_Mode = C_iQuery_Mode_Base;
    // 当前菜单的操作状态
    private final int C_iQuery_Menu_Mode_Base = 0; // 初始状态 无操作
    private final int C_iQuery_Menu_Mode_Recent = 1; // 最近查询
    private final int C_iQuery_Menu_Mode_Limit = 2; // 限流
    private final int C_iQuery_Menu_Mode_Closed = 3; // 关闭站点
    /**
     * Menu mode values are not in declaration order, so compare by value, not position.
     */
    private final int C_iQuery_Menu_Mode_Throw = 6;
    private final int C_iQuery_Menu_Mode_Construction = 4; // 施工
    private final int C_iQuery_Menu_Mode_Transfer = 5; // 临时换乘
    private int v_Query_Menu_Mode = C_iQuery_Menu_Mode_Base;
    // 地图菜单的打开关闭控制
    private boolean v_Menu_Opend = false;
    //临时换乘数据
    private List<StationEntity> mTransferList = new ArrayList<>();
    // 是否zoom屏
    private boolean v_Is_Zoom_Screen = false;

    private boolean v_Show_Track_Load_Status = true;

    private ArrayList<RelativeLayout> v_All_Lines_RL = new ArrayList<>();


    private String v_Recent_Station_Name = "";

    private String v_Frome_Key = "";

    private boolean v_UnReach = false;

    private boolean MorePath = false;

    /**
     * Field initializers run at construction, before onCreate, so the map data is taken from the
     * controller at that point.
     */
    MetroController metroController = MetroController.getInstance();
    MetroEntity metroEntity = metroController.getMetroEntity();

    static {
        // Runs once when the class loads, before any native method below can be called.
        fixHelper.fixfunc(new int[]{3094, 3095, 3096, 3097, 3098, 3099, 3100, 3101, 3102, 3103, 3104, 3105, 3106, 3107,
                3108, 3109, 3110});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Touch事件处理
     */
    private View.OnTouchListener v_Map_View_Listener = new View.OnTouchListener() {
        long downTime = 0;
        long eventTime = 0;
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Masking drops the pointer index, so secondary-finger down and up events reach their
            // cases.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    v_Start_X = event.getX();
                    v_Start_Y = event.getY();
                    v_Touch_Mode = C_iTouch_Mode_Drag;
                    downTime = event.getDownTime();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Records the starting finger distance and midpoint, which later moves compare
                    // against to scale around that point.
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
                    // A press released within 200 ms is treated as a tap and passed to
                    // processActionDown; longer presses count only as drags.
                    if (eventTime - downTime < 200) {
                        processActionDown(event);
                    }
                // ACTION_UP has no break, so this reset and redraw also run after every
                // single-finger release.
                case MotionEvent.ACTION_POINTER_UP:
                    v_Touch_Mode = C_iTouch_Mode_None;
                    if (mapView != null) {
                        mapView.refresh(getPlot(), v_Scale,
                                v_Current_Trans_X, v_Current_Trans_Y);
                    }
                    break;
                default:
                    break;
            }
            // Returning true consumes the event, which keeps later events of the same gesture
            // coming to this listener.
            return true;
        }
    };

    // 以下方法的实现由 fixHelper 在运行时提供
    private native void calMapScaleAndTranslate(ArrayList<StationEntity> entities_n,
                                               float v_MapView_Scale, float v_X, float v_Y);

    private native void calMaxTranslate();

    private native void processActionDown(MotionEvent event);

    private native void processActionMove(MotionEvent event);

    private native IPlot getPlot();

    private native float spacing(MotionEvent event);

    private native void midPoint(PointF point, MotionEvent event);

    private native StationEntity allStationHitTest(float X, float Y);

    private native String getStationCode(String line_id, String station_id, String line_id_secondary);

    private native String getCode(String getCode1, StationEntity stationById);

    private native void initJsonData(String jsonStr);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(@Nullable Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();
}
