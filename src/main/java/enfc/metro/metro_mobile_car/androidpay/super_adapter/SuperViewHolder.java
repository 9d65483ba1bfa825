package enfc.metro.metro_mobile_car.androidpay.super_adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A list row of the super adapters: its view, inflated from a layout, with the child views looked
 * up once. A recycled row is used again only when it was made from the same layout.
 */
public class SuperViewHolder {
    private final View convertView;
    private final int layoutId;
    private final SparseArray<View> views = new SparseArray<>();

    private SuperViewHolder(Context context, ViewGroup parent, int layoutId) {
        this.layoutId = layoutId;
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static SuperViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        if (convertView != null && ((SuperViewHolder) convertView.getTag()).layoutId == layoutId) {
            return (SuperViewHolder) convertView.getTag();
        }
        return new SuperViewHolder(context, parent, layoutId);
    }

    public View getConvertView() {
        return convertView;
    }

    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public SuperViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }
}
