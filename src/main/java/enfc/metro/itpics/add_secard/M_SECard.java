/*
 * Network model for this package's card flow. Each method fills a request model with the user id
 * and a Unix timestamp, then signs it. Signing converts the model into a map with
 * HMAC.ConvertObjToMap, computes an HMAC over that map with UserUtil.Mac and stores the result
 * with setMac. The signed model is then sent through Retrofit with a new RequestCallback.
 */
package enfc.metro.itpics.add_secard;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.ITPICS_AssociatedBankCardModel;
import enfc.metro.model.ITPICS_PayCardFreeModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.MD5;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class M_SECard implements Contract_SECard.Model {

    private Contract_SECard.Presenter P_InterF;

    public M_SECard(Contract_SECard.Presenter P_InterF) {
        this.P_InterF = P_InterF;
    }

    @Override
    public void associatedBankCard(String bankCardNum, String bankCardreservePhone, String operateType, String bankCardID, String bankCardPass, String bankCardValicode) {
        ITPICS_AssociatedBankCardModel bankCardModel = new ITPICS_AssociatedBankCardModel();
        bankCardModel.setUserID(UserUtil.UserID);
        bankCardModel.setCardNum(bankCardNum);
        bankCardModel.setCardType(bankCardreservePhone);
        bankCardModel.setOperateType(operateType);
        bankCardModel.setBankCardID(bankCardID);
        // The password is hashed with MD5.TOMD5 before it enters the model and the signed map.
        bankCardModel.setCardPassword(MD5.TOMD5(bankCardPass));
        bankCardModel.setChargeWay(bankCardValicode);
        bankCardModel.setPhoneModel(DeviceInfo.Device_MODEL());
        bankCardModel.setTs(HMAC.getUnixTimeStamp());
        // The map is built before setMac, so the mac is computed before the model holds one.
        HashMap<String, String> objectHashMap = HMAC.ConvertObjToMap(bankCardModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac, objectHashMap);
        bankCardModel.setMac(mac);
        // The port string is appended right after the IP with no separator added here.
        RequestService requestService = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class);
        requestService._ASSOCIATED_BANKCARD(RequestBodyUtil.getBody(bankCardModel)).enqueue(new RequestCallback<>());
    }

    @Override
    public void do_payCardFree(String CardID) {
        ITPICS_PayCardFreeModel modelReq = new ITPICS_PayCardFreeModel();
        modelReq.setUserID(UserUtil.UserID);
        modelReq.setCardID(CardID);
        modelReq.setTs(HMAC.getUnixTimeStamp());
        // Same signing order as above: timestamp, map, HMAC with UserUtil.Mac, then setMac.
        HashMap<String, String> hashMap = HMAC.ConvertObjToMap(modelReq);
        modelReq.setMac(HMAC.CalcHMAC(UserUtil.Mac, hashMap));
        RequestService requestService = RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class);
        requestService._PAY_CARDFREE(RequestBodyUtil.getBody(modelReq)).enqueue(new RequestCallback<>());
    }
}
