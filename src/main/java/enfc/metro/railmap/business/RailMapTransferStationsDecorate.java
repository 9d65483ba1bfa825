package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

//换乘站点
public class RailMapTransferStationsDecorate extends RailMapDecorate{
	static {
		fixHelper.fixfunc(new int[]{3185, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public RailMapTransferStationsDecorate(IPlot plot) {
		super(plot);
	}
	/**
	 * Draws the transfer stations (mode "2") again over what the wrapped plot drew, so no track or
	 * other station covers them. Returns -1 when no map is loaded.
	 */
	@Override
	public int beginPlot(IGraphicDevice canvas,MetroController metroController,float scale,float transx,float transy) {
		super.beginPlot(canvas,metroController,scale,transx,transy);
		MetroEntity lv_Metro=metroController.getMetroEntity();
		if(lv_Metro==null)return -1;
		for (StationEntity lv_Station : lv_Metro.getAllStations()) {
			if(lv_Station.getMod().equals("2"))
				plotNormalStation(canvas,metroController,scale,transx,transy,lv_Station);
		}
		return 0;
	}
}
