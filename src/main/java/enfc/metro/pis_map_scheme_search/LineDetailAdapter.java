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

import enfc.metro.pis_map_scheme_search.miss.FamStationLists;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineDetailAdapter extends BaseAdapter {
    private List<StationEntity> list = new ArrayList<StationEntity>();
    FamStationLists famList;
    private Context mContext;

    private LayoutInflater mInflater;
    private String theLineNo = "00";

    static {
        fixHelper.fixfunc(new int[]{5844, 5845, 5846, 5847, 5848, 5849, 5850, 5851});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The context must be non-null because the inflater is looked up at once. The station list is
     * kept by reference, so a null l leaves list null and replaces the empty default.
     */
    public LineDetailAdapter(Context context, List<StationEntity> l) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        list = l;
    }

    /**
     * Holds a row's views so that getView can reuse a recycled row without looking its children up
     * again.
     */
    static final class ViewHolder {
        TextView  tvTitle;
        LinearLayout StationLayout;
        ImageView Icon1;
        ImageView Icon2;
        ImageView Icon3;
    }

    /**
     * The new stations, line number and family list all arrive in one call, so they reach the
     * adapter together.
     */
    public native void updateListView(ArrayList<StationEntity> s,String lineNo,FamStationLists familyList);


    @Override
    public native int getCount();

    @Override
    public native Object getItem(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native boolean isEnabled(int position);

    private native void setIcon(int position, ImageView iv, ArrayList<String> iconValue);

    @Override
    public native View getView(int position, View convertView, ViewGroup parent) ;

    Map<Integer,Object> listViewItems=new HashMap<>();

    public native void reverseListData();


}
