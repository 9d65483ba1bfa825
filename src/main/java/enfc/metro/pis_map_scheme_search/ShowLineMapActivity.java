/*
 * Turns one metro line into a route drawn on the full map and handles panning, pinch zoom and taps
 * on it. onCreate reads the line id, builds a JSON route of consecutive station sections and of
 * the stations on more than one line, then parses it back into v_Route_Tracks and
 * v_Transfer_Stations. getPlot feeds these to a new chain of plot decorators on every redraw. The
 * touch listener, onClick and getPlot share the view state: v_Scale, v_Current_Trans_X/Y, the four
 * translate bounds and v_Query_Mode. The map is fitted only in a post-layout runnable, once the
 * view has a size, and calMaxTranslate must follow any change of v_Scale before translations are
 * clamped.
 */
package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.R;

import enfc.metro.railmap.business.GraphicHelper;
import enfc.metro.railmap.business.IPlot;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.business.RailController;
import enfc.metro.railmap.business.RailMapCoverDecorate;
import enfc.metro.railmap.business.RailMapPlot;
import enfc.metro.railmap.business.RailMapQueryFlagDecorate;
import enfc.metro.railmap.business.RailMapQueryResultDecorate;
import enfc.metro.railmap.business.RailMapSelectedDecorate;
import enfc.metro.railmap.business.RailMapStationsDecorate;
import enfc.metro.railmap.business.RailMapTracksDecorate;
import enfc.metro.railmap.business.RailMapTransferStationsDecorate;
import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.view.MetroGraphicView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the metro map for the line id passed under INTENT_NEED_STRING_LINENO, the line drawn as a
 * route over the covered map; it can be dragged, zoomed and its stations tapped.
 */
@NBSInstrumented
public class ShowLineMapActivity extends Activity implements View.OnClickListener, TraceFieldInterface{

    /*********************************************************************************************/
    private TextView tvLine;
    /**
     * Drawn through refresh with the plot from getPlot, the scale and the translation; every
     * redraw in this class goes through it.
     */
    private MetroGraphicView mapView;
    private ImageButton btn_Clear,btn_Loc;

    /*********************************************************************************************/
    public static final String INTENT_NEED_STRING_LINENO  = "lineNo";

    /*********************************************************************************************/

    private Resources v_Res;

    /**
     * Line id from the intent; it selects lineStations, the title and the code used for each route
     * section.
     */
    private String v_Select_Line_ID;
    /**
     * The line's stations in order; they are used to fit the view, to build the route and as the
     * only candidates for a tap.
     */
    private ArrayList<StationEntity> lineStations;

    private ArrayList<DynainfoEntity> v_ClosedInfos;
    private ArrayList<DynainfoEntity> v_ThrowInfos;
    /**
     * Filled by initJsonData, and set to empty arrays when parsing fails, so getPlot never passes
     * them on as null.
     */
    private JSONArray v_Transfer_Stations;
    private JSONArray v_Route_Tracks;

    private String jsonStr;

    /**
     * Start and stop flags are the line's ends; both stay null for a loop, so no end flags are
     * drawn.
     */
    private StationEntity v_Start_Station_Entity;
    private StationEntity v_Stop_Station_Entity;
    /**
     * Set by a tap on a line station and cleared by btn_Clear or a tap beside the stations.
     */
    private StationEntity v_Current_Hit_Station_Entity;
    /**
     * The plot built by the last getPlot call.
     */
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
    /**
     * Set in the post-layout runnable; zero until then.
     */
    private float v_View_Height;
    // touch事件/点选的简单处理控制
    private float v_Start_X;
    private float v_Start_Y;
    private float v_Stop_X;
    private float v_Stop_Y;
    /**
     * Drag after one finger goes down, zoom once a second finger joins, none after any finger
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
    /**
     * Of these modes, this class itself only sets C_iQuery_Mode_Line and
     * C_iQuery_Mode_ShowStation, and getPlot tests only the latter.
     */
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


    /**
     * Name of the station nearest the user, set when btn_Loc finds one.
     */
    private String v_Recent_Station_Name = "";

    private String v_Frome_Key = "";

    private boolean v_UnReach = false;

    private boolean MorePath = false;

    /**
     * Both the controller and the map data are taken from the shared MetroController when the
     * activity is created.
     */
    MetroController metroController = MetroController.getInstance();
    MetroEntity metroEntity = metroController.getMetroEntity();

    static {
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
        // Used to tell a tap from a drag by how long the finger stayed down.
        long downTime = 0;
        long eventTime = 0;
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Masking drops the pointer index, so a second finger's ACTION_POINTER_DOWN still
            // matches its case.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    v_Start_X = event.getX();
                    v_Start_Y = event.getY();
                    v_Touch_Mode = C_iTouch_Mode_Drag;
                    downTime = event.getDownTime();
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    // Distance and midpoint of the first two fingers become the reference that
                    // later moves are scaled against.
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
                    // A release less than 200 ms after the press counts as a tap, e.g. down at
                    // 1000 ms and up at 1150 ms; with no break, the case below also runs, ending
                    // the gesture and redrawing.
                    if (eventTime - downTime < 200) {
                        processActionDown(event);
                    }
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
            // Consuming every event keeps the following MOVE and UP events coming to this
            // listener.
            return true;
        }
    };

    /**
     * Scale and translation that fit the given stations in a view of v_X by v_Y pixels, within the
     * zoom range; v_MapView_Scale is the map's own scale.
     */
    private void calMapScaleAndTranslate(ArrayList<StationEntity> entities_n,
                                         float v_MapView_Scale, float v_X, float v_Y) {
        // No stations leaves the current scale and translation unchanged.
        if (entities_n.isEmpty()) {
            return;
        }
        // Bounding box of the stations in map data coordinates.
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (StationEntity station : entities_n) {
            minX = Math.min(minX, station.getPositionX());
            maxX = Math.max(maxX, station.getPositionX());
            minY = Math.min(minY, station.getPositionY());
            maxY = Math.max(maxY, station.getPositionY());
        }
        // the line takes at most four fifths of the view each way
        float scale = Math.min(v_X * 0.8f / Math.max(1, (maxX - minX) * v_MapView_Scale),
                v_Y * 0.8f / Math.max(1, (maxY - minY) * v_MapView_Scale));
        // Math.max(1, …) above stops a zero span, such as one station or stations in a row, from
        // dividing by zero; e.g. a 1000×800 view, a 500×200 span and map scale 1 give min(800/500,
        // 640/200) = 1.6, which lies inside 0.5–2.
        v_Scale = Math.max(C_fMin_Scale, Math.min(C_fMax_Scale, scale));
        // Translation that puts the middle of the bounding box at the middle of the view at the
        // new scale.
        v_Current_Trans_X = GraphicHelper.calTranslateByPoint((minX + maxX) / 2, v_X / 2, metroEntity.getWidth(), v_X, v_Scale, v_MapView_Scale);
        v_Current_Trans_Y = GraphicHelper.calTranslateByPoint((minY + maxY) / 2, v_Y / 2, metroEntity.getHeight(), v_Y, v_Scale, v_MapView_Scale);
    }

    /** How far the map may be moved at the current scale: each edge of the map up to the view's middle. */
    private void calMaxTranslate() {
        // Screen positions of the map's four edges at v_Scale, via the same GraphicHelper mapping
        // the drawing uses.
        float left = GraphicHelper.calScreenPositionX(v_View_Width, metroEntity.getWidth(), 0, v_Scale, metroEntity.getScale());
        float right = GraphicHelper.calScreenPositionX(v_View_Width, metroEntity.getWidth(), metroEntity.getWidth(), v_Scale, metroEntity.getScale());
        float top = GraphicHelper.calScreenPositionY(v_View_Height, metroEntity.getHeight(), 0, v_Scale, metroEntity.getScale());
        float bottom = GraphicHelper.calScreenPositionY(v_View_Height, metroEntity.getHeight(), metroEntity.getHeight(), v_Scale, metroEntity.getScale());
        // E.g. a 1000-pixel-wide view whose left edge lands at 100 may move right by 500 − 100 =
        // 400, and the left limit comes out as a negative number from the right edge.
        v_Max_Right_Translate = v_View_Width / 2 - left;
        v_Max_Left_Translate = v_View_Width / 2 - right;
        v_Max_Bottom_Translate = v_View_Height / 2 - top;
        v_Max_Top_Translate = v_View_Height / 2 - bottom;
    }

    /** A tap: a station of the line is shown picked, a tap beside them clears the pick. */
    private void processActionDown(MotionEvent event) {
        // The translation is removed before the screen point is turned back into map data
        // coordinates.
        float dataX = GraphicHelper.calDataPositionX(v_View_Width, metroEntity.getWidth(), event.getX() - v_Current_Trans_X, v_Scale, metroEntity.getScale());
        float dataY = GraphicHelper.calDataPositionY(v_View_Height, metroEntity.getHeight(), event.getY() - v_Current_Trans_Y, v_Scale, metroEntity.getScale());
        v_Current_Hit_Station_Entity = allStationHitTest(dataX, dataY);
        // A miss returns to line mode, so the next getPlot drops the selected-station layer.
        v_Query_Mode = v_Current_Hit_Station_Entity != null ? C_iQuery_Mode_ShowStation : C_iQuery_Mode_Line;
    }

    /** One finger drags the map, two zoom it about their middle; both stay in range. */
    private void processActionMove(MotionEvent event) {
        if (v_Touch_Mode == C_iTouch_Mode_Drag) {
            // Moves by the change since the last event, then makes this event the new reference,
            // so the offsets add up without drift.
            v_Current_Trans_X += event.getX() - v_Start_X;
            v_Current_Trans_Y += event.getY() - v_Start_Y;
            v_Start_X = event.getX();
            v_Start_Y = event.getY();
        } else if (v_Touch_Mode == C_iTouch_Mode_Zoom && event.getPointerCount() > 1) {
            float distance = spacing(event);
            // Map point under the finger midpoint, read at the old scale.
            float dataX = GraphicHelper.calDataPositionX(v_View_Width, metroEntity.getWidth(), v_Mid_Point.x - v_Current_Trans_X, v_Scale, metroEntity.getScale());
            float dataY = GraphicHelper.calDataPositionY(v_View_Height, metroEntity.getHeight(), v_Mid_Point.y - v_Current_Trans_Y, v_Scale, metroEntity.getScale());
            // Scale changes by the ratio of the finger distances, e.g. 200 → 300 pixels at scale 1
            // gives 1.5, clamped into range; the new distance becomes the next reference.
            v_Scale = Math.max(C_fMin_Scale, Math.min(C_fMax_Scale, v_Scale * distance / v_Old_Distance));
            v_Old_Distance = distance;
            // Translation is recomputed so the same map point stays under the midpoint, and the
            // limits are refreshed because they depend on v_Scale.
            v_Current_Trans_X = GraphicHelper.calTranslateByPoint(dataX, v_Mid_Point.x, metroEntity.getWidth(), v_View_Width, v_Scale, metroEntity.getScale());
            v_Current_Trans_Y = GraphicHelper.calTranslateByPoint(dataY, v_Mid_Point.y, metroEntity.getHeight(), v_View_Height, v_Scale, metroEntity.getScale());
            calMaxTranslate();
        } else {
            // With no gesture, or with one finger left in zoom mode, nothing is moved or redrawn.
            return;
        }
        // Keeps the translation inside the limits from calMaxTranslate for both a drag and a zoom.
        v_Current_Trans_X = Math.max(v_Max_Left_Translate, Math.min(v_Max_Right_Translate, v_Current_Trans_X));
        v_Current_Trans_Y = Math.max(v_Max_Top_Translate, Math.min(v_Max_Bottom_Translate, v_Current_Trans_Y));
        mapView.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
    }

    /**
     * The whole map under a cover, the line on it with its ends flagged and its transfer stations
     * marked, and the station tapped last.
     */
    private IPlot getPlot() {
        // Each decorator wraps the plot built before it; a new chain is made on every call so it
        // always reads the current fields.
        IPlot base = new RailMapTransferStationsDecorate(new RailMapStationsDecorate(new RailMapTracksDecorate(new RailMapPlot())));
        RailMapCoverDecorate cover = new RailMapCoverDecorate(base);
        cover.setCoverColor(metroController.getCoverColor());
        RailMapQueryResultDecorate line = new RailMapQueryResultDecorate(cover);
        line.setTracks(v_Route_Tracks);
        line.setTransferStations(v_Transfer_Stations);
        RailMapQueryFlagDecorate flags = new RailMapQueryFlagDecorate(line);
        flags.setStartStation(v_Start_Station_Entity);
        flags.setStopStation(v_Stop_Station_Entity);
        flags.setStartFlag(v_Start_Bmp);
        flags.setStopFlag(v_Stop_Bmp);
        flags.setmTransferList(mTransferList);
        flags.setmTransferBmp(mTransferBmp);
        v_Current_Plot = flags;
        // Only in ShowStation mode is the tapped station wrapped as selected, with the activity as
        // its parent and its stop hidden.
        if (v_Query_Mode == C_iQuery_Mode_ShowStation) {
            RailMapSelectedDecorate selected = new RailMapSelectedDecorate(flags);
            selected.setParent(this);
            selected.setStation(v_Current_Hit_Station_Entity);
            selected.setHideStop(true);
            v_Current_Plot = selected;
        }
        return v_Current_Plot;
    }

    /**
     * Euclidean distance between pointers 0 and 1, e.g. 3 and 4 pixels apart give 5; any further
     * pointers are ignored.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void midPoint(PointF point, MotionEvent event) {
        // Writes into the given PointF instead of returning a new one.
        point.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /** The line's station at a map point, or null. */
    private StationEntity allStationHitTest(float X, float Y) {
        // Only lineStations are tested, so stations that are not on this line cannot be picked;
        // the hit size comes from metroEntity's weight.
        return metroEntity.stationHitTest(X, Y, metroEntity.getWeight(), lineStations);
    }

    /** The code of the station coded station_id on line line_id, else on line_id_secondary; "" if on neither. */
    private String getStationCode(String line_id, String station_id, String line_id_secondary) {
        StationEntity station = metroEntity.getStationByCode(station_id);
        if (station == null) {
            return "";
        }
        String code = station.getCodeByLine(line_id);
        if (TextUtils.isEmpty(code) && line_id_secondary != null) {
            code = station.getCodeByLine(line_id_secondary);
        }
        return code == null ? "" : code;
    }

    /** The station's code on the line of the code getCode1 (its first two characters). */
    private String getCode(String getCode1, StationEntity stationById) {
        // getCode1 must have at least two characters, e.g. a code starting "10" looks the station
        // up on line "10"; with no code there, the station's own code is used.
        String code = stationById.getCodeByLine(getCode1.substring(0, 2));
        return TextUtils.isEmpty(code) ? stationById.getCode() : code;
    }

    /** Reads the line as a route: {"sections":[{startnodeid, endnodeid}], "stations":[{stationname}]}. */
    private void initJsonData(String jsonStr) {
        try {
            // Both keys must be present; a missing key or the empty string left by a failed build
            // ends in empty arrays instead.
            JSONObject json = new JSONObject(jsonStr);
            v_Route_Tracks = json.getJSONArray("sections");
            v_Transfer_Stations = json.getJSONArray("stations");
        } catch (JSONException e) {
            v_Route_Tracks = new JSONArray();
            v_Transfer_Stations = new JSONArray();
        }
    }

    /** btn_Clear: the pick is cleared and the whole line shown again; btn_Loc: the map centres on the station nearest the user. */
    @Override
    public void onClick(View v) {
        // The pick is cleared and the view refitted to the line, with limits recomputed for the
        // new scale.
        if (v == btn_Clear) {
            v_Current_Hit_Station_Entity = null;
            v_Query_Mode = C_iQuery_Mode_Line;
            calMapScaleAndTranslate(lineStations, metroEntity.getScale(), v_View_Width, v_View_Height);
            calMaxTranslate();
        } else if (v == btn_Loc) {
            GeoPoint point = RailController.getInstance().getRecentGeoPoint();
            // With no known location nothing happens, not even a redraw.
            if (point == null) {
                return;
            }
            // Takes the single nearest station and centres the map on it at the current scale;
            // this translation is not clamped to the limits.
            StationEntity recent = metroEntity.getRecentStations(point, 1).get(0).getStation();
            v_Recent_Station_Name = recent.getName();
            v_Current_Trans_X = GraphicHelper.calTranslateByPoint(recent.getPositionX(), v_View_Width / 2, metroEntity.getWidth(), v_View_Width, v_Scale, metroEntity.getScale());
            v_Current_Trans_Y = GraphicHelper.calTranslateByPoint(recent.getPositionY(), v_View_Height / 2, metroEntity.getHeight(), v_View_Height, v_Scale, metroEntity.getScale());
        }
        // Both buttons end here, so any click on this listener redraws.
        mapView.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
    }

    /**
     * Lays out the line as a route over the map: its stations in order (a loop closes on its first),
     * its ends flagged (a loop has none) and its transfer stations marked. The map is fitted once
     * the view has its size.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_line_map);
        v_Res = getResources();
        tvLine = (TextView) findViewById(R.id.tvLine);
        mapView = (MetroGraphicView) findViewById(R.id.mapView);
        btn_Clear = (ImageButton) findViewById(R.id.btn_Clear);
        btn_Loc = (ImageButton) findViewById(R.id.btn_Loc);
        btn_Clear.setOnClickListener(this);
        btn_Loc.setOnClickListener(this);

        // The id picks the title, the station list and, through the first station's code, the
        // route codes.
        v_Select_Line_ID = getIntent().getStringExtra(INTENT_NEED_STRING_LINENO);
        tvLine.setText(metroEntity.getLineNameByLineId(v_Select_Line_ID));
        lineStations = metroEntity.getStationsByLineId(v_Select_Line_ID);
        v_Start_Bmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_start);
        v_Stop_Bmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_stop);
        mTransferBmp = BitmapFactory.decodeResource(v_Res, R.drawable.railmap_flag_transfer);

        JSONArray sections = new JSONArray();
        JSONArray transfers = new JSONArray();
        try {
            // The get(0) calls below need the line to have at least one station.
            int count = lineStations.size();
            // a loop's last station is next to its first
            boolean loop = count > 2 && metroEntity.getStationTracks1().containsKey(lineStations.get(count - 1).getName() + "," + lineStations.get(0).getName());
            // First station's code on this line; getCode uses its first two characters to choose
            // the line for every section.
            String lineCode = lineStations.get(0).getCodeByLine(v_Select_Line_ID);
            // One section per consecutive pair, plus a closing one for a loop through i % count,
            // e.g. 5 stations give sections 0→1 to 3→4, and a loop adds 4→0.
            for (int i = 1; i < count + (loop ? 1 : 0); i++) {
                sections.put(new JSONObject().put("startnodeid", getCode(lineCode, lineStations.get(i - 1)))
                        .put("endnodeid", getCode(lineCode, lineStations.get(i % count))));
            }
            for (StationEntity station : lineStations) {
                // A station on more than one line is marked as a transfer both in mTransferList
                // for the flags and in the route JSON.
                if (station.getLines().size() > 1) {
                    mTransferList.add(station);
                    transfers.put(new JSONObject().put("stationname", station.getName()));
                }
            }
            if (!loop) {
                v_Start_Station_Entity = lineStations.get(0);
                v_Stop_Station_Entity = lineStations.get(count - 1);
            }
            // The route is built as a JSON string and read back by initJsonData; a failure leaves
            // the empty string, which initJsonData turns into empty arrays.
            jsonStr = new JSONObject().put("sections", sections).put("stations", transfers).toString();
        } catch (JSONException e) {
            jsonStr = "";
        }
        initJsonData(jsonStr);
        // The screen starts in line mode with nothing picked.
        v_Query_Mode = C_iQuery_Mode_Line;

        mapView.setOnTouchListener(v_Map_View_Listener);
        // Runs after layout, when getWidth and getHeight are no longer zero; the controller gets
        // the size, then the map is fitted, limits set and first drawn.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                v_View_Width = mapView.getWidth();
                v_View_Height = mapView.getHeight();
                metroController.setBkWidth(v_View_Width);
                metroController.setBkHeight(v_View_Height);
                calMapScaleAndTranslate(lineStations, metroEntity.getScale(), v_View_Width, v_View_Height);
                calMaxTranslate();
                mapView.refresh(getPlot(), v_Scale, v_Current_Trans_X, v_Current_Trans_Y);
            }
        });
    }

    /**
     * These lifecycle overrides only call through to Activity.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
