/*
 * Forwards each request to its own MobileCarModel and calls setPresenter(this, true) on it before
 * every request, so the model is linked to this presenter with the event bus turned on when it
 * sends. It holds no other state. The fragment gets it from PresenterManager and calls init before
 * using it.
 */
package enfc.metro.metro_mobile_car.qr_code;

import enfc.metro.IPresenter;

public class MobileCarPresenter extends IPresenter {

    /**
     * Created together with the presenter and used for every request it forwards.
     */
    MobileCarModel mobileCarModel = new MobileCarModel();

    /**
     * 检查支付渠道
     */
    public void changePayChannel(String businessType) {
        mobileCarModel.setPresenter(this,true);
        mobileCarModel.changePayChannel(businessType);
    }
    /**
     * 检查支付渠道是否可用
     */
    public void checkChannelUsable(String businessType ) {
        mobileCarModel.setPresenter(this, true);
        mobileCarModel.checkChannelUsable(businessType);
    }
    /*
   * 获取当前二维码状态
   * */
    public void getQueryQrCode() {
        mobileCarModel.setPresenter(this,true);
        mobileCarModel.getQueryQrCode();
    }
    /**
     * 获取  支付单号和商户号
     * */
    public void GetJDFailOrderParam(String cardNo,String payChannelID) {
        mobileCarModel.setPresenter(this,true);
        mobileCarModel.GetJDFailOrderParam(cardNo,payChannelID);
    }

    /**
     * 金电  重新  支付
     * */
    public void GetJDRepayParam(String cardNum,String paymentId,String amountPay) {
        mobileCarModel.setPresenter(this,true);
        mobileCarModel.GetJDRepayParam(cardNum,paymentId,amountPay);
    }

    /**
     * 金电  查询未完成订单的接口
     * */
    public void Miss_OrderListCounts() {
        mobileCarModel.setPresenter(this,true);
        mobileCarModel.Miss_OrderListCounts();
    }
    /*//************************正在进行活动********************/
    public void getStartingActList() {
        mobileCarModel.setPresenter(this,true);
        mobileCarModel.getStartingActList();
    }
}
