/*
 * Pager adapter over the activity's viewList. The count is the list size, instantiateItem adds the
 * list's view at that position and returns the view itself as the key, and destroyItem removes it
 * again. Pages are never rebuilt, only attached and detached.
 */
package enfc.metro.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class WelcomeGuideActivity$2 extends PagerAdapter {
  final WelcomeGuideActivity activity;

  WelcomeGuideActivity$2(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

  @Override public int getCount() {
        return this.activity.viewList.size();
    }

  @Override public boolean isViewFromObject(View view, Object object) {
        // The keys are the page views themselves, so an identity check is enough.
        return view == object;
    }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)this.activity.viewList.get(position));
    }

  @Override public Object instantiateItem(ViewGroup container, int position) {
        container.addView((View)this.activity.viewList.get(position));
        return this.activity.viewList.get(position);
    }
}
