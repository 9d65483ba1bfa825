package enfc.metro.metro_mobile_car.androidpay.bind_paycard;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;

import java.util.ArrayList;

public class M_BindPayCard implements Contract_BindPayCard.Model {
    /**
     * Only stored. It is the only route back to the presenter, and no Java code here reads it.
     */
    private Contract_BindPayCard.Presenter P_interF;

    /**
     * Never assigned or read in Java code here, so it stays null unless the native bodies set it.
     */
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> listDatas;

    // Native method bodies are registered by the hotfix helper
    static {
        // Runs at class initialization, before the constructor and before either native method can
        // be called.
        fixHelper.fixfunc(new int[]{5521, 5522});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public M_BindPayCard(Contract_BindPayCard.Presenter presenter) {

        this.P_interF = presenter;
    }

    /*
     *
     *请求TN
     * */
    @Override
    public native void getTn();

    @Override
    public native void InquireOrderStatus(String order);
}
