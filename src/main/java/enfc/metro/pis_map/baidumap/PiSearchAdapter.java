/*
 * List adapter that shows PiSearchEntity places, each as a row with the name and a
 * city-and-address line. updateListView replaces the list and clear empties it, and both then call
 * notifyDataSetChanged so the attached view redraws. Rows are recycled through a ViewHolder kept
 * as the row view's tag.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;

import java.util.List;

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
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows rather than throwing here.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** A place: its name, and its city and address. */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// The layout is inflated and the two TextViews are looked up only for a new row. A
		// recycled row takes its holder back from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_place, parent, false);
			holder = new ViewHolder();
			holder.placeName = (TextView) convertView.findViewById(R.id.placeName);
			holder.placeDetail = (TextView) convertView.findViewById(R.id.placeDetail);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PiSearchEntity place = list.get(position);
		holder.placeName.setText(place.getName());
		// City and address are joined by one space; city "A" and address "B" show as "A B".
		holder.placeDetail.setText(place.getCity() + " " + place.getAddress());
		return convertView;
	}

	public void clear() {
		// The stored list object is emptied in place, so any caller that passed it in sees it
		// cleared too.
		list.clear();
		notifyDataSetChanged();
	}

	/**
	 * The caller's list reference is stored as given, not copied.
	 */
	public void updateListView(List<PiSearchEntity> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public PiSearchEntity getItem_2(int position) {
		return list.get(position);
	}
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
