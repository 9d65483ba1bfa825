/*
 * Holds one lazily created, process-wide instance of each screen presenter, handed out through
 * static getters. Each getter checks its static field, builds the presenter on the first call,
 * then returns that same object to every later caller. State kept inside a presenter therefore
 * survives across screens for as long as the process lives. clearPresenter lets a caller reset the
 * model inside any presenter implementing IPresenter without dropping the cached instance.
 */
package enfc.metro;

import a.does.not.Exists0;

import android.os.Build;

import enfc.metro.main_me.MePresenter;
import enfc.metro.metro_mobile_car.qr_code.MobileCarPresenter;
import enfc.metro.pis_map.MapHomePresenter;
import enfc.metro.pis_map_scheme_search.SearchStationPresenter;
import enfc.metro.usercenter_setnick.SetNickAndPicPresenter;
import enfc.metro.usercenter_setpic.SetPicPresenter;

/**
 * 管理各个presenter的单例
 */
public class PresenterManager {

    ///持有各个presenter的单例
    private static MapHomePresenter mapHomePresenter;
    private static SearchStationPresenter searchStationpPresenter;
    private static MobileCarPresenter mobileCarPresenter;

    private static MePresenter mePresenter;

    /**
     * 用户头像 昵称
     */
    private static SetNickAndPicPresenter nickAndPicPresenter;
    private static SetPicPresenter picPresenter;

    public PresenterManager() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ///定义各个get方法
    public static SearchStationPresenter getSearchStationPresenter(){
        // The check and the assignment take no lock, so these getters expect calls from a single
        // thread such as the UI thread; two threads racing here could each build a presenter.
        if(searchStationpPresenter == null) searchStationpPresenter = new SearchStationPresenter();
        return searchStationpPresenter;
    }

    public static MePresenter getMePresenter() {
        if (mePresenter == null) mePresenter = new MePresenter();
        return mePresenter;
    }
    public static MapHomePresenter getMapHomePresenter() {
        if(mapHomePresenter == null) mapHomePresenter = new MapHomePresenter();
        return mapHomePresenter;
    }
    public static SetNickAndPicPresenter getNickAndPicPresenter() {
        if (nickAndPicPresenter == null) nickAndPicPresenter = new SetNickAndPicPresenter();
        return nickAndPicPresenter;
    }
    public static SetPicPresenter getPicPresenter() {
        if (picPresenter == null) picPresenter = new SetPicPresenter();
        return picPresenter;
    }
    public static MobileCarPresenter getMobileCarPresenter() {
        if (mobileCarPresenter == null) mobileCarPresenter = new MobileCarPresenter();
        return mobileCarPresenter;
    }

    //清空某个Presenter中Model
    public static void clearPresenter(IPresenter presenter) {
        // A null argument throws NullPointerException here; the cached presenter itself stays in
        // its static field.
        presenter.cleanModel();
    }
}
