package enfc.metro.usercenter_net.request;

/**
 * The WeChat sign-in request (/UserCenter/WeChatLogin): the code WeChat's answer brought.
 */
public class WechatLoginRequest {
    private String code;
    private String ts;
    private String mac;

    public void setCode(String code) {
        this.code = code;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
