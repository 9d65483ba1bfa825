package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.DynainfoEntity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wraps another IPlot. Block infos and drawing are native; the constructor creates v_BlockName_Dic
 * so it is never null after construction.
 */
public class RailMapEventStationsDecorate extends RailMapDecorate {
	
	HashMap<String, DynainfoEntity> v_BlockName_Dic;
	
	//register native implementations
	static {
		fixHelper.fixfunc(new int[]{1445, 1446});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public RailMapEventStationsDecorate(IPlot plot) {
		super(plot);
		
		v_BlockName_Dic = new HashMap<String, DynainfoEntity>();
	}
	
	public native void setBlockInfo(
			ArrayList<DynainfoEntity> infos);
	
	@Override
	public native int beginPlot(IGraphicDevice device,MetroController metroController, float view_Scale,float transX,float transY);
	
}
