package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.TrackEntity;

//线路绘制
public class RailMapTracksDecorate extends RailMapDecorate{
	static {
		fixHelper.fixfunc(new int[]{7741, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	public RailMapTracksDecorate(IPlot plot){
		super(plot);
	}
	/**
	 * Draws every track of the map over what the wrapped plot drew. Returns -1 when no map is
	 * loaded.
	 */
	@Override
	public int  beginPlot(IGraphicDevice canvas,MetroController metroController,float scale,float transx,float transy) {
		super.beginPlot(canvas,metroController,scale,transx,transy);
		MetroEntity lv_Metro=metroController.getMetroEntity();
		if(lv_Metro==null)return -1;
		for (TrackEntity lv_Track : lv_Metro.GetTracks()) {
			plotNormalTrack(canvas,metroController,scale,transx,transy,lv_Track);
		}
		return 0;
	}
}
