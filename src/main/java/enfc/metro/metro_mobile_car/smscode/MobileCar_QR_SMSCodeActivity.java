package enfc.metro.metro_mobile_car.smscode;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.addbankcard.Contract_AddBankCard;
import enfc.metro.model.HttpModel;
import enfc.metro.tools.CustomCountDownTimer;

/**
 * Mobile  短信验证界面
 */
@NBSInstrumented
public class MobileCar_QR_SMSCodeActivity extends BaseAppCompatActivity implements View.OnClickListener, Contract_SMSCode.View, Contract_AddBankCard.View, TraceFieldInterface {
    /**
     * One screen serves two presenters. It is the view for both Contract_SMSCode and
     * Contract_AddBankCard, so startProgressDialog, stopProgressDialog and showToast answer calls
     * from either one.
     */
    private TextView MobilCar_SMSCode_Tv_PhoneNo;
    private Button MobilCar_SMSCode_Btn_getSMSCode;
    private EditText MobilCar_SMSCode_Et_Code;
    private Button MobilCar_Btn_Next;
    /**
     * Protected, so subclasses can reach the countdown timer directly.
     */
    protected CustomCountDownTimer CDTimer;
    private LinearLayout linearLayout4;
    private String sendPhoneNum;
    private Contract_SMSCode.Presenter P_InterF;


    private Contract_AddBankCard.Presenter P_Interf_AddBank;
    /**
     * These six strings start null until assigned.
     */
    private String messType, messWay, userName, bankCardNum, idCardNum, bankPhoneNum;

    // the hotfix helper binds the native methods of this class
    static {
        fixHelper.fixfunc(new int[]{3096, 3097, 3098, 3099, 3100, 3101, 3102, 3103, 3104, 3105, 3106});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected native void initView();

    @Override
    public native void onClick(View view);

    /**
     * Only HttpModel events reach this screen through the bus; unlike the pay channel list, it has
     * no String subscriber.
     */
    @Subscribe
    public native void onEventMainThread(HttpModel status);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void startProgressDialog();

    //取消转动的圆圈
    @Override
    public native void stopProgressDialog();

    //显示提示信息
    @Override
    public native void showToast(String str);


    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStop();


}
