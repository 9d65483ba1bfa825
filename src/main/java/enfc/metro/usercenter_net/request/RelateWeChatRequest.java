package enfc.metro.usercenter_net.request;

/**
 * The request that ties a WeChat id to the user's phone (/UserCenter/RelateWeChatId).
 */
public class RelateWeChatRequest {
    private String phoneNum;
    private String weChatId;
    private String ts;
    private String mac;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setWeChatId(String weChatId) {
        this.weChatId = weChatId;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
