package enfc.metro.model;

/**
 * All fields stay null until set. ts and mac are not derived from the others here, so the caller
 * must supply them.
 */
public class MetroResetLoginPasswordSendModel {

    private String phoneNum;
    private String ts;
    private String mac;
    private String newPassword;
    private String messageCode;

    public MetroResetLoginPasswordSendModel() {
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }
}
