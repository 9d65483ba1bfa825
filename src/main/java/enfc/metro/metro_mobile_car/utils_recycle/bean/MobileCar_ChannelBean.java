/*
 * Holds one payment channel as plain data: its ID, title, type, content, supported service and
 * payment info as strings, plus a Drawable logo. Each field has a getter and setter that read or
 * store the value as given, with no checks. Fields stay null until they are set.
 */
package enfc.metro.metro_mobile_car.utils_recycle.bean;

import android.graphics.drawable.Drawable;

public class MobileCar_ChannelBean {

    private String payChannelID;        //支付渠道ID
    private String PayChannelTitle;     //支付渠道名字
    private String PayChannelType;      //支付渠道的种类
    private String PayChannelContent;   //支付渠道的内容
    private String PayChannelSupportService;// 支付渠道支持的服务
    private String payChannelPayMentInfo;   // 支付渠道的支付信息
    /**
     * The logo is kept as a ready Drawable rather than a resource ID, so it can be set directly as
     * a view background.
     */
    private Drawable PayChannelLogo;


    //id的set和get
    public String getPayChannelID() {
        return payChannelID;
    }

    public void setPayChannelID(String payChannelID) {
        this.payChannelID = payChannelID;
    }

    //名称的set和get
    public String getPayChannelTitle() {
        return PayChannelTitle;
    }

    public void setPayChannelTitle(String payChannelTitle) {
        PayChannelTitle = payChannelTitle;
    }

    //支付渠道种类的set和get
    public String getPayChannelType() {
        return PayChannelType;
    }

    public void setPayChannelType(String payChannelType) {
        PayChannelType = payChannelType;
    }

    //支付渠道内容的set和get
    public String getPayChannelContent() {
        return PayChannelContent;
    }

    public void setPayChannelContent(String payChannelContent) {
        PayChannelContent = payChannelContent;
    }

    //支付渠道支持的服务的set和get
    public String getPayChannelSupportService() {
        return PayChannelSupportService;
    }

    public void setPayChannelSupportService(String payChannelSupportService) {
        PayChannelSupportService = payChannelSupportService;
    }

    //支付渠道支付信息的set和get
    public String getPayChannelPayMentInfo() {
        return payChannelPayMentInfo;
    }

    public void setPayChannelPayMentInfo(String payChannelPayMentInfo) {
        this.payChannelPayMentInfo = payChannelPayMentInfo;
    }

    //支付渠道logo的set和get
    public Drawable getPayChannelLogo() {
        return PayChannelLogo;
    }

    /**
     * Storing null is accepted; it is later returned as is.
     */
    public void setPayChannelLogo(Drawable payChannelLogo) {
        PayChannelLogo = payChannelLogo;
    }


}
