/*
 * Fetches the signed-in user's real-name details and saves the ID number and security code into
 * UserUtil. getRealNameInfo builds, signs and queues the request, and onEvent handles the reply
 * for its path; the registered flag keeps the two in step with the event bus. With justNeedRequest
 * false the presenter is told the outcome. With true the fetch runs with no presenter, which is
 * how RealNameAuthenticationModel uses it.
 */
package enfc.metro.usercenter_realnameinfo;

import a.does.not.Exists0;

import android.os.Build;

import android.text.TextUtils;

import com.ali.fixHelper;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_net.UserCenterService;
import enfc.metro.usercenter_net.UserCenterUrl;
import enfc.metro.usercenter_net.request.GetUserRealNameInfoRequest;
import enfc.metro.usercenter_net.response.GetUserRealNameInfoResponse;

import java.util.HashMap;

public class GetRealNameInfoModel extends IModel {

    GetRealNameInfoPresenter presenter;
    /**
     * When true, setPresenter need not be called, since onEvent then never reads presenter.
     */
    boolean justNeedRequest = false;
    /**
     * Records whether this model is on the event bus, so that getRealNameInfo does not register it
     * a second time.
     */
    boolean registered = false;

    static {
        fixHelper.fixfunc(new int[]{8834, 8835, 8836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GetRealNameInfoModel(boolean justNeedRequest) {
        this.justNeedRequest = justNeedRequest;
        needNet = true;
        // Because registration happens here, the first getRealNameInfo call finds registered true
        // and skips registering.
        registEventBus();
        registered = true;
    }

    @Override
    public void setPresenter(IPresenter presenter, boolean needNet) {
        super.setPresenter(presenter, needNet);
        this.presenter = (GetRealNameInfoPresenter) presenter;
    }

    /**
     * The ID details are saved in UserUtil. With justNeedRequest no presenter waits. The model
     * leaves the bus after each reply and rejoins on the next request.
     */
    @Override
    public void onEvent(HttpModel httpModel) {
        if (!UserCenterUrl.GET_USER_REALNAME_INFO.equals(httpModel.getUrl())) {
            return;
        }
        BaseResponseModel reply = httpModel.getModel() instanceof BaseResponseModel ? (BaseResponseModel) httpModel.getModel() : null;
        // ok needs a reply, the "0000" code and data of the expected type. If any of these is
        // missing the fetch counts as failed and nothing is saved.
        boolean ok = reply != null && "0000".equals(reply.getResCode()) && reply.getResData() instanceof GetUserRealNameInfoResponse;
        if (ok) {
            GetUserRealNameInfoResponse data = (GetUserRealNameInfoResponse) reply.getResData();
            // A null field overwrites the stored value with an empty string instead of leaving the
            // old one.
            UserUtil.saveIdCardNum(data.getIdCardNum() != null ? data.getIdCardNum() : "");
            UserUtil.saveSecurityCode(data.getSecurityCode() != null ? data.getSecurityCode() : "");
        }
        unRegistEventBus();
        registered = false;
        if (!justNeedRequest) {
            // The message is "" on success; otherwise it is the server's message, or "查询失败，请稍后重试"
            // when there is none.
            presenter.getRealNameInfoReault(ok, ok ? "" : reply != null && !TextUtils.isEmpty(reply.getResMessage()) ? reply.getResMessage() : "查询失败，请稍后重试");
        }
    }

    public void getRealNameInfo() {
        // Example: after construction, a first call skips this step, the reply unregisters the
        // model, and a second call registers it again before sending.
        if (!registered) {
            registEventBus();
            registered = true;
        }
        GetUserRealNameInfoRequest request = new GetUserRealNameInfoRequest();
        request.setUserID(UserUtil.UserID);
        // As in the real-name request, ts is set before the map is built and signed, and mac only
        // after.
        request.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> dict = HMAC.ConvertObjToMap(request);
        request.setMac(HMAC.CalcHMAC(UserUtil.Mac, dict));
        RetrofitUtil.get(EnvSettings.getUserCenterUrl(), UserCenterService.class)
                .getUserRealNameInfo(RequestBodyUtil.getBody(request))
                .enqueue(new RequestCallback<BaseResponseModel>());
    }


}
