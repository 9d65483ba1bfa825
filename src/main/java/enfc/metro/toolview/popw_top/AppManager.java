package enfc.metro.toolview.popw_top;

import android.app.Activity;

import enfc.metro.main.activity.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's activity stack: every BaseAppCompatActivity joins it when created and leaves it when
 * destroyed. main.ActivityPool, MyApplication.addActivity and the trip supplement's back-to-main hand on
 * to it.
 */
public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();

    public static void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /** Takes the activity off the stack and finishes it unless it is finishing already. */
    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every activity on the stack but the main screen: back to the home page. */
    public static void backToMain() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!(activity instanceof MainActivity)) {
                finishActivity(activity);
            }
        }
    }
}
