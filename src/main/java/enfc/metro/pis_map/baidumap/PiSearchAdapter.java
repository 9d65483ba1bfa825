package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

/**
 * List adapter for search results. Its item and view methods are native.
 */
public class PiSearchAdapter extends BaseAdapter {
	private List<PiSearchEntity> list=null;

	static {
		fixHelper.fixfunc(new int[]{10249, 10250, 10251, 10252, 10253, 10254, 10255});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public PiSearchAdapter(List<PiSearchEntity> list) {
		super();
		// The caller's list is kept by reference, not copied.
		this.list = list;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	public native void clear();
	public native void updateListView(List<PiSearchEntity> list);
	public native PiSearchEntity getItem_2(int position);
	/**
	 * Holds the two text views of one row so they are looked up only once.
	 */
	class ViewHolder{
		TextView placeName;
		TextView placeDetail;

		ViewHolder() {
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
