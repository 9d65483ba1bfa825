/*
 * Row tap listener for the route plan list; it receives the tapped row's position and keeps the
 * activity it was made for.
 */
package enfc.metro.pis_map.maphomelines;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.liuguangqiang.recyclerview.adapter.BaseAdapter;

class MapHomeLinesActivity$2 implements BaseAdapter.OnItemClickListener{
	final  MapHomeLinesActivity  mapHomeLinesActivity;

	static {
		fixHelper.fixfunc(new int[]{4219, 1});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Created in initView and handed to the adapter together with this activity.
	 */
	MapHomeLinesActivity$2( MapHomeLinesActivity  mapHomeLinesActivity ) { 
		this.mapHomeLinesActivity = mapHomeLinesActivity;
	}

	@Override
	public void onItemClick(int position) {
		//TODO 设置点击 跳转导航页面 A-B 页面传递地点  起止点 markerOption的对应广场标识
	}
}
