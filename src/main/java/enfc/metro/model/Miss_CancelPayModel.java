package enfc.metro.model;

/**
 * 取消支付请求体 (/OTS/CancelPay): the order whose payment the user gave up; it stays unpaid.
 */
public class Miss_CancelPayModel extends ITPICS_UserRequestModel {
    private String transOrderNo;

    public String getTransOrderNo() {
        return transOrderNo;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }
}
