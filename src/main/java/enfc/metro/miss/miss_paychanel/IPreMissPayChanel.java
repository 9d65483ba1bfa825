/*
 * Presenter contract that joins the model's request methods with the view callbacks of
 * IViewMissPayChanel. MdlMissPayChanel keeps one and calls its callbacks when replies arrive.
 */
package enfc.metro.miss.miss_paychanel;

import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.model._BaseSendBean;

import java.util.ArrayList;
import java.util.HashMap;

public interface IPreMissPayChanel {

    void RegisterEventBus();

    void unRegisterEventBus();

    void ChannelMarketsMess(String ChannelType, String MarketsType);

    void addMarketsMess(HashMap<String, ArrayList<String>> Markets);

    void showToast(String show);

    void startProgressDialog(String show);

    void stopProgressDialog();

    void hind();

    /**
     * MdlMissPayChanel passes 0 after a successful card list and 1 after a failed one.
     */
    void loadICBC_CardList(int online);

    void getICBC_Url(ICBC_H5UrlResponseBean ICBC_H5Url);

    void getPayChanelAdH5(PayChanelAdH5ResponseBean ICBC_H5Url);

    void InquireBindICBCStatus(PayCard_InquireOrderStatusModel Sec);

    /**
     * The code is 0 when resCode is "0000" and 1 otherwise, and the message is the server's.
     */
    void InquireOrderStatusResult(int resultCode,String resultMessage);

    void PayChanelAdH5();

    void GetICBC_H5Url(_BaseSendBean baseSendBean);

    void GetICBC_CardList(ICBCCardListSendBean icbcCardListSendBean, ArrayList<ICBCCardListResponseBean.ResData> ICBC_CardList);

}
