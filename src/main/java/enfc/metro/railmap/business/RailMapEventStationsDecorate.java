package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Wraps another IPlot and marks the stations named by block (flow limit) notices with the limit
 * icon. The constructor creates v_BlockName_Dic so it is never null after construction.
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
	
	/**
	 * Replaces the notices, keyed by station name; a later notice for the same name wins.
	 */
	public void setBlockInfo(
			ArrayList<DynainfoEntity> infos) {
		v_BlockName_Dic.clear();
		for (DynainfoEntity lv_Info : infos) {
			v_BlockName_Dic.put(lv_Info.getName(), lv_Info);
		}
	}
	
	// 名称不在地图上的通知被跳过
	@Override
	public int beginPlot(IGraphicDevice device,MetroController metroController, float view_Scale,float transX,float transY) {
		super.beginPlot(device, metroController, view_Scale, transX, transY);
		MetroEntity lv_Metro = metroController.getMetroEntity();
		if (lv_Metro == null) return -1;
		Bitmap lv_Ico = ActivityParamsController.getInstance().getLimitBitmap();
		for (String lv_Name : v_BlockName_Dic.keySet()) {
			StationEntity lv_Station = lv_Metro.getStationByName(lv_Name);
			if (lv_Station != null)
				plotStationIcon(device, metroController, view_Scale, transX, transY, lv_Station, lv_Ico);
		}
		return 0;
	}
	
}
