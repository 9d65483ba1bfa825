/*
 * Connects a Contract_License view to an M_License model that it builds in its constructor with
 * itself as presenter. Order-status, QR-code and Alipay withholding requests go to the model, and
 * toast and progress-dialog calls go to the view.
 */
package enfc.metro.metro_mobile_car.qr_code;

/**
 *代扣协议
 */
public class P_License implements Contract_License.Presenter {
    private Contract_License.View V_InterF;
    private Contract_License.Model M_InterF;
    /**
     * The model is created here and receives this presenter, so a presenter is usable as soon as
     * it is constructed.
     */
    public P_License(Contract_License.View V_InterF) {
        this.V_InterF=V_InterF;
        M_InterF=new M_License(this);
    }

    /**
     * 支付宝代扣
     * @param channelID  渠道号
     */
    @Override
    public void getAliWithholding(String channelID) {
        M_InterF.getAliWithholding(channelID);
    }
    /**
     * 获取当前二维码状态
     * */
    @Override
    public void getQueryQrCode() {
        M_InterF.getQueryQrCode();
    }
    @Override
    public void showToast(String content) {
        V_InterF.showToast(content);
    }
    @Override
    public void startProgressDialog() {
        V_InterF.startProgressDialog();
    }
    @Override
    public void stopProgressDialog() {
        V_InterF.stopProgressDialog();
    }
    @Override
    public void InquireOrderStatus(String recordNum) {
        M_InterF.InquireOrderStatus(recordNum);
    }

}
