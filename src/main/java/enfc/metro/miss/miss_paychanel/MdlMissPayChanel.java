package enfc.metro.miss.miss_paychanel;

import com.google.common.eventbus.Subscribe;

import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.model.HttpModel;
import enfc.metro.model._BaseSendBean;

import java.util.ArrayList;

public class MdlMissPayChanel implements IMdlMissPayChanel {

    private IPreMissPayChanel activity;
    private PayCard_InquireOrderStatusModel inquireOrderStatusModel;
    private ArrayList<ICBCCardListResponseBean.ResData> cardListResponseBean;

    /**
     * Registration on MVPPlugin happens here in the constructor. unRegisterEventBus is the
     * matching call.
     */
    public MdlMissPayChanel (IPreMissPayChanel ip) {
        this.activity = ip;
        RegisterEventBus();
    }

    @Override
    public void RegisterEventBus() {
        MVPPlugin.register(this);
    }

    @Override
    public void unRegisterEventBus() {
        MVPPlugin.unregister(this);
    }

    /**
     * Arguments are positional, so the first one is the channel type even though it is named
     * markets here.
     */
    @Override
    public void ChannelMarketsMess(String markets, String channelType) {
    }

    @Override
    public void InquireBindICBCStatus( PayCard_InquireOrderStatusModel status) {
        inquireOrderStatusModel = status;
    }

    @Override
    public void PayChanelAdH5() {
    }

    @Override
    public void GetICBC_H5Url(_BaseSendBean baseSendBean) {
    }

    @Override
    public void GetICBC_CardList(ICBCCardListSendBean icbcCardListSendBean, ArrayList<ICBCCardListResponseBean.ResData> icbc_cardList) {
        this.cardListResponseBean = icbc_cardList;
    }

    @Subscribe
    public void onEventMainThread(HttpModel httpModel) {
        // Only handle responses addressed to this model
        String className = MdlMissPayChanel.this.getClass().getSimpleName();
        // getActivityName() must not be null. The match is on the simple class name only, and a
        // match just stops the progress dialog without reading the response.
        if (httpModel.getActivityName().equals(className)) {
            activity.stopProgressDialog();
        }
    }

}
