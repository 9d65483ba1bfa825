package enfc.metro.usercenter_change_login_password;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.model.HttpModel;
import enfc.metro.model.Metro_ChangeLoginPasswordSendModel;
import enfc.metro.model.Metro_CheckLoginPassword;

/**
 * Model for the login password check and change. It keeps the presenter so that results can be
 * reported back through it.
 */
public class MdlMetroChangeLoginPw implements iMdlMetroChangeLoginPw {
    private iPreMetroChangeLoginPw activity;

    // the native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{1825, 1826, 1827, 1828});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MdlMetroChangeLoginPw(iPreMetroChangeLoginPw preMetroChangeLoginPw) {
        activity = preMetroChangeLoginPw;
        // Each instance registers with the default EventBus here and stays referenced by the bus
        // until unRegisterEventBus runs.
        EventBus.getDefault().register(this);
    }

    @Override
    public native void Metro_CheckLoginPassword(Metro_CheckLoginPassword checkLoginPassword);

    @Override
    public native void Metro_ChangeLoginPassword(Metro_ChangeLoginPasswordSendModel changeLoginPasswordSendModel);

    @Override
    public native void unRegisterEventBus();


    /**
     * HttpModel replies arrive here on the main thread through the bus rather than as direct
     * return values.
     */
    @Subscribe
    public native void onEventMainThread(HttpModel info);


}
