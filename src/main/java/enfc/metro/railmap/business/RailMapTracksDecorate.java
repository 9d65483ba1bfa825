package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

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
	 * Drawing happens in native code, and the static block has run before any call can reach it.
	 */
	@Override
	public native int  beginPlot(IGraphicDevice canvas,MetroController metroController,float scale,float transx,float transy);
}
