package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

public class PayCard_APM_RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecyclerViewItemData> mData;
    /**
     * Package-private: the click listeners in this package read adapter.context to build their
     * dialogs.
     */
    Context context;
    /**
     * Null until setOnItemListener is called.
     */
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    // the hotfix helper binds the native methods of this class
    static {
        fixHelper.fixfunc(new int[]{5186, 5187, 5188, 5189, 5190, 5191});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static enum ITEM_TYPE {
        ITEM_TYPE_NormalCard,
        ITEM_TYPE_UnusedCard
    }


    public native List<RecyclerViewItemData> getData();

    public PayCard_APM_RecyclerViewAdapter(Context context) {
        this.context = context;
        // The data list starts empty, not null.
        mData = new ArrayList<>();
    }


    @Override
    public native int getItemCount();

    @Override
    public native int getItemViewType(int position);

    @Override
    public native RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public native void setOnItemListener(MobileCar_RecycleViewItemClickListener listener);

}
