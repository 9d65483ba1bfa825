/*
 * Sends the check-current-password and change-password requests to the user-center service and
 * turns their replies into presenter calls. The constructor registers the instance on the default
 * EventBus, so unRegisterEventBus must be called once the screen goes away, or the instance keeps
 * receiving posts. Each request shows the progress dialog first, and onEventMainThread closes it
 * when a reply with a matching URL arrives.
 */
package enfc.metro.usercenter_change_login_password;

import a.does.not.Exists2;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Metro_ChangeLoginPasswordSendModel;
import enfc.metro.model.Metro_CheckLoginPassword;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_net.UserCenterUrl;

public class MdlMetroChangeLoginPw implements iMdlMetroChangeLoginPw {
    /**
     * The presenter; every UI effect of this model goes through it.
     */
    private iPreMetroChangeLoginPw activity;

    static {
        fixHelper.fixfunc(new int[]{1825, 1826, 1827, 1828});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MdlMetroChangeLoginPw(iPreMetroChangeLoginPw preMetroChangeLoginPw) {
        activity = preMetroChangeLoginPw;
        // Registering here ties the subscription to this instance's lifetime until
        // unRegisterEventBus runs.
        EventBus.getDefault().register(this);
    }

    /** Both requests are signed with the user's key. */
    @Override
    public void Metro_CheckLoginPassword(Metro_CheckLoginPassword checkLoginPassword) {
        activity.startProgressDialog("请稍候...");
        // UserID and ts are set before the MAC is computed, so the map passed to CalcHMAC already
        // holds them; setting them afterwards would sign stale values.
        checkLoginPassword.setUserID(UserUtil.UserID);
        checkLoginPassword.setTs(HMAC.getUnixTimeStamp());
        checkLoginPassword.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(checkLoginPassword)));
        // No result is read from the call here; the outcome is handled in onEventMainThread.
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .Metro_CheckLoginPassword(RequestBodyUtil.getBody(checkLoginPassword)).enqueue(new RequestCallback<>());
    }

    @Override
    public void Metro_ChangeLoginPassword(Metro_ChangeLoginPasswordSendModel changeLoginPasswordSendModel) {
        activity.startProgressDialog("请稍候...");
        changeLoginPasswordSendModel.setUserID(UserUtil.UserID);
        changeLoginPasswordSendModel.setTs(HMAC.getUnixTimeStamp());
        // Same order as the check request: the fields first, then the MAC over them.
        changeLoginPasswordSendModel.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(changeLoginPasswordSendModel)));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .Metro_ChangeLoginPassword(RequestBodyUtil.getBody(changeLoginPasswordSendModel)).enqueue(new RequestCallback<>());
    }

    @Override
    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }


    /**
     * HttpModel replies arrive here on the main thread through the bus rather than as direct
     * return values. A right current password moves the screen on; a new one set closes it.
     */
    @Subscribe
    public void onEventMainThread(HttpModel info) {
        // Every HttpModel posted on the bus reaches this method, so posts for other URLs return
        // before the dialog is touched.
        boolean check = UserCenterUrl.Metro_CheckLoginPassword.equals(info.getUrl());
        if (!check && !UserCenterUrl.Metro_ChangeLoginPassword.equals(info.getUrl())) {
            return;
        }
        activity.stopProgressDialog();
        HttpModel.Message message = info.getMessage();
        // Only a result of "0" counts as success; any other value, null included, shows the
        // server's content, or the fallback network message when that content is empty or null.
        if (!"0".equals(message.getResult())) {
            activity.showToast(TextUtils.isEmpty(message.getContent()) ? "网络异常，请稍后再试" : message.getContent());
        } else if (check) {
            // A correct current password only advances the screen through changeFlag and shows no
            // toast.
            activity.changeFlag();
        } else {
            activity.showToast("登录密码已修改");
            activity.hide();
        }
    }


}
