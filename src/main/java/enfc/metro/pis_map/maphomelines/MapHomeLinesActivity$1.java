/*
 * Click listener for the toolbar's navigation button on the route plans page; a click finishes
 * that activity, which returns the user to the previous screen.
 */
package enfc.metro.pis_map.maphomelines;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class MapHomeLinesActivity$1 implements View.OnClickListener{
	final  MapHomeLinesActivity  mapHomeLinesActivity;

	static {
		fixHelper.fixfunc(new int[]{4202, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Keeps the activity to close; it is created once, when the toolbar is built.
	 */
	MapHomeLinesActivity$1( MapHomeLinesActivity  mapHomeLinesActivity ) { 
		this.mapHomeLinesActivity = mapHomeLinesActivity;
	}

	@Override
	public void onClick(View v) {
		mapHomeLinesActivity.finish();
	}
}
