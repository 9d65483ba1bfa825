/*
 * Requests order amount counts for the user in UserUtil.UserID and stores the reply in UserUtil's
 * static fields. Miss_OrderListCounts signs the user ID and a timestamp with an HMAC keyed by
 * UserUtil.Mac, then enqueues the request asynchronously. onEvent picks out HttpModel events for
 * that URL. On HTTP 200 or 202 with result code "0000", it copies the four amounts, turns empty
 * ones into "0", and posts the response data on the default EventBus.
 */
package enfc.metro.main_me;

import de.greenrobot.event.EventBus;

import enfc.metro.IModel;
import enfc.metro.IPresenter;
import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.Miss_OrderListCountsResponseBean;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.net.Logger;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class MeModel extends IModel {

    /**
     * The same object as the base presenter, kept with its concrete type by setPresenter.
     */
    MePresenter presenter;

    @Override
    public void setPresenter(IPresenter presenter, boolean dependEventBus) {
        super.setPresenter(presenter, dependEventBus);
        // The cast assumes a MePresenter; any other presenter type throws ClassCastException.
        this.presenter = (MePresenter) presenter;
    }


    public void Miss_OrderListCounts() {

        //先获取参数
        Miss_TempGetParaseModel gpm = new Miss_TempGetParaseModel();

        gpm.setUserID(UserUtil.UserID);
        gpm.setTs(HMAC.getUnixTimeStamp());
        // The map is built before the mac is set, so the signature is computed over the other
        // fields.
        HashMap<String, String> signMap = HMAC.ConvertObjToMap(gpm);
        String Mac = HMAC.CalcHMAC(UserUtil.Mac, signMap);
        gpm.setMac(Mac);

        // The base URL is the scheme, "://", the server IP and the port joined together; the
        // result arrives later, not as a return value.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.MISS_ServerPort(), RequestService.class)
                .Miss_OrderListCounts(
                        RequestBodyUtil.getBody(gpm)
                ).enqueue(new RequestCallback<>());
    }


    @Override
    public void onEvent(HttpModel httpModel) {
        String url = httpModel.getUrl();
        int httpCode = httpModel.getHttpCode();
        Object model = httpModel.getModel();
        // Other URLs, null models or models of another type are ignored.
        if (url.equals(UrlUtil.Miss_OrderListCounts) && httpModel.getModel() != null && model instanceof Miss_OrderListCountsResponseBean) {

            // Any other status is only logged; a result code other than "0000" is dropped
            // silently.
            if (200 == httpCode || 202 == httpCode) {
                Miss_OrderListCountsResponseBean responseBean = (Miss_OrderListCountsResponseBean) model;
                if (responseBean.getResCode().equals("0000")) {
                    UserUtil.allAmount = responseBean.getResData().getAllAmount();
                    UserUtil.toBeUsedAmount = responseBean.getResData().getToBeUsedAmount();
                    UserUtil.allAtoBePaidAmountmount = responseBean.getResData().getToBePaidAmount();
                    UserUtil.refundAmount = responseBean.getResData().getRefundAmount();
                    // Amounts judged empty are replaced with "0".
                    if (JudgeString.judgeStringEmpty(UserUtil.allAmount))
                        UserUtil.allAmount = "0";

                    if (JudgeString.judgeStringEmpty(UserUtil.toBeUsedAmount))
                        UserUtil.toBeUsedAmount = "0";

                    if (JudgeString.judgeStringEmpty(UserUtil.allAtoBePaidAmountmount))
                        UserUtil.allAtoBePaidAmountmount = "0";

                    if (JudgeString.judgeStringEmpty(UserUtil.refundAmount))
                        UserUtil.refundAmount = "0";

                    // This is posted after the fields are set, so subscribers see the updated
                    // UserUtil values.
                    EventBus.getDefault().post(responseBean.getResData());
                }
            } else {
                Logger.e(url + "【错误 HTTP响应码】：" + httpCode);
            }
        }
    }
}
