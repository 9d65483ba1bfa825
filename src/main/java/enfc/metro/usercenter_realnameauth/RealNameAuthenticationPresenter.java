package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.IView;

/**
 * Presenter linking RealNameAuthenticationView to RealNameAuthenticationModel.
 */
public class RealNameAuthenticationPresenter extends IPresenter {
    RealNameAuthenticationModel model;
    RealNameAuthenticationView view;

    static {
        fixHelper.fixfunc(new int[]{4584, 4585, 4586});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void init(IView view, Class<? extends IModel> mClass, boolean needNet) {
        super.init(view, mClass, needNet);
        this.view = (RealNameAuthenticationView) view;
        this.model = (RealNameAuthenticationModel) super.model;
    }

    /**
     * The method name "Reault" must be used exactly as spelled. Callers bind to this name.
     */
    public native void checkRealNameReault(boolean result, String s);

    public native void checkRealName(String realName, String idCardNum);
}
