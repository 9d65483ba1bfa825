package enfc.metro.main.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.main.bean.SearchPlaceBean;

import java.util.List;

public class SearchPlaceAdapter extends BaseAdapter{
	
	private List<SearchPlaceBean> list=null;
	
	static {
		// Runs once when the class is initialized, before any constructor or native method of this
		// adapter can be reached.
		fixHelper.fixfunc(new int[] {11688, 11689, 11690, 11691, 11692, 11693});
		if (Build.VERSION.SDK_INT <= 0)
			Exists0.class.toString();
	}
	
	/**
	 * Keeps the caller's list reference rather than a copy, then makes attached views query
	 * getCount and getView again.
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
	
	/**
	 * The list is stored as given, so later edits to it show only after another
	 * notifyDataSetChanged.
	 */
	public SearchPlaceAdapter(List<SearchPlaceBean>list){
		this.list = list;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);
    
	public native SearchPlaceBean getItem_2(int position);
	
	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

}
