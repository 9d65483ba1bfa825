package enfc.metro.tools;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 银行卡的信息包括银行卡的名称啊logo啊，选中后的图片啊等等
 *
 */
public class BankCardInfo {

    public String BankCardName;
    /**
     * Holds an Android resource id. It stays 0, which is no resource, until something assigns it.
     */
    public int ImageRes;

    static {
        // 注册本类的native方法
        fixHelper.fixfunc(new int[]{7477, 7478, 7479, 7480, 7481});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These lookups return nothing; each takes only the bank name.
     */
    public native void getTransCard_BankLogo_Small(String BankName);

    public native void getTransCard_BankLogo_TopBG(String BankName) ;

    public native void getBankCardBackground(String BankName) ;

    public native void getBankCardBackground_Select(String BankName) ;
    public native void getBankCardLogo_Big(String BankName);
}
