/*
 * Decorator for a selected station that draws the wrapped plot first and answers taps against
 * three stored rectangles. hitTest reads those rectangles, but nothing in this class assigns them,
 * so until then it always returns 0. setParent must be called before beginPlot, because beginPlot
 * uses that activity for dp conversion.
 */
package enfc.metro.railmap.business;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.RectF;

import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

public class RailMapSelectedDecorate extends RailMapDecorate {

	private StationEntity v_Station;
	
	private RectF v_Start_Rect;
	private RectF v_Stop_Rect;
	private RectF v_Info_Rect;
	
	private Activity v_Parent;
	private Resources v_Res;
	
	/**
	 * Stored by setHideStop and not read in this class.
	 */
	private boolean v_Hide_Stop = false;

	/**
	 * Stored by the setters and not read in this class.
	 */
	private float v_Position_X;
	private float v_Position_Y;
	
	public RailMapSelectedDecorate(IPlot plot) {
		super(plot);
	}
	
	public void setHideStop(boolean flag) {
		v_Hide_Stop = flag;
	}
	
	public void setPositionX(float x) {
		v_Position_X = x;
	}
	public void setPositionY(float y) {
		v_Position_Y = y;
	}
	public void setStation(StationEntity station) {
		v_Station = station;
	}
	
	/**
	 * Also used as the Context for dip2px in beginPlot; without it beginPlot throws.
	 */
	public void setParent(Activity activity) {
		v_Parent = activity;
		v_Res = v_Parent.getResources();
	}
	
	@Override
	public int beginPlot(IGraphicDevice device, 
			MetroController metroController, 
			float view_Scale, 
			float transX, 
			float transY) {
		// Always returns 0 once the wrapped plot has been drawn.
		super.beginPlot(device, metroController, view_Scale, transX, transY);
		
		MetroEntity lv_Metro = metroController.getMetroEntity();
		
		float lv_BK_Width = metroController.getBkWidth();
		float lv_BK_Height = metroController.getBkHeight();

		float dip12 = GraphicHelper.dip2px(v_Parent, 12);
		float dip14 = GraphicHelper.dip2px(v_Parent, 14);
		float dip16 = GraphicHelper.dip2px(v_Parent, 16);
		
		return 0;
	}
	//点测试
	public int hitTest(float x,float y) {
		// 0 means no hit. Rectangles are tested in the order start (1), stop (2), info (3), so a
		// point inside several gets the first. Edges count as inside, and null rectangles are
		// skipped.
		int result = 0;
		if ((v_Start_Rect != null) && (x >= v_Start_Rect.left && x <= v_Start_Rect.right && y >= v_Start_Rect.top && y <= v_Start_Rect.bottom)) {
			result = 1;
		} else if ((v_Stop_Rect != null) && (x >= v_Stop_Rect.left && x <= v_Stop_Rect.right && y >= v_Stop_Rect.top && y <= v_Stop_Rect.bottom)) {
			result = 2;
		} else if ((v_Info_Rect != null) && (x >= v_Info_Rect.left && x <= v_Info_Rect.right && y >= v_Info_Rect.top && y <= v_Info_Rect.bottom)) {
			result = 3;
		}
		
		return result;
	}
}
