/*
 * Click listener made for one row of a RouteLineAdapter. The adapter and that row's position are
 * fixed in final fields at construction, so each row's listener stays bound to its own position
 * for the native onClick.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class RouteLineAdapter$1 implements View.OnClickListener {
	static {
		fixHelper.fixfunc(new int[]{5616, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	RouteLineAdapter$1(RouteLineAdapter adapter, int itemPosition) {
		this.owner = adapter;
		this.position = itemPosition;
	}

	public native void onClick(View v);
	final RouteLineAdapter owner;
	final int position;
}
