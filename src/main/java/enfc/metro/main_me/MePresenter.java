package enfc.metro.main_me;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IPresenter;

public class MePresenter extends IPresenter {
    MeModel meModel = new MeModel();

    static {
        fixHelper.fixfunc(new int[]{6017, 6018});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Click routing by view id is native; MeFragment passes every click id here.
     */
    public native void dealClick(int viewId) ;

    public native void Miss_OrderListCounts();
}
