package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.metro_mobile_car.androidpay.CardInfo;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CancelBindModel;
import enfc.metro.model.ITPICS_SetTrafficCardNickModel;
import enfc.metro.model.ITPICS_TrafficCardListModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

/**
 * MS_查询绑定银行卡: the pay cards' requests. Their replies reach the card list screen as HttpModel
 * events; deleting and unbinding act on the card whose menu was opened (CardInfo._PayCurrCardID).
 */

public class M_CardPayList implements Contract_CardPayList.Model {
    private Contract_CardPayList.Presenter P_interF;

    // Native method bodies are registered by the hotfix helper
    static {
        // Runs at class initialization, before any of the four native methods can be called.
        fixHelper.fixfunc(new int[]{1956, 1957, 1958, 1959});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_CardPayList(Contract_CardPayList.Presenter presenter) {
        this.P_interF = presenter;

    }

    //银行卡的请求
    @Override
    public void getPayCardList() {
        ITPICS_TrafficCardListModel model = new ITPICS_TrafficCardListModel();
        model.setUserID(UserUtil.UserID);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        rbps()._PAYCARD_CARDLIST(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    @Override
    public void setPayCardNickName(String cardId, String nickName) {
        P_interF.startProgressDialog();
        ITPICS_SetTrafficCardNickModel model = new ITPICS_SetTrafficCardNickModel();
        model.setUserID(UserUtil.UserID);
        model.setCardID(cardId);
        model.setNickName(nickName);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        rbps()._SET_TRAFFICCARD_NICKNAME(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    /** Deletes the current card (one that was unbound). */
    @Override
    public void deletePayCard() {
        P_interF.startProgressDialog();
        rbps()._DELETE_TRAFFICCARD(RequestBodyUtil.getBody(cancelBind())).enqueue(new RequestCallback<>());
    }

    /** Unbinds the current card. */
    @Override
    public void cancelPayCard() {
        P_interF.startProgressDialog();
        rbps()._APPLY_CANCLETRAFFICCARD(RequestBodyUtil.getBody(cancelBind())).enqueue(new RequestCallback<>());
    }

    /** The current card, signed; a pay card has no card password (it is bound with an empty one). */
    private static PayCard_CancelBindModel cancelBind() {
        PayCard_CancelBindModel model = new PayCard_CancelBindModel();
        model.setUserID(UserUtil.UserID);
        model.setCardID(CardInfo._PayCurrCardID);
        model.setCardPassword("");
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        return model;
    }

    private static RequestService rbps() {
        return RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class);
    }
}
