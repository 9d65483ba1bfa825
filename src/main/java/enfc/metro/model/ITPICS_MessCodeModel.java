/*
 * Asks for a check code to be sent to sendPhoneNum. messType and messWay are passed on as strings,
 * and nothing here checks them.
 */
package enfc.metro.model;

/**
 * 发送校验码 (/RBPS/MessCode)
 */
public class ITPICS_MessCodeModel extends ITPICS_UserRequestModel {
    private String sendPhoneNum;
    private String messType;
    private String messWay;

    public void setSendPhoneNum(String sendPhoneNum) {
        this.sendPhoneNum = sendPhoneNum;
    }

    public void setMessType(String messType) {
        this.messType = messType;
    }

    public void setMessWay(String messWay) {
        this.messWay = messWay;
    }
}
