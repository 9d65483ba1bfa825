/*
 * Reads the device's running tasks from ActivityManager to tell whether this app owns a task and
 * which activity is on top of the most recent task. isAppRunning works from the Context it is
 * given. getForwardActivity uses the shared MyApplication.mContext instead, so it works only once
 * that field is set.
 */
package enfc.metro.tools;

import a.does.not.Exists0;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.application.MyApplication;

import java.util.List;

/**
 * 系统状态的检测相关
 *
 * isAppRunning判断系统运行的状态是否在运行
 * getForwardActivity判断是前台的哪个界面进入的
 */


public class AppRunningStatus {
    static {
        // 注册本类的native方法
        fixHelper.fixfunc(new int[]{5761, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** True when one of the device's tasks was started from this app. */
    public boolean isAppRunning(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 100 tasks are read, most recent first; a null list counts as not running.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        if (tasks != null) {
            for (ActivityManager.RunningTaskInfo task : tasks) {
                if (task.baseActivity != null && context.getPackageName().equals(task.baseActivity.getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }
    public static ComponentName getForwardActivity() {
        ActivityManager am = (ActivityManager) MyApplication.mContext.getSystemService(Context.ACTIVITY_SERVICE);

        // Only the most recent task is read; null comes back when there is none or it has no top
        // activity.
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        if (runningTaskInfo != null && runningTaskInfo.size() > 0 && runningTaskInfo.get(0).topActivity!=null)
        {
            ComponentName componentName = runningTaskInfo.get(0).topActivity;
            return componentName;
        }
        return null;
    }
}
