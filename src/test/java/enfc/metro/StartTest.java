/*
 * Robolectric test of the first-launch path. The launcher always finishes itself and starts
 * another screen. On first use that screen is the welcome guide, whose start button shows only on
 * its last page. Tapping the button opens the main screen and writes the first-use flag as false,
 * so a later launch goes straight to the main screen. The test calls launch twice and relies on
 * the flag the guide writes between the two calls.
 */
package enfc.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import enfc.metro.activity.LauncherActivity;
import enfc.metro.activity.WelcomeGuideActivity;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.tools.ShareConfig;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Runs the launcher through setup (create, start, resume), checks that it finishes itself, and
     * returns the intent it started; the next screen is chosen from saved preferences.
     */
    private static Intent launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void firstUseShowsGuideUntilItsLastPageThenMainScreen() {
        Intent next = launch();
        assertEquals(WelcomeGuideActivity.class.getName(), next.getComponent().getClassName());

        WelcomeGuideActivity guide = Robolectric.buildActivity(WelcomeGuideActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.WelcomeGuide_viewpager);
        View start = guide.findViewById(R.id.WelcomeGuide_Start_Btn);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, start.getVisibility());
        // The adapter has four pages, so index 3 is the last; the button appears there and hides
        // again when the pager moves back to page 2.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, start.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.GONE, start.getVisibility());
        pager.setCurrentItem(3);

        start.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The default passed is true, so reading false shows the guide wrote the key and did not
        // just leave it missing.
        assertFalse(ShareConfig.getBoolean(guide.getString(R.string.app_name) + "FirstUse", true));

        // The second launch in the same test reads the flag written above and skips the guide.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
