/*
 * Shows one ImageView page per model in a ViewPager it makes itself. setData builds the page views
 * and a PagerAdapter that adds and removes them, then restarts the turn timer. The Adapter fills a
 * page each time the pager instantiates it, and each view's click listener passes that page's
 * model to the Delegate. The timer checks auto play at each tick, so setAutoPlayAble must be on by
 * the first tick, three seconds after setData.
 */
package enfc.metro.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of pages, one picture each: the Adapter fills each page's view from its model, the
 * Delegate hears a tap on a page. With auto play on it turns to the next page every few seconds.
 */
public class RuuByPayBanner extends FrameLayout {
    private static final long AUTO_PLAY_MS = 3000;

    public interface Adapter<V extends View, M> {
        void fillBannerItem(RuuByPayBanner banner, V itemView, M model, int position);
    }

    public interface Delegate<V extends View, M> {
        void onBannerItemClick(RuuByPayBanner banner, V itemView, M model, int position);
    }

    private final ViewPager pager;
    /**
     * One view per model, at the same index; the views outlive destroyItem and go back into the
     * pager when their page returns.
     */
    private final List<ImageView> views = new ArrayList<>();
    private List<?> models = new ArrayList<>();
    private Adapter adapter;
    private Delegate delegate;
    private boolean autoPlay;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // When auto play is off or there are fewer than two pages, no further tick is posted,
            // and only the next setData posts one again. The modulo wraps the last page to the
            // first: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
            if (autoPlay && views.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % views.size());
                postDelayed(this, AUTO_PLAY_MS);
            }
        }
    };

    public RuuByPayBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setAutoPlayAble(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /** One page per model; the tips are not shown. */
    public void setData(List<?> models, List<String> tips) {
        this.models = models;
        views.clear();
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (delegate != null) {
                        // Reads the model list when the click happens, by the index fixed when the
                        // view was made.
                        delegate.onBannerItemClick(RuuByPayBanner.this, view, RuuByPayBanner.this.models.get(position), position);
                    }
                }
            });
            views.add(view);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                if (adapter != null) {
                    // Called each time the pager instantiates the page, not once per setData.
                    adapter.fillBannerItem(RuuByPayBanner.this, view, RuuByPayBanner.this.models.get(position), position);
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing the pending tick first keeps repeated setData calls from running two timers at
        // once.
        removeCallbacks(turn);
        postDelayed(turn, AUTO_PLAY_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer stops here and is not restarted on reattach; the next setData starts it again.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
