package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class RailMapRecentDecorate extends RailMapDecorate {

	public RailMapRecentDecorate(IPlot plot) {
		super(plot);
	}
	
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
	
	public native void setRecentStationName(String stationName);
	
	public native void setParent(Activity parent);
	
	@Override
	public native int beginPlot(IGraphicDevice device, MetroController metroController,
			float view_Scale, float transX, float transY);

	
}
