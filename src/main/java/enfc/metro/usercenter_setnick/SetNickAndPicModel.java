/*
 * Sends a new nickname to the user centre and handles the reply. uploadNick builds a timestamped,
 * HMAC-signed request and enqueues it, while onEvent picks the SetNickname reply out by URL. On
 * success the remembered name is saved, the presenter is told, and a UserInfoEvent flags that the
 * nickname changed. On failure the presenter gets the server's message or a default.
 */
package enfc.metro.usercenter_setnick;

import android.text.TextUtils;
import android.util.Log;

import enfc.metro.IModel;
import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_setpic.UserInfoEvent;

import java.util.HashMap;

public class SetNickAndPicModel extends IModel {

    /**
     * Kept from the request until the reply, which carries no name; it is saved only on a "0000"
     * reply.
     */
    String nickName;

    public void uploadNick(String userid, String mackey, String nickname) {
        nickName = nickname;
        SetNickSendBean bean = new SetNickSendBean();
        bean.setTs(HMAC.getUnixTimeStamp());
        bean.setUserID(userid);
        bean.setNickName(nickname);
        // The map is built before setMac, so the HMAC covers the timestamp, user id and nickname
        // without the mac.
        HashMap<String, String> dict = HMAC.ConvertObjToMap(bean);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, dict);
        bean.setMac(mac);
        // The reply is not returned here; onEvent below matches it by URL.
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .setNickName(RequestBodyUtil.getBody(bean))
                .enqueue(new RequestCallback<>());
    }

    @Override
    public void onEvent(HttpModel tr) {
        if (tr == null) {
            return;
        }
        // Replies for other URLs are ignored.
        if (tr.getUrl().equals("/UserCenter/SetNickname")) {
            if ((tr.getModel() != null) && (tr.getModel() instanceof BaseResponseModel)) {
                BaseResponseModel resResult = (BaseResponseModel) tr.getModel();
                if ((resResult != null) && (resResult.getResCode().equals("0000"))) {
                    Log.e("loadNick", "ok");
                    UserUtil.saveNick(nickName);
                    ((SetNickAndPicPresenter) presenter).uploadNickResult(true, (resResult != null) && (!TextUtils.isEmpty(resResult.getResMessage())) ? resResult.getResMessage() : "");
                    // Only the nickname flag is set, so listeners know that the icon and phone are
                    // unchanged.
                    EventBusUtil.postEvent(new UserInfoEvent(true, false, false));
                } else {

                    ((SetNickAndPicPresenter) presenter).uploadNickResult(false, (resResult != null) && (!TextUtils.isEmpty(resResult.getResMessage())) ? resResult.getResMessage() : "");
                }
            } else {

                ((SetNickAndPicPresenter) presenter).uploadNickResult(false, "修改失败");
            }
        }
    }
}
