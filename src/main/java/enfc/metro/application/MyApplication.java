package enfc.metro.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.railmap.business.AndroidPaintController;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.IconEntity;
import enfc.metro.railmap.provider.RailMapXmlProvider;
import enfc.metro.tools.StationLocUtil;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.popw_top.AppManager;

import java.util.ArrayList;
import java.util.List;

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
    public static String _CardNumber = "";
    public static String _CardType = "";
    public static String _CardStatus;
    public static boolean hasCard;
    public static boolean SECardCreated;
    public static Typeface topTypeFace = Typeface.DEFAULT;

    public String PersonID_LastSixNumber;
    /** The bank cards of the last bank-card list reply. */
    public List<ITPCS_BankCardListResponseModel.ResDataBean> ITPCS_bankCardList = new ArrayList<>();

    public static MyApplication getAppInstance() {
        return instance;
    }

    /** The activity stack is kept by AppManager. */
    /** The signed-in user as screens read it; UserUtil keeps the session. */
    public static class Metro_UserInfo {
        public String getPhone() {
            return UserUtil.GetPhone();
        }
    }

    public Metro_UserInfo getmMetro_UserInfo() {
        return new Metro_UserInfo();
    }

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
        initRailMap();
        StationLocUtil.inits(this);
    }

    /**
     * Loads the metro map before any screen is made: the map tab and the station screens take the
     * map from MetroController when they are constructed. Icons resolve their drawables while the
     * file is parsed, so IconEntity gets the resources first. Colours: white background, grey of
     * flattened transfer stations, black text and transfer rings, dark cover (the menu bar's). The
     * open menu's white dividers need a white stroke paint, which InitMetro does not make.
     */
    private void initRailMap() {
        IconEntity.resourcs = getResources();
        IconEntity.appInfo = getApplicationInfo();
        MetroController.getInstance().InitMetro(RailMapXmlProvider.ReadSingleDataFromXml(getAssets()),
                "#FFFFFF", "#b4bcc7", "#000000", "#CC000000");
        Paint lv_Divider = new Paint();
        lv_Divider.setColor(Color.WHITE);
        lv_Divider.setAntiAlias(true);
        lv_Divider.setStyle(Paint.Style.STROKE);
        AndroidPaintController.getInstance().addPaint("#FFFFFF", lv_Divider, 0);
    }
}
