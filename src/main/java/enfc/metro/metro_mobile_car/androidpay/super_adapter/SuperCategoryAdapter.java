/*
 * Joins several adapters into one ListView. Each category that has rows takes its count plus one
 * positions, with its title first. locate maps a list position to a category and a row in it.
 * getCount, getItem, getItemViewType, getView and onItemClick all go through locate and the same
 * counting. Rows are drawn by the category's own adapter, while titles are inflated from
 * titleLayoutId. A category added later only shows after addCategory's notifyDataSetChanged.
 */
package enfc.metro.metro_mobile_car.androidpay.super_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list in categories: each category added is a title row (convertTitleView, by the category's
 * position) followed by its adapter's rows. A category without rows shows no title either. Set on
 * the ListView as its item click listener too, it reports a tap as a title or as a row of a
 * category.
 */
public abstract class SuperCategoryAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

    /**
     * titlePosition is the category's index in the order added, empty categories included.
     */
    public interface CategoryListClickListener {
        void onItemClick(AdapterView<?> parent, View view, int titlePosition, int position);

        void onTitleClick(AdapterView<?> parent, View view, int titlePosition);
    }

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_ITEM = 1;
    protected final Context mContext;
    private final int titleLayoutId;
    private final List<BaseAdapter> categories = new ArrayList<>();
    private CategoryListClickListener listener;

    public SuperCategoryAdapter(Context context, int titleLayoutId) {
        this.mContext = context;
        this.titleLayoutId = titleLayoutId;
    }

    public void addCategory(BaseAdapter adapter) {
        categories.add(adapter);
        // The list has to count its positions again, because the new category adds its rows and a
        // title.
        notifyDataSetChanged();
    }

    public void setCategoryListClickListener(CategoryListClickListener listener) {
        this.listener = listener;
    }

    protected abstract void convertTitleView(SuperViewHolder holder, int titlePosition);

    /** {category, row in it (-1 for its title)} of a position in the list. */
    private int[] locate(int position) {
        // Example with counts 2, 0 and 3: position 4 is not within the first category's 2 rows, so
        // it drops by 3 to 1. The empty category is skipped. 1 falls within the third category, so
        // the result is {2, 0}. Position 3 gives {2, -1}, that category's title.
        for (int i = 0; i < categories.size(); i++) {
            int count = categories.get(i).getCount();
            if (count == 0) {
                continue;
            }
            if (position <= count) {
                return new int[]{i, position - 1};
            }
            position -= count + 1;
        }
        // A position past all rows has no category.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (BaseAdapter category : categories) {
            count += category.getCount() == 0 ? 0 : category.getCount() + 1;
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? null : categories.get(at[0]).getItem(at[1]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Title views and row views are recycled apart. All category rows share one type, so a
        // recycled row may come from another category. SuperViewHolder.get inflates a new view
        // when the layout differs.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_TITLE : TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        if (at[1] >= 0) {
            return categories.get(at[0]).getView(at[1], convertView, parent);
        }
        SuperViewHolder holder = SuperViewHolder.get(mContext, convertView, parent, titleLayoutId);
        convertTitleView(holder, at[0]);
        return holder.getConvertView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Without a listener, taps are ignored.
        if (listener == null) {
            return;
        }
        int[] at = locate(position);
        if (at[1] < 0) {
            listener.onTitleClick(parent, view, at[0]);
        } else {
            listener.onItemClick(parent, view, at[0], at[1]);
        }
    }
}
