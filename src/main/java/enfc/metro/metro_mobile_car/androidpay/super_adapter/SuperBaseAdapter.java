/*
 * A list adapter over the caller's list: getView gets a row from SuperViewHolder.get, which reuses
 * the recycled view only when it came from the same layout, and convert then fills that row from
 * the item at its position.
 */
package enfc.metro.metro_mobile_car.androidpay.super_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** A list adapter of rows of one layout: convert fills a row from its item. */
public abstract class SuperBaseAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected final int layoutId;
    /**
     * The caller's list itself, not a copy, so rows added to it or removed from it show after
     * notifyDataSetChanged.
     */
    protected final List<T> mDatas;

    public SuperBaseAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.layoutId = layoutId;
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position stands as the id, so ids do not follow rows when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuperViewHolder holder = SuperViewHolder.get(mContext, convertView, parent, layoutId);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    public abstract void convert(SuperViewHolder holder, T item);
}
