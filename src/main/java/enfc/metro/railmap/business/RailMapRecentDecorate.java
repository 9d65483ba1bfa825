/*
 * Decorator that first draws the wrapped plot and then puts the recent icon on the station whose
 * name was last set. setParent must be called before beginPlot, because the icon is decoded from
 * that activity's resources on every call.
 */
package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

@NBSInstrumented
public class RailMapRecentDecorate extends RailMapDecorate {

	public RailMapRecentDecorate(IPlot plot) {
		super(plot);
	}
	
	/**
	 * Null or a name not on the map makes beginPlot return -1 after the wrapped plot is drawn.
	 */
	private String v_Recent_Station_Name;

	private Activity v_Parent;
	private Resources v_Res;
	
	//register native implementations
	static {
		fixHelper.fixfunc(new int[]{7091, 7092, 7093});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public void setRecentStationName(String stationName) {
		v_Recent_Station_Name = stationName;
	}
	
	// 须在 beginPlot 之前设置，图标从它的资源中读取
	public void setParent(Activity parent) {
		v_Parent = parent;
		v_Res = v_Parent.getResources();
	}
	
	/**
	 * Marks the nearest station with the recent icon. Returns -1 when the name is not on the map.
	 */
	@Override
	public int beginPlot(IGraphicDevice device, MetroController metroController,
			float view_Scale, float transX, float transY) {
		super.beginPlot(device, metroController, view_Scale, transX, transY);
		// The wrapped plot is always drawn first, even when this layer then gives up.
		MetroEntity lv_Metro = metroController.getMetroEntity();
		if (lv_Metro == null) return -1;
		StationEntity lv_Station = lv_Metro.getStationByName(v_Recent_Station_Name);
		if (lv_Station == null) return -1;
		// Decoded again on every draw; nothing is cached.
		Bitmap lv_Ico = NBSBitmapFactoryInstrumentation.decodeResource(v_Res, R.drawable.railmap_menu_recent_s);
		plotStationIcon(device, metroController, view_Scale, transX, transY, lv_Station, lv_Ico);
		return 0;
	}

	
}
