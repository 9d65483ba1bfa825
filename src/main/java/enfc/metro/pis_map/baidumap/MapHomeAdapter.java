package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.Context;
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
 * Pager adapter whose pages and tab views are built by native methods.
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

    public native void addFragment(Fragment fragment, String title);

    public MapHomeAdapter(FragmentManager manager, Context context, int currentItem) {
        super(manager);
        mContext = context;
        // The starting tab index is boxed into an Integer and kept for later tab styling.
        mCurrentItem = currentItem;
    }

    public native void init();

    @Override
    public native int getCount();

    @Override
    public native Fragment getItem(int position);

    @Override
    public native CharSequence getPageTitle(int position);

    private TextView tv;

    public native View getTabView(int position);

    public native void setTabTextStyle(int chooseFlag);
}
