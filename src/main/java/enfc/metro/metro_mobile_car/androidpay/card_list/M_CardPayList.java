package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * MS_查询绑定银行卡
 */

public class M_CardPayList implements Contract_CardPayList.Model {
    /**
     * Only stored. No Java code here reads it, so only the native bodies can use it.
     */
    private Contract_CardPayList.Presenter P_interF;

    // Native method bodies are registered by the hotfix helper
    static {
        // Runs at class initialization, before any of the four native methods can be called.
        fixHelper.fixfunc(new int[]{1956, 1957, 1958, 1959});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_CardPayList(Contract_CardPayList.Presenter presenter) {
        this.P_interF = presenter;

    }

    //银行卡的请求
    @Override
    public native void getPayCardList();

    /**
     * The nickname comes first and the card id second. Swapping them at a call site still
     * compiles, because both are strings.
     */
    @Override
    public native void setPayCardNickName(String nickName, String cardId);

    /**
     * Takes no card id, so which card is removed cannot come from this call's arguments.
     */
    @Override
    public native void deletePayCard();

    @Override
    public native void cancelPayCard();
}
