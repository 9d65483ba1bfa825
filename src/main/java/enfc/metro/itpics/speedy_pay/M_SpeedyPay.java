/*
 * Builds and queues the three quick-pay server requests: arrears lookup, immediate repayment and
 * payment-order query. Each method starts the progress dialog, fills a request model with the user
 * ID and its own arguments, stamps a Unix timestamp, signs the fields with an HMAC keyed by
 * UserUtil.Mac, and enqueues the call on the RBPS server. Nothing here handles the reply or stops
 * the dialog; that is left to the RequestCallback path.
 */
package enfc.metro.itpics.speedy_pay;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.ITPICS_ArrearageAmountModel;
import enfc.metro.model.ITPICS_ImmediatelyPaymentModel;
import enfc.metro.model.ITPICS_ImmediatelyPaymentQueryModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

/**
 * 闪充页面 Model
 */
public class M_SpeedyPay implements Contract_SpeedyPay.Model {

    // 接口
    private Contract_SpeedyPay.Presenter P_InterF;


    /**
     * Only the presenter's startProgressDialog is used by this class.
     */
    public M_SpeedyPay(Contract_SpeedyPay.Presenter P_InterF) {
        this.P_InterF = P_InterF;
    }


    /**
     * 请求欠款金额接口
     * @param cardID
     */
    @Override
    public void _arrearageAmount(String cardID) {
        // The dialog opens before the request is built and is not closed anywhere in this class.
        this.P_InterF.startProgressDialog();

        ITPICS_ArrearageAmountModel arrearageAmountModel = new ITPICS_ArrearageAmountModel();
        arrearageAmountModel.setUserID(UserUtil.UserID);
        arrearageAmountModel.setCardID(cardID);
        // The timestamp must be set before the map is built so that it is covered by the MAC.
        arrearageAmountModel.setTs(HMAC.getUnixTimeStamp());
        // 生成Map
        HashMap<String, String> requestMap = HMAC.ConvertObjToMap(arrearageAmountModel);
        // 生成mac
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestMap);
        // The MAC goes into the model only after it has been computed from the other fields, so
        // those fields must not change after this point.
        arrearageAmountModel.setMac(mac);

        // The base URL is built from EnvSettings as scheme, "://", server IP and RBPS port, and
        // the call runs asynchronously.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)._ARREARAGE_AMOUNT(RequestBodyUtil.getBody(arrearageAmountModel)).enqueue(new RequestCallback<>());
    }

    /**
     * 立即充值还款接口
     * @param cardID
     * @param payChannel
     * @param repayAmount
     */
    @Override
    public void speedyPay(String cardID, String payChannel, String repayAmount) {
        this.P_InterF.startProgressDialog();

        ITPICS_ImmediatelyPaymentModel immediatelyPaymentModel = new ITPICS_ImmediatelyPaymentModel();
        immediatelyPaymentModel.setCardID(cardID);
        immediatelyPaymentModel.setPayChannel(payChannel);
        immediatelyPaymentModel.setUserID(UserUtil.UserID);
        // repayAmount is sent exactly as the caller formatted it; no parsing or range check
        // happens here.
        immediatelyPaymentModel.setRepayAmount(repayAmount);
        immediatelyPaymentModel.setTs(HMAC.getUnixTimeStamp());
        // 生成Map
        HashMap<String, String> requestMap = HMAC.ConvertObjToMap(immediatelyPaymentModel);
        // 生成mac
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestMap);
        immediatelyPaymentModel.setMac(mac);

        // The request is queued on the same RBPS server address as the arrears lookup.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)._IMMEDIATELYPAYMENT(RequestBodyUtil.getBody(immediatelyPaymentModel)).enqueue(new RequestCallback<>());

    }

    /**
     * 查询充值接口
     * @param cardID
     * @param payChannel
     * @param orderNo
     */
    @Override
    public void speedyPayQuery(String cardID, String payChannel, String orderNo) {
        this.P_InterF.startProgressDialog();

        ITPICS_ImmediatelyPaymentQueryModel immediatelyPaymentQueryModel = new ITPICS_ImmediatelyPaymentQueryModel();
        immediatelyPaymentQueryModel.setUserID(UserUtil.UserID);
        immediatelyPaymentQueryModel.setPayChannel(payChannel);
        immediatelyPaymentQueryModel.setCardID(cardID);
        // orderNo identifies the payment to query, presumably one made through speedyPay with the
        // same channel.
        immediatelyPaymentQueryModel.setOrderNo(orderNo);
        immediatelyPaymentQueryModel.setTs(HMAC.getUnixTimeStamp());
        // 生成Map
        HashMap<String, String> requestMap = HMAC.ConvertObjToMap(immediatelyPaymentQueryModel);
        // 生成mac
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestMap);
        immediatelyPaymentQueryModel.setMac(mac);

        // The query is signed and sent the same way as the other two requests.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class).__IMMEDIATELYPAYMENT_QUERY(RequestBodyUtil.getBody(immediatelyPaymentQueryModel)).enqueue(new RequestCallback<>());

    }
}
