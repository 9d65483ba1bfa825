/*
 * Binds route plans to rows of the plan list, using a MapHomeLinesVH for each row. The base
 * class's generic create and bind methods pass through to the typed versions here, so every holder
 * it binds must be a MapHomeLinesVH. One price string, set with setPrice, is shown on every row,
 * while the other fields come from each MapHomeLinesBean.
 */
package enfc.metro.pis_map.maphomelines;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.liuguangqiang.recyclerview.adapter.BaseAdapter;

import enfc.metro.R;

import java.util.List;

/**
 * @className: enfc.metro.pis_map.maphomelines.MapHomeLinesAdapter.java
 * @packageName: enfc.metro.pis_map.maphomelines
 * @description: 乘车方案
 */
public class MapHomeLinesAdapter extends BaseAdapter {

    /**
     * Shared by all rows; a null or empty value hides the price view.
     */
    private String price;

    static {
        fixHelper.fixfunc(new int[]{5310, 5311, 5312, 5313});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * constructor.
     *
     * @param context the context
     * @param list    the list of datas
     */
    public MapHomeLinesAdapter(Context context, List list) {
        super(context, list);
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public MapHomeLinesVH onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the RecyclerView can attach it
        // itself.
        return new MapHomeLinesVH(inflater.inflate(R.layout.item_map_home_lines, parent, false));
    }

    public void onBindViewHolder(MapHomeLinesVH holder, int position) {
        // The items must be MapHomeLinesBean, or this cast throws.
        MapHomeLinesBean bean = (MapHomeLinesBean) getItem(position);
        // For example, an exchange time of 2 and a time of 35 show "2分钟换乘" and "35分钟". The
        // stations line always ends in the same walking text.
        holder.exchangeTime.setText(bean.getExchangeTime() + "分钟" + "换乘");
        holder.lineInfo.setText(bean.getLineInfo());
        holder.time.setText(bean.getTime() + "分钟");
        //TODO 等班车信息出现再补充
        holder.stations.setText(bean.getStations() + "站      步行6分钟");
        // Each optional view is set either visible or gone, because a recycled holder keeps the
        // state of the row it showed before.
        if (TextUtils.isEmpty(price)){
            holder.price.setVisibility(View.GONE);
        } else {
            holder.price.setText(price + "元");
            holder.price.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(bean.getTag())) {
            holder.tag.setVisibility(View.GONE);
        } else {
            holder.tag.setText(bean.getTag());
            holder.tag.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getTag2())) {
            holder.tag2.setVisibility(View.GONE);
        } else {
            holder.tag2.setText(bean.getTag2());
            holder.tag2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getTag3())) {
            holder.tag3.setVisibility(View.GONE);
        } else {
            holder.tag3.setText(bean.getTag3());
            holder.tag3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes MapHomeLinesVH.
        onBindViewHolder((MapHomeLinesVH) holder, position);
    }
}
