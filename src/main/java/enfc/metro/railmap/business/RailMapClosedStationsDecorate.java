package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.DynainfoEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;

/**
 * Wraps another IPlot through RailMapDecorate and marks the closed stations with the closed icon.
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

	public void setClosedInfos(ArrayList<DynainfoEntity> infos) {
		v_Closed_Infos = infos;
	}

	/**
	 * Marks each station whose closure status (MetroEntity.getStationClosedStatus) is above 0.
	 * Returns -1 before setClosedInfos or without a map.
	 */
	@Override
	public int beginPlot(IGraphicDevice device,
			MetroController metroController, 
			float view_Scale,
			float transX,
			float transY) {
		super.beginPlot(device, metroController, view_Scale, transX, transY);
		MetroEntity lv_Metro = metroController.getMetroEntity();
		if (v_Closed_Infos == null || lv_Metro == null) return -1;
		Bitmap lv_Ico = ActivityParamsController.getInstance().getClosedBitmap();
		for (StationEntity lv_Station : lv_Metro.getAllStations()) {
			if (lv_Metro.getStationClosedStatus(lv_Station.getName(), v_Closed_Infos) > 0)
				plotStationIcon(device, metroController, view_Scale, transX, transY, lv_Station, lv_Ico);
		}
		return 0;
	}
}
