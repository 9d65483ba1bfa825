package enfc.metro.main;

import android.app.Activity;

import enfc.metro.toolview.popw_top.AppManager;

/**
 * The activity stack under the name some screens use; AppManager keeps it.
 */
public class ActivityPool {
    private static final ActivityPool appManager = new ActivityPool();

    public static ActivityPool getAppManager() {
        return appManager;
    }

    public void addActivity(Activity activity) {
        AppManager.addActivity(activity);
    }
}
