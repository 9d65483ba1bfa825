/*
 * Turns phone numbers and SMS codes into integer error codes and maps a code to a localized
 * message. The check methods trim their input and return either a new code or the errorCode passed
 * in, so callers can chain them through one value. getErrorInfo then turns the final code into
 * text.
 */
package enfc.metro.usercenter_register;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.tools.JudgeString;

/**
 * 验证信息工具类
 */
public class CheckInfo {
    public static final int PHONE_NULL = 1;
    public static final int PHONE_LESS_THAN_11 = 2;
    public static final int PHONE_FORMAT_ERROR = 3;

    public static final int MESS_CODE_NULL = 11;
    public static final int MESS_CODE_LESS_THAN_6 = 12;

    //验证电话
    public static int checkPhone(String s,int errorCode){
        s=s.trim();//清除前后空白
        if (s.length() == 0) {
            errorCode = PHONE_NULL;
        }else if (s.length() < 11) {
            errorCode = PHONE_LESS_THAN_11;
        }else if (!JudgeString.isMobile(s)) {
            errorCode = PHONE_FORMAT_ERROR;
        }
        return errorCode;
    }

    /**
     * A code is only set when none is set yet, so an earlier phone error wins. Example: "12345"
     * with errorCode 0 gives 12.
     */
    public static int checkMessCode(String s, int errorCode) {
        s=s.trim();
        if (s.length() == 0) {
            if(errorCode == 0) {
                errorCode = MESS_CODE_NULL;
            }
        } else if (s.length() < 6) {
            if(errorCode == 0) {
                errorCode = MESS_CODE_LESS_THAN_6;
            }
        }
        return errorCode;

    }

    public static String getErrorInfo(int errorCode) {
        String errorInfo = "";
        // Length and format phone errors share one message. A code of 0, or any code not listed,
        // yields an empty string.
        switch (errorCode) {
            case PHONE_NULL:
                errorInfo = MyApplication.mContext.getResources().getString(R.string.toast_nophone);
                break;
            case PHONE_FORMAT_ERROR:
            case PHONE_LESS_THAN_11:
                errorInfo = MyApplication.mContext.getResources().getString(R.string.toast_login_error_phone_format);
                break;
            case MESS_CODE_NULL:
                errorInfo = MyApplication.mContext.getResources().getString(R.string.toast_mess_null);
                break;
            case MESS_CODE_LESS_THAN_6:
                errorInfo = MyApplication.mContext.getResources().getString(R.string.toast_mess_error_a202);
                break;
            default:
                break;
        }
        return errorInfo;
    }
}
