/*
 * The login body holds the phone number, the SMS code, four device fields, the app version and the
 * signature pair, with setters only. MetroRegisterModel extends it, so every field here also goes
 * into the register request.
 */
package enfc.metro.model;

/**
 * The login request (/UserCenter/UserEnter): the phone, the SMS code and what the phone is;
 * signed with the default key.
 */
public class MetroLoginModel {
    private String phoneNum;
    private String messageCode;
    private String phoneIMEI;
    private String phoneBrand;
    private String phoneType;
    private String phoneSystem;
    private String appVersion;
    /**
     * Set to HMAC.getUnixTimeStamp() before mac is computed, because the mac is taken over a map
     * of this object's fields, ts included.
     */
    private String ts;
    /**
     * register2Server clears it first, so the field map the new mac is computed from holds no
     * earlier mac.
     */
    private String mac;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public void setPhoneIMEI(String phoneIMEI) {
        this.phoneIMEI = phoneIMEI;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneSystem(String phoneSystem) {
        this.phoneSystem = phoneSystem;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
