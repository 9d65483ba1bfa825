package enfc.metro.tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name, as requests report it.
 */
public class UpDateManager {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
