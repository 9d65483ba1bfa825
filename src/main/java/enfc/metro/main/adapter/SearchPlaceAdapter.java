/*
 * Feeds a list widget one row per SearchPlaceBean, with the place name in one text view and the
 * city and address, joined by a space, in the other. The list is held by reference and swapped
 * whole through updateListView, which then tells observers to redraw. getView reuses rows through
 * a ViewHolder kept as the row's tag, so each row looks up its views by id only once, when it is
 * inflated.
 */
package enfc.metro.main.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;

import enfc.metro.main.bean.SearchPlaceBean;

import java.util.List;

/**
 * The place search's list in a second version (the place search uses PiSearchAdapter): a row per
 * place, its name, and its city and address.
 */
public class SearchPlaceAdapter extends BaseAdapter{
	
	/**
	 * May be null, in which case getCount reports zero rows.
	 */
	private List<SearchPlaceBean> list=null;
	
	static {
		fixHelper.fixfunc(new int[] {11688, 11689, 11690, 11691, 11692, 11693});
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
	}
	
	/**
	 * Replaces the reference without copying it, then notifies observers so the widget asks again
	 * for the count and the rows.
	 */
	public void updateListView(List<SearchPlaceBean>list){
		this.list = list;
		notifyDataSetChanged();
	}
	
	class ViewHolder{
		TextView placeName;
		TextView placeDetail;

		ViewHolder(){
			if (Build.VERSION.SDK_INT <= 0)
				Exists0.class.toString();
		}
	}
	
	public SearchPlaceAdapter(List<SearchPlaceBean>list){
		this.list = list;
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
    
	public SearchPlaceBean getItem_2(int position) {
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so a row's id changes when the list is replaced or
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a newly inflated row gets a holder here; a recycled convertView already carries one
		// in its tag, so the tag cast below works for both.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_place, parent, false);
			ViewHolder holder = new ViewHolder();
			holder.placeName = (TextView) convertView.findViewById(R.id.placeName);
			holder.placeDetail = (TextView) convertView.findViewById(R.id.placeDetail);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		SearchPlaceBean place = list.get(position);
		holder.placeName.setText(place.getName());
		// For example, city "A" and address "B" show as "A B"; a null part shows as "null".
		holder.placeDetail.setText(place.getCity() + " " + place.getAddress());
		return convertView;
	}

}
