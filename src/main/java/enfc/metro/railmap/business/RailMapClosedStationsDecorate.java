package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.DynainfoEntity;

import java.util.ArrayList;

/**
 * Wraps another IPlot through RailMapDecorate. The closed-station list and the drawing are both
 * native methods registered in the static block.
 */
public class RailMapClosedStationsDecorate extends RailMapDecorate {

	public RailMapClosedStationsDecorate(IPlot plot) {
		super(plot);
	}
	
	private ArrayList<DynainfoEntity> v_Closed_Infos;

	//register native implementations
	static {
		fixHelper.fixfunc(new int[]{6154, 6155});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public native void setClosedInfos(ArrayList<DynainfoEntity> infos);

	@Override
	public native int beginPlot(IGraphicDevice device,
			MetroController metroController, 
			float view_Scale,
			float transX,
			float transY);
}
