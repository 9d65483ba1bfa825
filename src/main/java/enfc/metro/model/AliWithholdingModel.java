package enfc.metro.model;

/**
 * A request naming the user alone: whether Alipay must authorize the user first (/RBPS/JudgeAliUID),
 * and the authorization parameters (/RBPS/GetAliAuth).
 */
public class AliWithholdingModel {
    private String userID;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
