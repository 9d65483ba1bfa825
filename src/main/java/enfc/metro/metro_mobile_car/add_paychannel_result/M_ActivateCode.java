package enfc.metro.metro_mobile_car.add_paychannel_result;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class M_ActivateCode implements Contract_ActivateCode.Model{
    /**
     * Only stored here. No Java code in this class reads it, so only the native bodies can use it.
     */
    private Contract_ActivateCode.Presenter P_interF;

    // Native method bodies are registered by the hotfix helper
    static {
        // A static block runs once, when the class is initialized, which is before the first
        // constructor call and any instance method.
        fixHelper.fixfunc(new int[]{6270, 6271, 6272});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_ActivateCode(Contract_ActivateCode.Presenter P){
        P_interF = P;
    }

    @Override
    public native void ActivateQrCode(String qrCode, String orderNo);

    @Override
    public native void ActivatePayCode(String orderNo);

    @Override
    public native void getQueryQrCode();
  }
