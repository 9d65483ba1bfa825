/*
 * Lets the wrapped plot draw first, then draws every station of the loaded map on top through
 * plotNormalStation. Stations come from the map's name-keyed station map, so they are drawn in
 * HashMap order and each entry is drawn once.
 */
package enfc.metro.railmap.business;

import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

//普通站点装饰者
public class RailMapStationsDecorate extends RailMapDecorate{
	
	public RailMapStationsDecorate(IPlot plot) {
		super(plot);
	}
	
	@Override
	public int beginPlot(IGraphicDevice canvas,MetroController metroController,float scale,float transx,float transy){
		// The wrapped plot draws first so that stations are painted over its output. Its return
		// value is not used.
		super.beginPlot(canvas,metroController,scale,transx,transy);
		//绘制普通站点界面
		MetroEntity lv_Metro=metroController.getMetroEntity();
		// With no map loaded this returns -1, but the wrapped plot has already drawn by this
		// point.
		if(lv_Metro==null)return -1;
		HashMap<String,StationEntity> lv_Stations=lv_Metro.getStations();
		Iterator<Map.Entry<String, StationEntity>> lv_Iter=lv_Stations.entrySet().iterator();
		while (lv_Iter.hasNext()) {
			Map.Entry<String, StationEntity> lv_Entry=lv_Iter.next();
			StationEntity lv_Val=lv_Entry.getValue();
			plotNormalStation(canvas,metroController,scale,transx,transy,lv_Val);
		}
		metroController.getBkWidth();
		metroController.getBkHeight();
		metroController.getMetroEntity().getWidth();
		metroController.getMetroEntity().getHeight();
		metroController.getMetroEntity().getScale();
		ActivityParamsController.getInstance().getResources();
		return 0;
	}
}
