/*
 * Builds and queues the two signed transaction-record requests: the month list for the user, and
 * one card's records for a month starting at an offset. Each request gets the user ID, a Unix
 * timestamp and an HMAC over its fields keyed by UserUtil.Mac before being sent to the RBPS
 * server. Replies are not handled here.
 */
package enfc.metro.itpics.trading_records;

import enfc.metro.main.util.RequestBodyUtil;
import enfc.metro.main.util.RequestCallback;
import enfc.metro.main.util.RequestService;
import enfc.metro.main.util.RetrofitUtil;
import enfc.metro.model.ITPICS_TransRecordsModel;
import enfc.metro.model._MonthModel;
import enfc.metro.net.EnvSettings;
import enfc.metro.net.HMAC;
import enfc.metro.tools.UserUtil;

import java.util.HashMap;

/**
 * 交易记录查询 Model
 */
public class M_TradingRecords implements Contract_TradingRecords.Model {

    // 接口
    private Contract_TradingRecords.Presenter P_InterF;


    /**
     * The presenter is used only to start the progress dialog for the month request.
     */
    public M_TradingRecords(Contract_TradingRecords.Presenter p_InterF) {
        P_InterF = p_InterF;
    }

    /**
     * 获取月份列表
     */
    @Override
    public void getMonthList() {
        // Only the month-list request opens the progress dialog; the records request does not.
        this.P_InterF.startProgressDialog();

        _MonthModel monthModel = new _MonthModel();
        monthModel.setUserID(UserUtil.UserID);
        // The list type is always the fixed string "01".
        monthModel.setMonthListType("01");
        // The timestamp is set before signing so that it is included in the MAC.
        monthModel.setTs(HMAC.getUnixTimeStamp());
        monthModel.setMac(HMAC.CalcHMAC(UserUtil.Mac, HMAC.ConvertObjToMap(monthModel)));

        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)._MONTH(RequestBodyUtil.getBody(monthModel)).enqueue(new RequestCallback<>());
    }

    /**
     * 查询交易记录
     * @param cardID
     * @param monthID
     * @param offSet
     */
    @Override
    public void getTradingRecords(String cardID, String monthID, int offSet) {
        // No dialog is started here, which leaves the view's swipe indicators to show progress
        // while paging.
        ITPICS_TransRecordsModel transRecordsModel = new ITPICS_TransRecordsModel();
        transRecordsModel.setUserID(UserUtil.UserID);
        transRecordsModel.setCardID(cardID);
        transRecordsModel.setMonthID(monthID);
        // The offset is sent as a decimal string; for example, an offset of 20 becomes "20".
        transRecordsModel.setOffset(String.valueOf(offSet));
        transRecordsModel.setTs(HMAC.getUnixTimeStamp());
        // 生成map
        HashMap<String, String> requestMap = HMAC.ConvertObjToMap(transRecordsModel);
        // 生成MAC
        String mac = HMAC.CalcHMAC(UserUtil.Mac, requestMap);
        transRecordsModel.setMac(mac);

        // The request is queued asynchronously on the RBPS address, and its result is handled
        // outside this class.
        RetrofitUtil.get(EnvSettings.http() + "://" + EnvSettings.ServerIP() + EnvSettings.RBPS_ServerPort(), RequestService.class)._TRANSRECORDS(RequestBodyUtil.getBody(transRecordsModel)).enqueue(new RequestCallback<>());
    }
}
