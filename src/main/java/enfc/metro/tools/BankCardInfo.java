package enfc.metro.tools;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 银行卡的信息包括银行卡的名称啊logo啊，选中后的图片啊等等
 *
 */
public class BankCardInfo {

    public String BankCardName;
    /**
     * Holds an Android resource id. It stays 0, which is no resource, until a lookup assigns it.
     */
    public int ImageRes;

    static {
        // 注册本类的native方法
        fixHelper.fixfunc(new int[]{7477, 7478, 7479, 7480, 7481});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** Bank names by the bank flag the server gives a card. */
    private static final Map<String, String> BANK_NAMES = new HashMap<>();

    static {
        BANK_NAMES.put("ICBC", "中国工商银行");
        BANK_NAMES.put("CCB", "中国建设银行");
        BANK_NAMES.put("ABC", "中国农业银行");
        BANK_NAMES.put("BOC", "中国银行");
        BANK_NAMES.put("COMM", "交通银行");
        BANK_NAMES.put("CMB", "招商银行");
    }

    /**
     * Each lookup takes a card's bank flag and sets BankCardName and, in ImageRes, the art asked
     * for. Every bank shares the same art; a flag not in the table keeps the flag as its name.
     */
    public void getTransCard_BankLogo_Small(String BankName) {
        lookUp(BankName, R.drawable.bank_logo_small);
    }

    public void getTransCard_BankLogo_TopBG(String BankName) {
        lookUp(BankName, R.drawable.bank_card_top_bg);
    }

    public void getBankCardBackground(String BankName) {
        lookUp(BankName, R.drawable.bank_card_bg);
    }

    public void getBankCardBackground_Select(String BankName) {
        lookUp(BankName, R.drawable.bank_card_bg_select);
    }

    public void getBankCardLogo_Big(String BankName) {
        lookUp(BankName, R.drawable.bank_logo_big);
    }

    private void lookUp(String bankFlag, int imageRes) {
        String name = BANK_NAMES.get(bankFlag);
        BankCardName = name != null ? name : bankFlag;
        ImageRes = imageRes;
    }
}
