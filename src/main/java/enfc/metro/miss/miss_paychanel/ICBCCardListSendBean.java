package enfc.metro.miss.miss_paychanel;

/**
 * 工行银行卡列表请求体 (/RBPS/PayChannelList_new): the user's pay channels, of which the ICBC cards
 * are kept.
 */
public class ICBCCardListSendBean {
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
