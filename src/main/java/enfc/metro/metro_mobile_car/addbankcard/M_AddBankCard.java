package enfc.metro.metro_mobile_car.addbankcard;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class M_AddBankCard implements Contract_AddBankCard.Model{

      /**
       * Only stored. No Java code in this class reads it, so only the native body can use it.
       */
      private Contract_AddBankCard.Presenter P_interF;

    // Native method bodies are registered by the hotfix helper
    static {
        // Runs at class initialization, before any instance exists.
        fixHelper.fixfunc(new int[]{2215, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_AddBankCard(Contract_AddBankCard.Presenter presenter){
        this.P_interF = presenter;
    }
    /**
     * The five strings get no Java-side checks, so null or empty values reach the native body
     * unchanged.
     */
    @Override
    public native void addBankCard(String name, String card, String phone, String iDcard, String realyName);
}
