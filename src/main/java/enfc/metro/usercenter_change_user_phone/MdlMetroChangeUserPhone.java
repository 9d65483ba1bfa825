/*
 * Sends the signed phone change request to the user center service and turns the HTTP reply into
 * calls on the presenter. The constructor registers the object with the default EventBus.
 * Metro_ChangeUserPhone signs and enqueues the request and keeps the new number. onEventMainThread
 * receives the HttpModel reply, closes the dialog and, for the change URL, either hides the form
 * and saves the number or shows an error toast. unRegisterEventBus must be called when the screen
 * goes away.
 */
package enfc.metro.usercenter_change_user_phone;

import com.google.common.eventbus.Subscribe;

import de.greenrobot.event.EventBus;

import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Metro_ChangeUserPhoneModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;

import java.util.HashMap;

public class MdlMetroChangeUserPhone implements iMdlMetroChangeUserPhone {
    private iPreMetroChangeUserPhone activity;

    public MdlMetroChangeUserPhone(iPreMetroChangeUserPhone viewMetroChangeUserPhone){
        this.activity=viewMetroChangeUserPhone ;
        // The check prevents the same object from being registered twice.
        if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * Overwritten on each request, so a successful reply saves the number from the latest call.
     */
    private String newPhoneNum;

    //获取数据，设置HMAC，构造数据包
    @Override
    public void Metro_ChangeUserPhone(Metro_ChangeUserPhoneModel metro_changeUserPhoneModel) {
        metro_changeUserPhoneModel.setUserID(UserUtil.UserID);
        // User ID and timestamp are set before the map is built, so the MAC covers them; the MAC
        // field is set only after it has been computed.
        metro_changeUserPhoneModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(metro_changeUserPhoneModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        metro_changeUserPhoneModel.setMac(mac);
        newPhoneNum = metro_changeUserPhoneModel.getNewPhoneNum();
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .Metro_ChangeUserPhone(RequestBodyUtil.getBody(metro_changeUserPhoneModel))
                .enqueue(new RequestCallback<>());
    }

    //注销EventBus
    @Override
    public void unRegisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(HttpModel event) {
        activity.stopProgressDialog();
        String url = event.getUrl();
        int httpCode = event.getHttpCode();
        // Replies to other URLs are ignored apart from the dialog being closed.
        if (url.equals("/UserCenter/ChangePhoneNum")) {
            if ((200 == httpCode || 202 == httpCode) && event.getModel() != null
                    && event.getModel() instanceof BaseResponseModel) {
                BaseResponseModel model = (BaseResponseModel) event.getModel();
                // Only result code "0000" counts as success; any other code is shown together with
                // its message.
                if ("0000".equals(model.getResCode())) {
                    activity.hide();
                    // Runs in this same callback, before the result screen's onCreate reads the
                    // phone with UserUtil.GetPhone.
                    UserUtil.savePhone(newPhoneNum);
                } else {
                    activity.showToast(model.getResCode() + model.getResMessage());
                }
            } else {
                Logger.e(url + "\u3010\u9519\u8bef HTTP\u54cd\u5e94\u7801\u3011\uff1a" + httpCode);
                activity.showToast("网络异常，请稍后再试");
            }
        }
    }

}
