/*
 * Feeds a ListView with rows built from a list of FastSearchStationBean, one row per element.
 * getView reuses an inflated row through the ViewHolder kept in its tag. It then sets a left icon
 * on the prefix text chosen by the bean's flag, the prefix and name texts, and line icons taken
 * from the bean's line string through PisUtil.lineIcon. updateListView stores the new list
 * reference and asks the list view to redraw.
 */
package enfc.metro.searchlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.pis_map.PisUtil;

import java.util.List;

public class FastSearchStationAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * Backing list read by getCount, getItem and getView, so it must be non-null before the list
	 * view asks for rows; the reference passed in is held as is.
	 */
	private List<FastSearchStationBean> list = null;

	public FastSearchStationAdapter(Context mContext,
			List<FastSearchStationBean> list) {
		this.mContext = mContext;
		this.list = list;
	}

	public void updateListView(List<FastSearchStationBean> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The row id is just the position, so a given id names a different bean after the list is
	 * replaced.
	 */
	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final FastSearchStationBean mContent = list.get(position);
		// Inflates and looks up the child views only for a new row; a recycled row brings its
		// holder back through the tag set below, which skips repeated findViewById calls.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_search_station_fast, null);
			viewHolder.FastStation_SubStation = (TextView) view.findViewById(R.id.FastStation_SubStation);
			viewHolder.FastStation_PreTv = (TextView) view.findViewById(R.id.FastStation_PreTv);

			viewHolder.StationLayout = (LinearLayout) view.findViewById(R.id.StationLayout);
			viewHolder.Icon1 = (ImageView) view.findViewById(R.id.Icon1);
			viewHolder.Icon2 = (ImageView) view.findViewById(R.id.Icon2);
			viewHolder.Icon3 = (ImageView) view.findViewById(R.id.Icon3);

			view.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) view.getTag();
		}

		//设置显示图标
		if (mContent.getStationFlag().equals("1")) {
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_miss_searchstation_blue);
			// setCompoundDrawables draws a drawable only within bounds already set on it, so each
			// icon is first sized to its own minimum width and height.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
			viewHolder.FastStation_PreTv.setCompoundDrawables(drawable,null,null,null);
		}else if (mContent.getStationFlag().equals("2")){
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_miss_searchstation_green);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
			viewHolder.FastStation_PreTv.setCompoundDrawables(drawable,null,null,null);
		}else if (mContent.getStationFlag().equals("3")) {
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_miss_searchstation_orange);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
			viewHolder.FastStation_PreTv.setCompoundDrawables(drawable,null,null,null);
		} else {
			// Any flag other than "1", "2" or "3" clears the left icon, so a recycled row does not
			// keep the previous row's icon.
			viewHolder.FastStation_PreTv.setCompoundDrawables(null,null,null,null);
		}
		viewHolder.FastStation_PreTv.setText(mContent.getStationPre());
		viewHolder.FastStation_SubStation.setText(mContent.getStationName());

		//解析线路号
		String[] lineNO = new String[mContent.getStationLinesNum().length() / 2];
		// Cuts the line string into two-character codes; the length is halved with integer
		// division, so a trailing odd character is dropped, e.g. "010204" gives {"01","02","04"}
		// and "01020" gives {"01","02"}.
		for (int i = 0; i < lineNO.length; i++) {
			lineNO[i] = mContent.getStationLinesNum().substring(i * 2, i * 2 + 2);
		}

		// Drawing starts at the second code, and the rest fill Icon1 to Icon3 in order: with
		// {"01","02","04"} the count is 3, so Icon1 shows "02", Icon2 shows "04" and Icon3 is
		// hidden.
		switch (lineNO.length) {
			case 2:
				viewHolder.Icon1.setVisibility(View.VISIBLE);
				viewHolder.Icon2.setVisibility(View.GONE);
				viewHolder.Icon3.setVisibility(View.GONE);
				viewHolder.Icon1.setImageResource(PisUtil.lineIcon(lineNO[1]));
				break;
			case 3:
				viewHolder.Icon1.setVisibility(View.VISIBLE);
				viewHolder.Icon2.setVisibility(View.VISIBLE);
				viewHolder.Icon3.setVisibility(View.GONE);
				viewHolder.Icon1.setImageResource(PisUtil.lineIcon(lineNO[1]));
				viewHolder.Icon2.setImageResource(PisUtil.lineIcon(lineNO[2]));
				break;
			case 4:
				viewHolder.Icon1.setVisibility(View.VISIBLE);
				viewHolder.Icon2.setVisibility(View.VISIBLE);
				viewHolder.Icon3.setVisibility(View.VISIBLE);
				viewHolder.Icon1.setImageResource(PisUtil.lineIcon(lineNO[1]));
				viewHolder.Icon2.setImageResource(PisUtil.lineIcon(lineNO[2]));
				viewHolder.Icon3.setImageResource(PisUtil.lineIcon(lineNO[3]));
				break;
			default:
				break;
		}


		return view;

	}

	/**
	 * Child views of one row, created once on inflation and stored as that row's tag.
	 */
	static final class ViewHolder {
		TextView FastStation_SubStation;
		TextView FastStation_PreTv;
		LinearLayout StationLayout;
		ImageView Icon1;
		ImageView Icon2;
		ImageView Icon3;
	}
}
