package enfc.metro.pis_map_scheme_search;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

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

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to it
     * show up in this adapter.
     */
    public LineAdapter(ArrayList list){
        this.list=list;
    }
    private String notShowLine;
    private String lineOnly;
    boolean isForFamList;
    /**
     * This field initializer runs when the adapter is built, so a map that MetroController loads
     * afterwards is not seen here.
     */
    MetroEntity metroEntity=MetroController.getInstance().getMetroEntity();
    HashMap<String,FamStationLists> famStationListsMap=new HashMap<>();
    /**
     * This replaces the map rather than merging into it, and switches the adapter to fam-list
     * mode; nothing here switches it back.
     */
    public void setFamList(HashMap<String,FamStationLists> list){
        famStationListsMap=list;
        isForFamList=true;
    }
    public native void noLine(String line);
    public native void setLineOnly(String line,boolean show);
    @NonNull
    @Override
    public native View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) ;

    @Override
    public native boolean isEnabled(int position);

    @Override
    public native Object getItem(int position);
    public native String getItem_2(int position);

    @Override
    public native long getItemId(int position);

    @Override
    public native int getCount();


    private class VH {
        TextView textView;

        private VH() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
