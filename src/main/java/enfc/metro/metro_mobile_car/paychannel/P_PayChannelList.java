package enfc.metro.metro_mobile_car.paychannel;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Presenter for the pay channel screen. It declares all fifteen contract methods as native, so
 * none has a Java body.
 */
public class P_PayChannelList implements Contract_PayChannelList.Presenter {
    private Contract_PayChannelList.View V_InterF;
    private Contract_PayChannelList.Model M_InterF;

    static {
        // Runs once on first class load, before the constructor or any native method is used.
        fixHelper.fixfunc(new int[]{6278, 6279, 6280, 6281, 6282, 6283, 6284, 6285, 6286, 6287, 6288, 6289, 6290, 6291,
                6292});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The View is supplied by the caller. The Model is created here with this presenter, so
     * M_PayChannelList can call back into it.
     */
    public P_PayChannelList(Contract_PayChannelList.View V_InterF) {
        this.V_InterF = V_InterF;
        M_InterF = new M_PayChannelList(this);
    }

    @Override
    public native void getPayChannelList_New(String businessType);

    @Override
    public native void getIsShowICBC();

    @Override
    public native void changePayChannel(String businessType, String nextPayChannelID);

    @Override
    public native void payChannelAsso(String businessType, String nextPayChannelID);

    @Override
    public native void getJDPayToken();

    @Override
    public native void getJDPayToken_Credit();

    @Override
    public native void checkSecurityCode(String security);

    @Override
    public native void getJudgeAliUID();

    @Override
    public native void getAliRealNameAuthor(String authCode);

    @Override
    public native void getAliWithholding(String aliDeductTime);

    @Override
    public native void getAliAuth();

    @Override
    public native void showToast(String toastContent);

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();

    @Override
    public native void refreshList();
}
