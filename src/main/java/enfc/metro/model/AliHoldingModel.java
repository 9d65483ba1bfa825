package enfc.metro.model;

/**
 * Request of the Alipay withholding agreement (/RBPS/AliWithholding) of a withholding type.
 */
public class AliHoldingModel {
    private String userID;
    private String ts;
    private String withholdingType;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setWithholdingType(String withholdingType) {
        this.withholdingType = withholdingType;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
