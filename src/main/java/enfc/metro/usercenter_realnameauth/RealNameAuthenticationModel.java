package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.model.HttpModel;

/**
 * Model for the real-name check. Results arrive through onEvent as HttpModel.
 */
public class RealNameAuthenticationModel extends IModel {
    RealNameAuthenticationPresenter presenter;

    static {
        // Runs once at class load, before any of the native methods below can be called.
        fixHelper.fixfunc(new int[]{6894, 6895, 6896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void setPresenter(IPresenter presenter, boolean needNet) {
        super.setPresenter(presenter, needNet);
        this.presenter = (RealNameAuthenticationPresenter) presenter;
    }

    @Override
    public native void onEvent(HttpModel httpModel);

    public native void checkRealName(String realName, String idCardNum);
}
