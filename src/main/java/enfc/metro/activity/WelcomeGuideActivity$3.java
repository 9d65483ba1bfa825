/*
 * Page listener of the guide. Each selection first moves the indicator dot, then shows the start
 * button on page index 3 and hides it on any other page. The scroll callbacks do nothing.
 */
package enfc.metro.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
class WelcomeGuideActivity$3 implements ViewPager.OnPageChangeListener {
  final WelcomeGuideActivity activity;

  WelcomeGuideActivity$3(WelcomeGuideActivity activity) {
        this.activity = activity;
    }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

  @Override public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        this.activity.setIndicator(position);
        // the start button only shows on the last guide page
        if (position == 3) {
            this.activity.WelcomeGuide_Start_Btn.setVisibility( View.VISIBLE);
        }
        // Hides the button only when it is visible, for example when swiping from index 3 back to
        // 2. Index 3 is the last page only while the activity has four images.
        if (position != 3 && this.activity.WelcomeGuide_Start_Btn.getVisibility() == View.VISIBLE) {
            this.activity.WelcomeGuide_Start_Btn.setVisibility(View.GONE);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

  @Override public void onPageScrollStateChanged(int state) {
    }
}
