/*
 * Backs a list of metro line names in which some rows are shown disabled. getView takes each row's
 * text from getItem and its enabled state from isEnabled. isEnabled checks the name against the
 * noLine and setLineOnly filters. After setFamList, it also looks the line up in the FAM map by
 * the id that getItem_2 resolves through the MetroEntity. The filter setters call
 * notifyDataSetChanged, so visible rows are rebound at once.
 */
package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.pis_map_scheme_search.miss.FamStationLists;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;

import java.util.ArrayList;
import java.util.HashMap;

public class LineAdapter extends BaseAdapter {
    ArrayList<String> list;

    static {
        fixHelper.fixfunc(new int[]{5876, 5877, 5878, 5879, 5880, 5881, 5882, 5883, 5884});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LineAdapter(ArrayList list){
        this.list=list;
    }
    private String notShowLine;
    private String lineOnly;
    boolean isForFamList;
    /**
     * Read once, when the adapter is built, from the MetroController singleton; getItem_2 needs it
     * to turn line names into ids.
     */
    MetroEntity metroEntity=MetroController.getInstance().getMetroEntity();
    HashMap<String,FamStationLists> famStationListsMap=new HashMap<>();
    /**
     * Replaces the map rather than merging into it, so its keys must be line ids as getItem_2
     * returns them. Nothing in this class resets isForFamList, and this method does not call
     * notifyDataSetChanged itself.
     */
    public void setFamList(HashMap<String,FamStationLists> list){
        famStationListsMap=list;
        isForFamList=true;
    }
    /** The line of that name is listed but can't be picked. */
    public void noLine(String line) {
        notShowLine = line;
        notifyDataSetChanged();
    }

    /** With show, only the line of that name can be picked; without, every line again. */
    public void setLineOnly(String line, boolean show) {
        lineOnly = show ? line : null;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        VH vh;
        // Rows are recycled through the VH kept in the view's tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_line, parent, false);
            vh = new VH();
            vh.textView = (TextView) convertView.findViewById(R.id.textView);
            convertView.setTag(vh);
        } else {
            vh = (VH) convertView.getTag();
        }
        vh.textView.setText((String) getItem(position));
        // The ListView also asks isEnabled to decide whether the row can be clicked; this only
        // makes the text follow the same state.
        vh.textView.setEnabled(isEnabled(position));
        return convertView;
    }

    /**
     * A line can't be picked when it is the one set by noLine, when setLineOnly names another, or,
     * for a FAM list, when the line has no FAM stations.
     */
    @Override
    public boolean isEnabled(int position) {
        String name = (String) getItem(position);
        if (name.equals(notShowLine) || (lineOnly != null && !lineOnly.equals(name))) {
            return false;
        }
        if (isForFamList) {
            // A line missing from the map, or present with a null or empty station list, is
            // disabled.
            FamStationLists fam = famStationListsMap.get(getItem_2(position));
            return fam != null && fam.getStationsDetail() != null && !fam.getStationsDetail().isEmpty();
        }
        return true;
    }

    /** The line's name, as listed. */
    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    /** The line's id. */
    public String getItem_2(int position) {
        return metroEntity.getLineIdByLineName((String) getItem(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    private class VH {
        TextView textView;

        private VH() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
