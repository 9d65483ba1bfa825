package enfc.metro.metro_mobile_car.qr_code;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class M_License implements Contract_License.Model {
    private Contract_License.Presenter P_interF;

    // Registers the native method bodies with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{3045, 3046, 3047});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The presenter is stored as given, with no null check.
     */
    public M_License(Contract_License.Presenter P_interF) {
        super();
        this.P_interF = P_interF;
    }

    /**
     * These model calls return nothing, so results must come back another way, such as through
     * P_interF.
     */
    @Override
    native public void InquireOrderStatus(String rechargeWaterNumber);

    @Override
    native public void getAliWithholding(String rechargeWaterNumber);

    @Override
    public native void getQueryQrCode();
}
