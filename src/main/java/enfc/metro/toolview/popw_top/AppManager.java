package enfc.metro.toolview.popw_top;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The app's activity stack: every BaseAppCompatActivity joins it when created and leaves it when
 * destroyed. main.ActivityPool, MyApplication.addActivity and the trip supplement's finish-all hand on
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

    /** Finishes every activity on the stack (the trip supplement's result screen closes them all). */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }
}
