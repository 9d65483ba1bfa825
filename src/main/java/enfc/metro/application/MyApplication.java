package enfc.metro.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.popw_top.AppManager;

/**
 * The app's Application: holds the state that screens share through static fields.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    /** Set first in onCreate, before any screen or request reads it. */
    public static Context mContext;
    public static int deviceWidthPixels;
    public static int deviceHeightPixels;

    /** Letters of the order lists to refresh: A unpaid, B unused, C refund, D all. */
    public static String MissOrderListRefreshFlag = "";
    /** The pending-order popup shows once, then the base activity turns it off; Home turns it on again. */
    public static boolean isOrderNumTopDialog = true;

    public static String CurrentOperateCardID;
    public static String CurrentOperateCardType;
    public static String _CardNumber;
    public static String _CardType;
    public static String _CardStatus;
    public static boolean hasCard;
    public static boolean SECardCreated;
    public static Typeface topTypeFace = Typeface.DEFAULT;

    public String PersonID_LastSixNumber;

    public static MyApplication getAppInstance() {
        return instance;
    }

    /** The activity stack is kept by AppManager. */
    public void addActivity(Activity activity) {
        AppManager.addActivity(activity);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        deviceWidthPixels = metrics.widthPixels;
        deviceHeightPixels = metrics.heightPixels;
        UserUtil.init();
    }
}
