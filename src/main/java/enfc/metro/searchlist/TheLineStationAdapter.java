/*
 * Feeds a ListView with the stations of one line, showing for each station the other lines it
 * connects to. updateListView sets both the rows and the current line's two-character code, which
 * getView removes from each station's codes before drawing up to three icons through
 * PisUtil.lineIcon. Rows are kept in a map keyed by position instead of using the recycled view
 * the list passes in. reverseListData reverses the held list in place.
 */
package enfc.metro.searchlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.pis_map.PisUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheLineStationAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private List<StationMemberBean> list = null;
	/**
	 * Code left out of each row's icons; until updateListView sets one, only a code of "00" is
	 * left out.
	 */
	private String theLineNo = "00";
	/**
	 * One inflated row per position, filled on first request and kept across list updates; each
	 * getView call rebinds the text and icons, so a kept row shows the current bean.
	 */
	Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();

	public TheLineStationAdapter(Context mContext, List<StationMemberBean> list) {
		this.mContext = mContext;
		this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;

	}

	public void updateListView(List<StationMemberBean> list, String theLineNo) {
		this.list = list;
		this.theLineNo = theLineNo;
		notifyDataSetChanged();
	}

	/**
	 * Reverses the caller's list itself, since the adapter holds that reference rather than a
	 * copy.
	 */
	public void reverseListData(){
		Collections.reverse(list);
		notifyDataSetChanged();
	}

	public int getCount() {
		return this.list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;
		final StationMemberBean mContent = list.get(position);
		View view2 = null;
		
		// The view argument is not used; a position only ever reuses the row cached for it.
		if (listViewItems.containsKey(position)) {
			view2 = (View) listViewItems.get(position);
		}else{
			view2 = mInflater.inflate(R.layout.item_search_thelinestation_member, null);
			viewHolder = new ViewHolder();
			viewHolder.tvTitle = (TextView) view2.findViewById(R.id.title);
			viewHolder.StationLayout = (LinearLayout) view2.findViewById(R.id.StationLayout);
			viewHolder.Icon1 = (ImageView) view2.findViewById(R.id.Icon1);
			viewHolder.Icon2 = (ImageView) view2.findViewById(R.id.Icon2);
			viewHolder.Icon3 = (ImageView) view2.findViewById(R.id.Icon3);
			
			view2.setTag(viewHolder);
			
			listViewItems.put(position, view2);
		}
		// The holder is read back from the tag in both branches, so a cached row gets its holder
		// too.
		viewHolder = (ViewHolder) view2.getTag();
		viewHolder.tvTitle.setText(list.get(position).getStationName());

		//解析线路号，排除当前线路
		int LinesLength = list.get(position).getStationLinesNum().length() / 2 ;
		// Keeps each code that differs from theLineNo: for theLineNo "02" and line string "010204"
		// the codes are "01","02","04" and the list becomes {"01","04"}, so Icon1 and Icon2 show
		// them and Icon3 is hidden.
		ArrayList<String> lineNO = new ArrayList<String>();
		//去掉当前线路
		for (int i = 0; i < LinesLength ; i++) {
			if(!theLineNo.equals(list.get(position).getStationLinesNum().substring(i * 2, i * 2 + 2))){
				lineNO.add(list.get(position).getStationLinesNum().substring(i * 2, i * 2 + 2));
			}
		}

		// An icon for each other line, three at most; none hides every icon.
		switch (lineNO.size()) {
			case 0:
				viewHolder.Icon1.setVisibility(View.GONE);
				viewHolder.Icon2.setVisibility(View.GONE);
				viewHolder.Icon3.setVisibility(View.GONE);
				break;
			case 1:
				viewHolder.Icon1.setVisibility(View.VISIBLE);
				viewHolder.Icon2.setVisibility(View.GONE);
				viewHolder.Icon3.setVisibility(View.GONE);
				viewHolder.Icon1.setImageResource(PisUtil.lineIcon(lineNO.get(0)));
				break;
			case 2:
				viewHolder.Icon1.setVisibility(View.VISIBLE);
				viewHolder.Icon2.setVisibility(View.VISIBLE);
				viewHolder.Icon3.setVisibility(View.GONE);
				viewHolder.Icon1.setImageResource(PisUtil.lineIcon(lineNO.get(0)));
				viewHolder.Icon2.setImageResource(PisUtil.lineIcon(lineNO.get(1)));
				break;
			case 3:
				viewHolder.Icon1.setVisibility(View.VISIBLE);
				viewHolder.Icon2.setVisibility(View.VISIBLE);
				viewHolder.Icon3.setVisibility(View.VISIBLE);
				viewHolder.Icon1.setImageResource(PisUtil.lineIcon(lineNO.get(0)));
				viewHolder.Icon2.setImageResource(PisUtil.lineIcon(lineNO.get(1)));
				viewHolder.Icon3.setImageResource(PisUtil.lineIcon(lineNO.get(2)));
				break;
			default:
				break;
		}

		return view2;

	}

	/**
	 * Child views of one row, stored as that row's tag when it is inflated.
	 */
	final static class ViewHolder {
        TextView tvTitle;
        LinearLayout StationLayout;

        ImageView Icon1;
        ImageView Icon2;
        ImageView Icon3;
    }

}
