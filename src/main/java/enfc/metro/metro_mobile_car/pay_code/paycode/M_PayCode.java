package enfc.metro.metro_mobile_car.pay_code.paycode;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class M_PayCode implements Contract_PayCode.Model {
    private Contract_PayCode.Presenter P_interF;

    static {
        // Runs once when the class is first loaded, before the constructor or either native method
        // is used.
        fixHelper.fixfunc(new int[]{8598, 8599});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_PayCode(Contract_PayCode.Presenter P_InterF) {
        this.P_interF = P_InterF;
    }

    /**
     * 获取支付码
     */
    @Override
    public native void getPayCode();

    /**
     * Has no Java body; calling it with no native binding throws UnsatisfiedLinkError.
     */
    @Override
    public native void payCodeTakingResult(String time);
}
