/*
 * Lists the stations of one line, and each row shows the station name plus icons for up to three
 * other lines serving it. updateListView swaps in a new station list, line id and optional FAM
 * list, and isEnabled then allows only the stations named in that FAM list. Rows are cached per
 * position in listViewItems instead of being recycled through convertView. So any change to the
 * order or content of the list must clear that cache, as updateListView and reverseListData do.
 */
package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.pis_map.PisUtil;
import enfc.metro.pis_map_scheme_search.miss.FamStationListDetails;
import enfc.metro.pis_map_scheme_search.miss.FamStationLists;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineDetailAdapter extends BaseAdapter {
    private List<StationEntity> list = new ArrayList<StationEntity>();
    FamStationLists famList;
    private Context mContext;

    private LayoutInflater mInflater;
    /**
     * Id of the line being shown; getView leaves it out of each station's icons, so with the
     * default "00" only a line id equal to "00" would be left out.
     */
    private String theLineNo = "00";

    static {
        fixHelper.fixfunc(new int[]{5844, 5845, 5846, 5847, 5848, 5849, 5850, 5851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LineDetailAdapter(Context context, List<StationEntity> l) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept by reference, not copied, so reverseListData also reverses the caller's
        // list.
        list = l;
    }

    static final class ViewHolder {
        TextView  tvTitle;
        LinearLayout StationLayout;
        ImageView Icon1;
        ImageView Icon2;
        ImageView Icon3;
    }

    public void updateListView(ArrayList<StationEntity> s,String lineNo,FamStationLists familyList) {
        list = s;
        theLineNo = lineNo;
        famList = familyList;
        listViewItems.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** With a FAM list, only its stations can be picked. */
    @Override
    public boolean isEnabled(int position) {
        // With no FAM list, or one without station details, every station is enabled.
        if (famList == null || famList.getStationsDetail() == null) {
            return true;
        }
        // Names are compared exactly, and the FAM list is scanned linearly on each call; getView
        // makes that call once for every row it binds.
        for (FamStationListDetails station : famList.getStationsDetail()) {
            if (station.getStationName().equals(list.get(position).getName())) {
                return true;
            }
        }
        return false;
    }

    /** The icon of the position-th line in iconValue, or none. */
    private void setIcon(int position, ImageView iv, ArrayList<String> iconValue) {
        // position here is the icon slot 0 to 2, not the list position. For example, otherLines
        // ["02","04"] fills slots 0 and 1 and hides slot 2.
        if (position < iconValue.size()) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(PisUtil.lineIcon(iconValue.get(position)));
        } else {
            iv.setVisibility(View.GONE);
        }
    }

    /** A row: the station's name and the icons of its other lines. Rows are kept by position. */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cache miss inflates a row and stores it under this position. A hit is rebound below
        // anyway, so the text and icons always follow the current list.
        View row = (View) listViewItems.get(position);
        ViewHolder holder;
        if (row == null) {
            row = mInflater.inflate(R.layout.item_search_thelinestation_member, parent, false);
            holder = new ViewHolder();
            holder.tvTitle = (TextView) row.findViewById(R.id.title);
            holder.StationLayout = (LinearLayout) row.findViewById(R.id.StationLayout);
            holder.Icon1 = (ImageView) row.findViewById(R.id.Icon1);
            holder.Icon2 = (ImageView) row.findViewById(R.id.Icon2);
            holder.Icon3 = (ImageView) row.findViewById(R.id.Icon3);
            row.setTag(holder);
            listViewItems.put(position, row);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        StationEntity station = list.get(position);
        holder.tvTitle.setText(station.getName());
        holder.tvTitle.setEnabled(isEnabled(position));
        ArrayList<String> otherLines = new ArrayList<>();
        // For example, a station on lines "01", "02" and "04" shown with theLineNo "01" gets icons
        // for "02" and "04". Other lines past the third get no icon.
        for (String line : station.getLines()) {
            if (!line.equals(theLineNo)) {
                otherLines.add(line);
            }
        }
        setIcon(0, holder.Icon1, otherLines);
        setIcon(1, holder.Icon2, otherLines);
        setIcon(2, holder.Icon3, otherLines);
        return row;
    }

    Map<Integer,Object> listViewItems=new HashMap<>();

    public void reverseListData() {
        // Reverses in place, then drops the cached rows, because each was built and stored for its
        // old position.
        Collections.reverse(list);
        listViewItems.clear();
        notifyDataSetChanged();
    }


}
