package enfc.metro.metro_mobile_car.pay_code.paycode_records;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class M_PayCodeRecords implements Contract_PayCodeRecords.Model {
    private Contract_PayCodeRecords.Presenter P_interF;

    static {
        // Runs once on first class load, before the constructor or getPayCodeRecords is used.
        fixHelper.fixfunc(new int[]{3581, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_PayCodeRecords(Contract_PayCodeRecords.Presenter P_InterF) {
        this.P_interF = P_InterF;
    }

    @Override
    public native void getPayCodeRecords();
}
