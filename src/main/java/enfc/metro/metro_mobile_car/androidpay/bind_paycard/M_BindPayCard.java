package enfc.metro.metro_mobile_car.androidpay.bind_paycard;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.metro_mobile_car.androidpay.CardInfo;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_BindCardModel;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.metro_mobile_car.qr_code.M_License;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;

/**
 * Binding a pay card by a UnionPay payment: the order's TN (/RBPS/PayCardBind) for the current card
 * (CardInfo), then the order's state. The replies go on the bus as HttpModel events. Nothing in the
 * code makes its presenter (no screen is the View of Contract_BindPayCard).
 */
public class M_BindPayCard implements Contract_BindPayCard.Model {
    private Contract_BindPayCard.Presenter P_interF;

    /**
     * Never assigned or read.
     */
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> listDatas;

    // Native method bodies are registered by the hotfix helper
    static {
        // Runs at class initialization, before the constructor and before either native method can
        // be called.
        fixHelper.fixfunc(new int[]{5521, 5522});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_BindPayCard(Contract_BindPayCard.Presenter presenter) {

        this.P_interF = presenter;
    }

    /*
     *
     *请求TN
     * */
    @Override
    public void getTn() {
        P_interF.startProgressDialog();
        PayCard_BindCardModel model = new PayCard_BindCardModel();
        model.setUserID(UserUtil.UserID);
        model.setCardNum(CardInfo._PayCurrCardNumber);
        model.setCardType(CardInfo._PayCurrCardType);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        M_License.rbps()._PAYCARD_TN(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }

    @Override
    public void InquireOrderStatus(String order) {
        P_interF.startProgressDialog();
        PayCard_InquireOrderStatusModel model = new PayCard_InquireOrderStatusModel();
        model.setUserID(UserUtil.UserID);
        model.setRechargeWaterNumber(order);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        M_License.rbps()._QUERYSTATUS(RequestBodyUtil.getBody(model)).enqueue(new RequestCallback<>());
    }
}
