/*
 * Holds the five fields a bank-card binding adds to the user, time stamp and mac it inherits. It
 * has only setters, so its values reach the server through the object's serialized fields, never
 * through getters.
 */
package enfc.metro.model;

/**
 * 添加银行卡 (/RBPS/BankCardBindYinLian) with the SMS code sent to the bank's phone number.
 */
public class ITPICS_AddBankCardModel extends ITPICS_UserRequestModel {
    private String userName;
    private String idCardNum;
    private String bankPhoneNum;
    private String messCode;
    private String bankCardNum;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public void setBankPhoneNum(String bankPhoneNum) {
        this.bankPhoneNum = bankPhoneNum;
    }

    public void setMessCode(String messCode) {
        this.messCode = messCode;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }
}
