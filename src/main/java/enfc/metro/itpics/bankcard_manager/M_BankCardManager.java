/*
 * Sends bank-card requests to the RBPS server through Retrofit. Each method builds a request model
 * and fills in the user ID, its arguments and a Unix timestamp. It then turns the model into a
 * map, signs that map with HMAC.CalcHMAC under UserUtil.Mac, stores the signature with setMac, and
 * enqueues the call with a RequestCallback. No result is returned; replies are handled elsewhere.
 * Most methods show the progress dialog through the presenter first, but messCode does not.
 */
package enfc.metro.itpics.bankcard_manager;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.ITPCS_BankCardListModel;
import enfc.metro.model.ITPICS_AddBankCardModel;
import enfc.metro.model.ITPICS_AssociatedBankCardModel;
import enfc.metro.model.ITPICS_DeleteBankCardModel;
import enfc.metro.model.ITPICS_MessCodeModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.MD5;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

public class M_BankCardManager implements Contract_BankCardManager.Model {

    /**
     * Used only to show the progress dialog before a request; closing it is left to the screen's
     * reply handler.
     */
    private Contract_BankCardManager.Presenter P_InterF;

    public M_BankCardManager(Contract_BankCardManager.Presenter p_InterF) {
        this.P_InterF = p_InterF;
    }

    @Override
    public void getBankCardList() {

        P_InterF.startProgressDialog();

        ITPCS_BankCardListModel bankCardListModel = new ITPCS_BankCardListModel();
        bankCardListModel.setUserID(UserUtil.UserID);
        // The timestamp must be set before the map is built, so the signed map includes it.
        bankCardListModel.setTs(HMAC.getUnixTimeStamp());
        // The map is taken once every request field is set. Any field set after this line would be
        // left out of the signature.
        HashMap<String, String> requstPargas = HMAC.ConvertObjToMap(bankCardListModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,requstPargas);
        // The signature is stored only after it has been computed from the map.
        bankCardListModel.setMac(mac);
        // The base URL is scheme, "://", server IP and the RBPS port value joined directly, with
        // nothing added between IP and port.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                    ._BANKCARDLIST(RequestBodyUtil.getBody(bankCardListModel))
                    .enqueue(new RequestCallback<>());
    }

    @Override
    public void deleteBankCard(String bankCardID) {

        // Shown before the request starts; the activity stops it when the delete reply arrives.
        P_InterF.startProgressDialog();

        ITPICS_DeleteBankCardModel deleteBankCardModel = new ITPICS_DeleteBankCardModel();
        deleteBankCardModel.setUserID(UserUtil.UserID);
        deleteBankCardModel.setBankCardId(bankCardID);
        deleteBankCardModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> requstPargas = HMAC.ConvertObjToMap(deleteBankCardModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,requstPargas);
        deleteBankCardModel.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .
                        _DELETE_BANKCARD(RequestBodyUtil.getBody(deleteBankCardModel))
                .
                        enqueue(new RequestCallback<>());
    }

    @Override
    public void messCode(String sendPhoneNum, String messType, String messWay) {

        ITPICS_MessCodeModel messCodeModel = new ITPICS_MessCodeModel();
        messCodeModel.setUserID(UserUtil.UserID);
        messCodeModel.setSendPhoneNum(sendPhoneNum);
        messCodeModel.setMessType(messType);
        messCodeModel.setMessWay(messWay);
        messCodeModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> requstPargas = HMAC.ConvertObjToMap(messCodeModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,requstPargas);
        messCodeModel.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .
                        _MESSCODE(RequestBodyUtil.getBody(messCodeModel))
                .
                        enqueue(new RequestCallback<>());

    }

    @Override
    public void addBankCard(String userName,
                            String idCardIDNum,
                            String bankPhoneNum,
                            String messCode,
                            String bankCardNum) {
        // Shown before the request starts; on success the activity also refetches the list.
        P_InterF.startProgressDialog();

        ITPICS_AddBankCardModel addBankCardModel = new ITPICS_AddBankCardModel();
        addBankCardModel.setUserID(UserUtil.UserID);
        addBankCardModel.setUserName(userName);
        addBankCardModel.setIdCardNum(idCardIDNum);
        addBankCardModel.setBankPhoneNum(bankPhoneNum);
        addBankCardModel.setMessCode(messCode);
        addBankCardModel.setBankCardNum(bankCardNum);
        addBankCardModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> requstPargas = HMAC.ConvertObjToMap(addBankCardModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,requstPargas);
        addBankCardModel.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .
                        _ADD_BANKCARD(RequestBodyUtil.getBody(addBankCardModel))
                .
                        enqueue(new RequestCallback<>());
    }

    @Override
    public void associatedBankCard(String cardNum,
                                   String cardType,
                                   String operateType,
                                   String bankCardID,
                                   String bindCardPassword,
                                   String chargeWay) {
        P_InterF.startProgressDialog();

        ITPICS_AssociatedBankCardModel associatedBankCardModel = new ITPICS_AssociatedBankCardModel();
        associatedBankCardModel.setUserID(UserUtil.UserID);
        associatedBankCardModel.setCardNum(cardNum);
        associatedBankCardModel.setCardType(cardType);
        associatedBankCardModel.setOperateType(operateType);
        associatedBankCardModel.setBankCardID(bankCardID);
        // The password is replaced by its MD5 digest before it goes into the model, so the
        // signature covers the digest rather than the raw text.
        String mCT = MD5.TOMD5(bindCardPassword);
        associatedBankCardModel.setCardPassword(mCT);
        associatedBankCardModel.setChargeWay(chargeWay);
        // The device model string from DeviceInfo is sent along with the card data and is signed
        // with the rest.
        associatedBankCardModel.setPhoneModel(DeviceInfo.Device_MODEL());
        associatedBankCardModel.setTs(HMAC.getUnixTimeStamp());
        HashMap<String, String> requstPargas = HMAC.ConvertObjToMap(associatedBankCardModel);
        String mac = HMAC.CalcHMAC(UserUtil.Mac,requstPargas);
        associatedBankCardModel.setMac(mac);
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)
                .
                        _ASSOCIATED_BANKCARD(RequestBodyUtil.getBody(associatedBankCardModel))
                .
                        enqueue(new RequestCallback<>());
    }

}
