package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over pages added with their titles; a tab view per page shows its title.
 */
public class MapHomeAdapter extends FragmentPagerAdapter {
    private Context mContext;
    private Integer mCurrentItem;

    /**
     * Index i of both lists describes the same page, so they must stay the same length.
     */
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mFragmentTitles = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{2923, 2924, 2925, 2926, 2927, 2928, 2929});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void addFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mFragmentTitles.add(title);
    }

    public MapHomeAdapter(FragmentManager manager, Context context, int currentItem) {
        super(manager);
        mContext = context;
        // The starting tab index is boxed into an Integer and kept for later tab styling.
        mCurrentItem = currentItem;
    }

    /** Drops the pages. */
    public void init() {
        mFragments.clear();
        mFragmentTitles.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitles.get(position);
    }

    private TextView tv;
    private int mTabPosition;

    /** The page's title as a tab; the tab of the current page is bold. */
    public View getTabView(int position) {
        tv = new TextView(mContext);
        mTabPosition = position;
        tv.setText(mFragmentTitles.get(position));
        tv.setTypeface(null, position == mCurrentItem ? Typeface.BOLD : Typeface.NORMAL);
        return tv;
    }

    /** The last tab made is bold when it is that of page chooseFlag. */
    public void setTabTextStyle(int chooseFlag) {
        if (tv != null) {
            tv.setTypeface(null, chooseFlag == mTabPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
