/*
 * Model-side contract that MdlMissPayChanel implements. It covers registering with the event bus
 * and its counterpart, plus the requests for channel markets, bind status, the ad page, the H5
 * address and the card list. The card list request fills the list it is given.
 */
package enfc.metro.miss.miss_paychanel;

import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.model._BaseSendBean;

import java.util.ArrayList;

public interface IMdlMissPayChanel {

    void RegisterEventBus();

    void unRegisterEventBus();

    void ChannelMarketsMess(String ChannelType, String Markets);

    void InquireBindICBCStatus(PayCard_InquireOrderStatusModel Sec);

    void PayChanelAdH5();

    void GetICBC_H5Url(_BaseSendBean baseSendBean);

    void GetICBC_CardList(ICBCCardListSendBean icbcCardListSendBean, ArrayList<ICBCCardListResponseBean.ResData> ICBC_CardList);

}
