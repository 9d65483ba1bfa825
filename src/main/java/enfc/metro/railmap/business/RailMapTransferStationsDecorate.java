package enfc.metro.railmap.business;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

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
	 * Drawing happens in native code, and the static block has run before any call can reach it.
	 */
	@Override
	public native int beginPlot(IGraphicDevice canvas,MetroController metroController,float scale,float transx,float transy) ;
}
