/*
 * Presenter between a pay-channel screen implementing IViewMissPayChanel and the MdlMissPayChanel
 * model. The constructor creates the model with this presenter, so the model answers through the
 * same interface. Requests from the screen go straight on to the model: card list, H5 address,
 * binding status, advertisement page and event bus registration. Answers from the model go back to
 * the screen, and the progress dialog is stopped wherever a request has finished. Both references
 * are fixed at construction, so one presenter serves one screen.
 */
package enfc.metro.miss.miss_paychanel;

import enfc.metro.metro_mobile_car.androidpay.model.PayCard_InquireOrderStatusModel;
import enfc.metro.model._BaseSendBean;

import java.util.ArrayList;
import java.util.HashMap;

public class PreMissPayChanel implements IPreMissPayChanel {

    private IViewMissPayChanel activity ;
    private MdlMissPayChanel mdlMissPayChanel;

    public PreMissPayChanel(IViewMissPayChanel iViewMissPayChanel) {
        this.activity = iViewMissPayChanel;
        mdlMissPayChanel = new MdlMissPayChanel(this);
    }

    @Override
    public void loadICBC_CardList(int currentPage) {
        // The screen redraws the requested page first, and the dialog closes afterwards.
        this.activity.loadICBC_CardList(currentPage);
        this.activity.stopProgressDialog();
    }

    /** The model fills listData with the user's ICBC cards, then calls loadICBC_CardList. */
    @Override
    public void GetICBC_CardList(ICBCCardListSendBean sendBean,
                                 ArrayList<ICBCCardListResponseBean.ResData> listData) {
            mdlMissPayChanel.GetICBC_CardList(sendBean, listData);
    }

    @Override
    public void InquireOrderStatusResult(int resultCode, String orderResult) {
        // A resultCode of 0 forwards the order result to the screen. Any other code shows a toast
        // saying the card was bound but the transaction query failed, with orderResult in
        // brackets, and closes the dialog here because the screen is not called.
        if(resultCode==0){
            this.activity.InquireOrderStatusResult(resultCode, orderResult);   //发查询绑卡结果
        }else{
            this.activity.showToast("绑卡成功，但交易信息查询失败["+orderResult+"]");
            this.activity.stopProgressDialog();
        }
    }

    @Override
    public void RegisterEventBus() {
        mdlMissPayChanel.RegisterEventBus();
    }

    @Override
    public void unRegisterEventBus() {
        mdlMissPayChanel.unRegisterEventBus();
    }


    @Override
    public void GetICBC_H5Url(_BaseSendBean sendBean) {
        mdlMissPayChanel.GetICBC_H5Url(sendBean);
    }

    @Override
    public void ChannelMarketsMess(String description, String mark) {
        mdlMissPayChanel.ChannelMarketsMess(description, mark);
    }

    @Override
    public void addMarketsMess(HashMap<String, ArrayList<String>> descriptions) {
        this.activity.addMarketsMess(descriptions);
    }

    @Override
    public void InquireBindICBCStatus(PayCard_InquireOrderStatusModel requestInquireOrderStatusBean) {
        mdlMissPayChanel.InquireBindICBCStatus(requestInquireOrderStatusBean);
    }

    @Override
    public void startProgressDialog(String Message) {
        this.activity.startProgressDialog(Message);
    }

    @Override
    public void stopProgressDialog() {
        this.activity.stopProgressDialog();
    }

    @Override
    public void getICBC_Url(ICBC_H5UrlResponseBean h5UrlResponseBean) {
        // The dialog is closed before the screen receives the bean.
        this.activity.stopProgressDialog();
        this.activity.getICBC_Url(h5UrlResponseBean);
    }

    @Override
    public void showToast(String msg) {
        this.activity.showToast(msg);
    }

    @Override
    public void hind() {
        this.activity.hind();
    }

    @Override
    public void PayChanelAdH5() {
        mdlMissPayChanel.PayChanelAdH5();
    }

    @Override
    public void getPayChanelAdH5(PayChanelAdH5ResponseBean adH5ResponseBean) {
        activity.getPayChanelAdH5(adH5ResponseBean);
    }
}
