package enfc.metro.usercenter_net.response;

/**
 * The resData of /UserCenter/GetUserRealNameInfo: the user's ID card number and security code.
 */
public class GetUserRealNameInfoResponse {
    private String idCardNum;
    private String securityCode;

    public String getIdCardNum() {
        return idCardNum;
    }

    public String getSecurityCode() {
        return securityCode;
    }
}
