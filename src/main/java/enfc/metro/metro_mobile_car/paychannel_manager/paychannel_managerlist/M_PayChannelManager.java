package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Model for the pay channel list; it keeps the presenter it was created for.
 */
public class M_PayChannelManager implements Contract_PayChannelManager.Model {
    private Contract_PayChannelManager.Presenter P_interF;

    static {
        fixHelper.fixfunc(new int[]{6816, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The presenter is stored as given and never replaced afterwards.
     */
    public M_PayChannelManager(Contract_PayChannelManager.Presenter P_interF) {
        this.P_interF = P_interF;
    }

    /**
     * 支付渠道管理列表
     */
    @Override
    public native void payChannelManagerList();
}
