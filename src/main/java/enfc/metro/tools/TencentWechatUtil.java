package enfc.metro.tools;

/**
 * The code WeChat's sign-in answer brought (set by WXEntryActivity, read by the login model).
 */
public class TencentWechatUtil {
    public static String respCode;
}
