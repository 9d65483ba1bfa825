/*
 * onCreate lays out the screen, and initView reads the card fields from the intent, masks the
 * phone number, wires both buttons and makes two presenters: one sends the SMS code and one adds
 * the card. Replies come back on the default EventBus, registered in onStart and unregistered in
 * onStop, to onEventMainThread, which tells the two request paths apart by URL. A successful add
 * closes the screen; any other outcome only shows a toast.
 */
package enfc.metro.metro_mobile_car.smscode;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;
import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.addbankcard.Contract_AddBankCard;
import enfc.metro.metro_mobile_car.addbankcard.P_AddBankCard;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.tools.CustomCountDownTimer;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * Mobile  短信验证界面: the bank card to add comes in the extras (userName, idCardNum, bankCardNum,
 * bankPhoneNum, and the SMS's messType and messWay); a code is sent to the bank's phone and, entered,
 * adds the card.
 */
@NBSInstrumented
public class MobileCar_QR_SMSCodeActivity extends BaseAppCompatActivity implements View.OnClickListener, Contract_SMSCode.View, Contract_AddBankCard.View, TraceFieldInterface {
    private TextView MobilCar_SMSCode_Tv_PhoneNo;
    private Button MobilCar_SMSCode_Btn_getSMSCode;
    private EditText MobilCar_SMSCode_Et_Code;
    private Button MobilCar_Btn_Next;
    protected CustomCountDownTimer CDTimer;
    private LinearLayout linearLayout4;
    /**
     * Copied from bankPhoneNum in initView; it is the number shown masked and the one the code is
     * sent to.
     */
    private String sendPhoneNum;
    private Contract_SMSCode.Presenter P_InterF;


    private Contract_AddBankCard.Presenter P_Interf_AddBank;
    /**
     * Filled from the intent extras in initView and passed unchanged to the two presenters; a
     * missing extra stays null.
     */
    private String messType, messWay, userName, bankCardNum, idCardNum, bankPhoneNum;
    private CustomProgressDialog progressDialog;

    // the hotfix helper binds the native methods of this class
    static {
        fixHelper.fixfunc(new int[]{3096, 3097, 3098, 3099, 3100, 3101, 3102, 3103, 3104, 3105, 3106});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    protected void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("短信验证");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        messType = getIntent().getStringExtra("messType");
        messWay = getIntent().getStringExtra("messWay");
        userName = getIntent().getStringExtra("userName");
        idCardNum = getIntent().getStringExtra("idCardNum");
        bankCardNum = getIntent().getStringExtra("bankCardNum");
        bankPhoneNum = getIntent().getStringExtra("bankPhoneNum");
        sendPhoneNum = bankPhoneNum;
        MobilCar_SMSCode_Tv_PhoneNo = find(R.id.MobilCar_SMSCode_Tv_PhoneNo);
        // Shows the first three characters and everything from the eighth on, so 13800000000
        // becomes 138****0000; the number must have at least seven characters or substring throws.
        MobilCar_SMSCode_Tv_PhoneNo.setText("验证码将发送至银行预留手机 " + sendPhoneNum.substring(0, 3) + "****" + sendPhoneNum.substring(7));
        linearLayout4 = find(R.id.linearLayout4);
        MobilCar_SMSCode_Et_Code = find(R.id.MobilCar_SMSCode_Et_Code);
        MobilCar_SMSCode_Btn_getSMSCode = find(R.id.MobilCar_SMSCode_Btn_getSMSCode);
        MobilCar_SMSCode_Btn_getSMSCode.setOnClickListener(this);
        MobilCar_Btn_Next = find(R.id.MobilCar_Btn_Next);
        MobilCar_Btn_Next.setOnClickListener(this);
        CDTimer = CustomCountDownTimer.getInstance(getClass());
        CDTimer.setView(MobilCar_SMSCode_Btn_getSMSCode);
        P_InterF = new P_SMSCode(this);
        P_Interf_AddBank = new P_AddBankCard(this);
    }

    /** The get-code button sends a code to the bank's phone; Next adds the card with the code entered. */
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        // The countdown starts before the request is sent, and the reply handler never stops it,
        // whatever the result.
        if (view.getId() == R.id.MobilCar_SMSCode_Btn_getSMSCode) {
            CDTimer.start();
            P_InterF.getSMSCode(sendPhoneNum, messType, messWay);
        } else if (view.getId() == R.id.MobilCar_Btn_Next) {
            // Trimmed first, so " 123456 " passes while "12345" or "1234567" gets the prompt; only
            // a length of exactly six reaches the add request, and the characters are not checked
            // to be digits.
            String code = MobilCar_SMSCode_Et_Code.getText().toString().trim();
            if (code.length() != 6) {
                showToast("请输入6位验证码");
            } else {
                P_Interf_AddBank.addBankCard(userName, idCardNum, bankCardNum, bankPhoneNum, code);
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Subscribe
    public void onEventMainThread(HttpModel status) {
        // Any model that is not a VoidResponseModel, null included, is treated as no reply and
        // shows the network-error toast.
        VoidResponseModel reply = status.getModel() instanceof VoidResponseModel ? (VoidResponseModel) status.getModel() : null;
        if (UrlUtil.SMSCODE.equals(status.getUrl())) {
            // A send reply only shows a toast: "0000" gives the sent message and any other code
            // gives the server's message.
            showToast(reply == null ? "网络异常" : "0000".equals(reply.getResCode()) ? "验证码已发送" : reply.getResMessage());
        } else if (UrlUtil.ITPICS_ADD_BANKCARD.equals(status.getUrl())) {
            // Only the add path stops the progress dialog; the send path leaves it as it is.
            P_Interf_AddBank.stopProgressDialog();
            if (reply != null && "0000".equals(reply.getResCode())) {
                showToast("银行卡添加成功");
                // The screen closes only on "0000" for the add request; a failure keeps it open so
                // the code can be entered again.
                finish();
            } else {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView runs after setContentView because every find there needs the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_smscode);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so replies that arrive while the
        // screen is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    //取消转动的圆圈
    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //显示提示信息
    @Override
    public void showToast(String str) {
        ShowToast.showToast(this, str);
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
