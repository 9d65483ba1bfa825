/*
 * Sends the real-name check and handles its reply. checkRealName keeps the name, then builds,
 * signs and queues the request, and onEvent picks out the matching reply. On success it saves the
 * name, starts a fetch of the ID details, posts a UserInfoEvent and tells the presenter. On any
 * other outcome it only reports failure.
 */
package enfc.metro.usercenter_realnameauth;

import a.does.not.Exists0;

import android.os.Build;

import android.text.TextUtils;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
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
import enfc.metro.usercenter_net.UserCenterUrl;
import enfc.metro.usercenter_realnameinfo.GetRealNameInfoModel;
import enfc.metro.usercenter_setpic.UserInfoEvent;

import java.util.HashMap;

public class RealNameAuthenticationModel extends IModel {
    RealNameAuthenticationPresenter presenter;
    /** The name sent, saved once the server accepts it. */
    String realName;

    static {
        fixHelper.fixfunc(new int[]{6894, 6895, 6896});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void setPresenter(IPresenter presenter, boolean needNet) {
        super.setPresenter(presenter, needNet);
        // The cast requires a RealNameAuthenticationPresenter; any other IPresenter throws
        // ClassCastException.
        this.presenter = (RealNameAuthenticationPresenter) presenter;
    }

    /**
     * Accepted, the name is saved and the ID details are fetched into UserUtil; the screens showing
     * the real-name state hear of it by a UserInfoEvent (no field flagged).
     */
    @Override
    public void onEvent(HttpModel httpModel) {
        // Replies for other paths are left to other listeners.
        if (!UserCenterUrl.REAL_NAME_AUTHENTICATION.equals(httpModel.getUrl())) {
            return;
        }
        // A reply model of another type becomes null here and so counts as a failure.
        BaseResponseModel reply = httpModel.getModel() instanceof BaseResponseModel ? (BaseResponseModel) httpModel.getModel() : null;
        // Only the result code "0000" counts as success.
        if (reply != null && "0000".equals(reply.getResCode())) {
            UserUtil.saveUserName(realName);
            // true makes the fetch store its results in UserUtil without ever calling a presenter.
            new GetRealNameInfoModel(true).getRealNameInfo();
            EventBusUtil.postEvent(new UserInfoEvent());
            presenter.checkRealNameReault(true, reply.getResMessage());
        } else {
            // Falls back to "认证失败" when there is no reply or its message is empty.
            presenter.checkRealNameReault(false, reply != null && !TextUtils.isEmpty(reply.getResMessage()) ? reply.getResMessage() : "认证失败");
        }
    }

    public void checkRealName(String realName, String idCardNum) {
        // Kept so that onEvent can save it. A second call before the first reply overwrites it,
        // and the later name is the one saved.
        this.realName = realName;
        RealNameAuthenticationBean bean = new RealNameAuthenticationBean();
        bean.setUserID(UserUtil.UserID);
        bean.setRealName(realName);
        bean.setIdCardNum(idCardNum);
        // ts is set before the field map is built, so the HMAC covers it. mac is set only
        // afterwards, from the map taken before mac had a value.
        bean.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(bean);
        bean.setMac(HMAC.CalcHMAC(UserUtil.Mac, dict));
        // The call returns at once; the answer is handled in onEvent.
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .realNameAuthentication(RequestBodyUtil.getBody(bean))
                .enqueue(new RequestCallback<>());
    }
}
