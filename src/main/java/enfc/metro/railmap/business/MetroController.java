/*
 * Holds the loaded metro map, the drawing area size and four colour strings in a single shared
 * instance. InitMetro must run first: it stores the map and colours and builds every Paint into
 * AndroidPaintController, keyed by colour string, for the plotting code to look up later. DrawRail
 * hands the controller to an IPlot chain, which reads the map and sizes back through the getters.
 * getRouteTracks joins the map's tracks between consecutive stations of a route.
 */
package enfc.metro.railmap.business;

import android.graphics.Color;
import android.graphics.Paint;

import enfc.metro.railmap.data.LineEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.railmap.data.TrackEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class MetroController {

	private float v_BK_Width;
	private float v_BK_Height;
	/**
	 * Stored and returned as given; nothing in this class reads it.
	 */
	private float v_Bk_Height2;
	
	private String v_BK_Color;
	private String v_Trans_Color;
	private String v_Text_Color;
	private String v_Cover_Color;

	private MetroEntity v_Metro;

	/**
	 * Set only after the paints are built, so if Color.parseColor throws on a bad colour, a later
	 * InitMetro call runs again.
	 */
	private boolean v_Is_Init = false;

	private volatile static MetroController v_Instance = null;

	private MetroController() {

	}

	public static MetroController getInstance() {
		if (v_Instance == null) {
	        synchronized (MetroController.class) {
	            if (v_Instance == null) {
	                v_Instance = new MetroController();
	            }
	        }
	    }
	    return v_Instance;
	}

	public MetroEntity getMetroEntity() {
		return v_Metro;
	}
	
	public float getBkWidth() {
		return v_BK_Width;
	}
	public void setBkWidth(float width) {
		v_BK_Width = width;
	}
	
	public float getBkHeight() {
		return v_BK_Height;
	}
	public void setBkHeight(float height) {
		v_BK_Height = height;
	}
	public void setBkHeight2(float height) {
		v_Bk_Height2 = height;
	}
	public float getBkHeight2() {
		return v_Bk_Height2;
	}

	public String getBkColor() {
		return v_BK_Color;
	}
	public String getTransColor() {
		return v_Trans_Color;
	}
	public String getTextColor() {
		return v_Text_Color;
	}
	public String getCoverColor() {
		return v_Cover_Color;
	}
	
	/**
	 * Only the first successful call takes effect; later calls keep the first map and colours and
	 * are silently ignored.
	 */
	public void InitMetro(MetroEntity metro,
			String bk_color,
			String trans_color,
			String text_color,
			String cover_color) {
		if (v_Is_Init)
			return;

		v_BK_Color = bk_color;
		v_Trans_Color = trans_color;
		v_Text_Color = text_color;
		v_Cover_Color = cover_color;
		v_Metro = metro;

		initRailMapPaints(v_Metro.getWeight(),v_Metro.getFontSize());

		v_Is_Init = true;
	}
	
	//初始化地铁轨道Paint
	private void initRailMapPaints(float weight,float fontsize) {
		AndroidPaintController lv_Paints = AndroidPaintController.getInstance();
		// Each line gets a stroke paint of width weight and a fill paint, both keyed by the line's
		// colour string, so lines sharing a colour share paints.
		Iterator iter = v_Metro.getLines().entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			LineEntity lv_Val = (LineEntity)entry.getValue();
			String lv_Line_Color = lv_Val.getColor();

			//StrokePaint
			Paint lv_Stroke_Paint = new Paint();
			// Color.parseColor throws IllegalArgumentException on an unknown colour string, which
			// stops initialisation part way.
			lv_Stroke_Paint.setColor(Color.parseColor(lv_Line_Color));
			lv_Stroke_Paint.setAntiAlias(true);
			lv_Stroke_Paint.setStrokeWidth(weight);
			lv_Stroke_Paint.setStyle(Paint.Style.STROKE);
			lv_Stroke_Paint.setTextSize(12);
			lv_Paints.addPaint(lv_Line_Color, lv_Stroke_Paint, 0);

			//FillPaint
			Paint lv_Fill_Paint = new Paint();
			lv_Fill_Paint.setColor(Color.parseColor(lv_Line_Color));
			lv_Fill_Paint.setAntiAlias(true);
			lv_Fill_Paint.setStrokeWidth(1);
			lv_Fill_Paint.setStyle(Paint.Style.FILL);
			lv_Fill_Paint.setTextSize(12);
			lv_Paints.addPaint(lv_Line_Color, lv_Fill_Paint, 1);
		}
		//Text
		Paint lv_Txt_Paint = new Paint();
		lv_Txt_Paint.setColor(Color.parseColor(v_Text_Color));
		lv_Txt_Paint.setAntiAlias(true);
		lv_Txt_Paint.setStrokeWidth(1);
		lv_Txt_Paint.setStyle(Paint.Style.FILL);
		lv_Txt_Paint.setTextSize(fontsize);
		// The text, background, transfer and cover paints are added after the line paints into the
		// same fill map. If one of those colours equals a line colour, its paint replaces that
		// line's fill paint; the text paint also carries fontsize.
		lv_Paints.addPaint(v_Text_Color, lv_Txt_Paint, 1);
		//Circle Inner Paint
		Paint lv_Circle_InnerPaint = new Paint();
		lv_Circle_InnerPaint.setColor(Color.parseColor(v_BK_Color));
		lv_Circle_InnerPaint.setAntiAlias(true);
		lv_Circle_InnerPaint.setStrokeWidth(1);
		lv_Circle_InnerPaint.setStyle(Paint.Style.FILL);
		lv_Paints.addPaint(v_BK_Color, lv_Circle_InnerPaint, 1);
		//Circle Outer Paint
		Paint lv_Trans_Paint = new Paint();
		lv_Trans_Paint.setColor(Color.parseColor(v_Trans_Color));
		lv_Trans_Paint.setAntiAlias(true);
		lv_Trans_Paint.setStrokeWidth(1);
		lv_Trans_Paint.setStyle(Paint.Style.FILL);
		lv_Paints.addPaint(v_Trans_Color, lv_Trans_Paint, 1);
		//Circle Highlight Paint
		Paint lv_Cover_Paint = new Paint();
		lv_Cover_Paint.setColor(Color.parseColor(v_Cover_Color));
		lv_Cover_Paint.setAntiAlias(true);
		lv_Cover_Paint.setStrokeWidth(1);
		lv_Cover_Paint.setStyle(Paint.Style.FILL);
		lv_Paints.addPaint(v_Cover_Color, lv_Cover_Paint, 1);
	}

	/**
	 * Returns whatever the plot chain's beginPlot returns, 0 or -1 in the decorators here.
	 */
	public int DrawRail(
			IGraphicDevice device,
			IPlot plot,
			float view_Scale,
			float transX,
			float transY) {
		return plot.beginPlot(device, this, view_Scale, transX, transY);
	}

	/**
	 * For n stations the n-1 consecutive pairs are looked up in order and their tracks appended.
	 * Fewer than two stations gives an empty list.
	 */
	public ArrayList<TrackEntity> getRouteTracks(ArrayList<StationEntity> stations) {
		ArrayList<TrackEntity> lv_Results = new ArrayList<TrackEntity>();
		if (stations.size() >= 2) {
			StationEntity lv_Start_Station = null;
			StationEntity lv_Stop_Station = null;
			for (int index = 1;index < stations.size();index++) {
				lv_Start_Station = stations.get(index - 1);
				lv_Stop_Station = stations.get(index);
				ArrayList<TrackEntity> lv_Tracks = v_Metro.getTracksByStations(lv_Start_Station.getName(),lv_Stop_Station.getName());
				lv_Results.addAll(lv_Tracks);
			}
		}
		return lv_Results;
	}
}
