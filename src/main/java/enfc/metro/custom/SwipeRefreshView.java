/*
 * Finds its ListView child at the first layout and takes over that list's scroll listener. When
 * the last row comes into view it shows the footer and calls the load listener, and it does not
 * call it again until the caller clears loading. Until that first layout, setLoading only records
 * the flag.
 */
package enfc.metro.custom;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Pull down to refresh the list inside, and scroll to its end to load more: the load listener is
 * called and a "loading" footer shows until setLoading(false).
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    public interface OnLoadListener {
        void onLoad();
    }

    private ListView listView;
    private TextView footer;
    private OnLoadListener onLoadListener;
    private boolean loading;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public void setRefreshStatus(boolean refreshing) {
        setRefreshing(refreshing);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        if (listView == null) {
            return;
        }
        // The footer count check keeps the footer from being added twice; footer() makes it once
        // and reuses it.
        if (loading && listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footer());
        } else if (!loading && listView.getFooterViewsCount() > 0) {
            listView.removeFooterView(footer);
        }
    }

    private TextView footer() {
        if (footer == null) {
            footer = new TextView(getContext());
            footer.setText("正在加载...");
            footer.setPadding(0, 24, 0, 24);
            footer.setGravity(android.view.Gravity.CENTER);
        }
        return footer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // listView stays null until the first layout with children, so this search runs on each
        // layout until it finds a list and then never again.
        if (listView == null && getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) instanceof ListView) {
                    listView = (ListView) getChildAt(i);
                    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(AbsListView view, int scrollState) {
                        }

                        @Override
                        public void onScroll(AbsListView view, int first, int visible, int total) {
                            // Fires when the last row is visible: first 15, visible 5, total 20
                            // gives 20 >= 20. An empty list (total 0), a pull refresh in progress
                            // or a load not yet cleared keeps it quiet.
                            if (onLoadListener != null && !loading && !isRefreshing() && total > 0
                                    && first + visible >= total) {
                                setLoading(true);
                                onLoadListener.onLoad();
                            }
                        }
                    });
                }
            }
        }
    }
}
