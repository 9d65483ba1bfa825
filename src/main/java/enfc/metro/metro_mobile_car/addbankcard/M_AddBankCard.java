package enfc.metro.metro_mobile_car.addbankcard;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.ITPICS_AddBankCardModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

public class M_AddBankCard implements Contract_AddBankCard.Model{

      private Contract_AddBankCard.Presenter P_interF;

    // Native method bodies are registered by the hotfix helper
    static {
        // Runs at class initialization, before any instance exists.
        fixHelper.fixfunc(new int[]{2215, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_AddBankCard(Contract_AddBankCard.Presenter presenter){
        this.P_interF = presenter;
    }
    /**
     * Binds the bank card (/RBPS/BankCardBindYinLian) with the code sent to its bank phone; the
     * arguments come in the contract's order. The reply reaches the screen on the bus.
     */
    @Override
    public void addBankCard(String userName, String idCardNum, String bankCardNum, String bankPhoneNum, String checkCode) {
        P_interF.startProgressDialog();
        ITPICS_AddBankCardModel model = new ITPICS_AddBankCardModel();
        model.setUserID(UserUtil.UserID);
        model.setUserName(userName);
        model.setIdCardNum(idCardNum);
        model.setBankCardNum(bankCardNum);
        model.setBankPhoneNum(bankPhoneNum);
        model.setMessCode(checkCode);
        model.setTs(HMAC.getUnixTimeStamp());
        model.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(model)));
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                ._ADD_BANKCARD(RequestBodyUtil.getBody(model))
                .enqueue(new RequestCallback<>());
    }
}
