/*
 * Click listener holding its BaiduRouteLineWindow. Its onClick is native, and the Java code gives
 * it the window only through the final owner field, which the constructor sets.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class BaiduRouteLineWindow$1 implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{10455, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	BaiduRouteLineWindow$1(BaiduRouteLineWindow window) {
		this.owner = window;
	}

	public native void onClick(View v);
	final BaiduRouteLineWindow owner;
}
