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
    }

    @Override
    public void GetICBC_CardList(ICBCCardListSendBean sendBean,
                                 ArrayList<ICBCCardListResponseBean.ResData> listData) {
            if(!sendBean.getOperMobilePhone().equals("0")){
                listData.add(new ICBCCardListResponseBean.ResData());
            }
            this.activity.loadICBC_CardListResult(0,listData);
            this.activity.stopProgressDialog();
    }

    @Override
    public void InquireOrderStatusResult(int resultCode, String orderResult) {
        if(resultCode==0){
            PayCard_InquireOrderStatusModel orderStatusModel = new PayCard_InquireOrderStatusModel();
            this.activity.InquireBindICBCStatus(orderStatusModel);   //发查询绑卡结果
        }else{
            this.activity.showToast("绑卡成功，但交易信息查询失败["+orderResult+"]");
            this.activity.stopProgressDialog();
        }
    }

    @Override
    public void RegisterEventBus() {
        this.activity.RegisterEventBus();
    }

    @Override
    public void unRegisterEventBus() {
        this.activity.unRegisterEventBus();
    }


    @Override
    public void GetICBC_H5Url(_BaseSendBean sendBean) {
        mdlMissPayChanel.GetICBC_H5Url(sendBean);
    }

    @Override
    public void ChannelMarketsMess(String description, String mark) {
    }

    @Override
    public void addMarketsMess(HashMap<String, ArrayList<String>> descriptions) {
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
