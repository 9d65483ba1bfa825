/*
 * Full-screen form for adding a bank card, backed by a P_BankCardManager presenter that handles
 * the code request, the bank-card list and the add request. onCreate builds the presenter, then
 * InitView wires the fields, clears them and requests the card list. Server responses arrive as
 * HttpModel events in onEventMainThread. A list response stores the cards in the application and
 * clears the card and phone fields when there are none; a successful add response opens a
 * follow-up dialog. The presenter can also show the same form as a dialog through
 * showAddBankCardDialog.
 */
package enfc.metro.itpics.add_secard;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.AlertDialogManager;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.bankcard_manager.Contract_BankCardManager;
import enfc.metro.itpics.bankcard_manager.P_BankCardManager;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.HttpModel;
import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.model.ITPICS_AddBankCardResponseModel;
import enfc.metro.tools.CustomCountDownTimer;
import enfc.metro.tools.EtNumberFormat;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.ValidationEdit;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

@NBSInstrumented
public class CreditIDCard_SECard_A_AddBankCard extends BaseAppCompatActivity implements Contract_BankCardManager.View, View.OnClickListener, TraceFieldInterface {

    public static CreditIDCard_SECard_A_AddBankCard instance = null;
    /**
     * Starts true, so the rules count as accepted until AgreeRulesCheckedListener reports the box
     * unchecked.
     */
    boolean isAgreeRules = true;                     //是否同意协议
    private MyApplication application;
    private CheckBox Cb_CreditIDCard_SeCard_A_Rule;
    private TextView Tv_CreditIDCard_SeCard_A_Rule;
    private Button Btn_CreditIDCard_SeCard_A_AddCard;     //添加银行卡
    private Button Btn_CreditIDCard_SeCard_A_SendMSG;     //发送验证码
    private EditText Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum;    //银行预留手机号
    private EditText Edit_CreditIDCard_SeCard_A_BankCardNum;                //银行卡号
    private EditText Edit_CreditIDCard_SeCard_A_RealName;                   //真实姓名
    private EditText Edit_CreditIDCard_SeCard_A_IDNum;                      //身份证号
    private EditText Edit_CreditIDCard_SeCard_A_MSG;                        //验证码
    private ImageView Image_CreditIDCard_SeCard_A_Top;
    /**
     * Filled only by checkBankCard, which only appends, so each list response adds to whatever
     * earlier responses left.
     */
    private ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> bankCardList = new ArrayList<>();
    /**
     * Created on the first startProgressDialog call and reused after that.
     */
    private CustomProgressDialog progressDialog = null;
    /**
     * Package-visible so DeleteBankCardClickListener can call deleteBankCard on it.
     */
    Contract_BankCardManager.Presenter P_InterF;
    /**
     * Bound to the send-code button in InitView and started on each accepted code request.
     */
    private CustomCountDownTimer CDTimer;

    static {
        fixHelper.fixfunc(new int[]{661, 662, 663, 664, 665, 666, 667, 668, 669, 670, 671, 672, 673, 674, 675, 676, 677, 678});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already true while the base class's onCreate runs.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditidcard_securd_a_addbankcard);

        // Serves as the context for toasts and the follow-up dialog; onDestroy clears it only
        // while it still points here.
        instance = CreditIDCard_SECard_A_AddBankCard.this;
        application = ((MyApplication) getApplicationContext());

        // The presenter must exist before InitView, because InitView ends with a list request
        // through it.
        P_InterF = new P_BankCardManager(this);
        InitView();

    }

    /**
     * From here through onStop, the lifecycle overrides only call the superclass.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Every HttpModel event hides the progress dialog first; models of any other type are then
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(HttpModel myServerModelRes) {
        stopProgressDialog();
        if (myServerModelRes.getModel() instanceof ITPCS_BankCardListResponseModel) {
            ITPCS_BankCardListResponseModel listModel = (ITPCS_BankCardListResponseModel) myServerModelRes.getModel();
            // A null resData keeps the previously stored application list, and checkBankCard still
            // runs on it.
            if (listModel.getResData() != null) {
                application.ITPCS_bankCardList = listModel.getResData();
            }
            checkBankCard();
        } else if (myServerModelRes.getModel() instanceof ITPICS_AddBankCardResponseModel) {//绑定银行卡
            ITPICS_AddBankCardResponseModel responseModel = (ITPICS_AddBankCardResponseModel) myServerModelRes.getModel();
            // Only result code "0000" counts as success; any other code shows the server message
            // and returns without opening the dialog.
            if (!"0000".equals(responseModel.getResCode())) {
                showToast(responseModel.getResMessage());
                return;
            }
            // The dialog is built on the static instance and closes on an outside touch;
            // DeleteBankCardClickListener handles its positive button together with this response.
            MaterialDialog dialog = new MaterialDialog(instance);
            dialog.setTitle("添加银行卡成功")
                    .setContent("是否立即设为默认优先充值银行卡？")
                    .setCanceledOnTouchOutside(true)
                    .setPositiveButton("确定", new DeleteBankCardClickListener(this,dialog,responseModel));
            dialog.show();
        }
    }

    // 重写点击事件接口回调的方法，执行点击触发的事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Btn_CreditIDCard_SeCard_A_SendMSG:    //发送验证码
                // The untrimmed length must reach 11; otherwise the countdown starts and messCode
                // gets the trimmed phone with the fixed strings "6" and "1".
                if (Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().length() < 11) {
                    ValidationEdit.ValidationEditText(Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum);
                } else {
                    CDTimer.start();
                    P_InterF.messCode(Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().trim(), "6", "1");
                }
                break;

            case R.id.Btn_CreditIDCard_SeCard_A_AddCard:    //添加银行卡
                // The rules flag is checked first. Field failures here get only ValidationEdit
                // feedback with no toast, in the order name, 18-character ID, card number,
                // 11-character phone, 6-character code.
                if (!isAgreeRules) {
                    ShowToast.showToast(instance, "请同意规则");
                } else if (Edit_CreditIDCard_SeCard_A_RealName.getText().toString().trim().equals("")) {                   //真实姓名
                    ValidationEdit.ValidationEditText(Edit_CreditIDCard_SeCard_A_RealName);
                } else if (Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim().equals("") || 18 != (Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim()).length()) {                      //身份证号
                    ValidationEdit.ValidationEditText(Edit_CreditIDCard_SeCard_A_IDNum);
                } else if (Edit_CreditIDCard_SeCard_A_BankCardNum.getText().toString().trim().equals("")) {                //银行卡号
                    ValidationEdit.ValidationEditText(Edit_CreditIDCard_SeCard_A_BankCardNum);
                } else if (Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().trim().equals("") || 11 != (Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().trim()).length()) {                //银行预留手机号
                    ValidationEdit.ValidationEditText(Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum);
                } else if (Edit_CreditIDCard_SeCard_A_MSG.getText().toString().trim().equals("") || Edit_CreditIDCard_SeCard_A_MSG.getText().toString().trim().length() != 6) {                 //验证码
                    ValidationEdit.ValidationEditText(Edit_CreditIDCard_SeCard_A_MSG);
                } else {
                    //记录身份证号后六位
                    int IdLength = Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim().toUpperCase().length();
                    // The trimmed ID has 18 characters here, so this keeps characters 12 to 17,
                    // uppercased, in the application.
                    application.PersonID_LastSixNumber = Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().trim().toUpperCase().substring(IdLength - 6, IdLength);

                    //添加/绑定银行卡
                    P_InterF.addBankCard(Edit_CreditIDCard_SeCard_A_RealName.getText().toString().replace(" ", ""),      //真实姓名
                            Edit_CreditIDCard_SeCard_A_IDNum.getText().toString().replace(" ", "").toUpperCase(),            //身份证号
                            Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.getText().toString().replace(" ", ""),        //银行预留手机号
                            Edit_CreditIDCard_SeCard_A_MSG.getText().toString().replace(" ", ""),                            //验证码
                            Edit_CreditIDCard_SeCard_A_BankCardNum.getText().toString().replace(" ", ""));//银行卡号

                }
                break;

            default:
                break;
        }
    }

    //进行初始化工作
    private void InitView() {
        // Views come through $, so an assignment throws ClassCastException if the layout holds a
        // different view type under that id.
        Edit_CreditIDCard_SeCard_A_BankCardNum = (EditText) $(R.id.Edit_CreditIDCard_SeCard_A_BankCardNum);                //卡号
        Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum = (EditText) $(R.id.Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum); //预留手机
        Edit_CreditIDCard_SeCard_A_BankCardNum.addTextChangedListener(new EtNumberFormat(Edit_CreditIDCard_SeCard_A_BankCardNum));    // 对文本框加事件监听，每四位一空格
        Edit_CreditIDCard_SeCard_A_RealName = (EditText) $(R.id.Edit_CreditIDCard_SeCard_A_RealName);                      //身份证真实姓名

        Edit_CreditIDCard_SeCard_A_IDNum = (EditText) $(R.id.Edit_CreditIDCard_SeCard_A_IDNum);                            //身份证号
        Edit_CreditIDCard_SeCard_A_MSG = (EditText) $(R.id.Edit_CreditIDCard_SeCard_A_MSG);                                //验证码

        Image_CreditIDCard_SeCard_A_Top = $(R.id.Image_CreditIDCard_SeCard_A_Top);       //上部图

        Btn_CreditIDCard_SeCard_A_AddCard = (Button) $(R.id.Btn_CreditIDCard_SeCard_A_AddCard);                            //添加按钮
        Btn_CreditIDCard_SeCard_A_AddCard.setOnClickListener(this);

        Btn_CreditIDCard_SeCard_A_SendMSG = (Button) $(R.id.Btn_CreditIDCard_SeCard_A_SendMSG);                            //发验证码按钮
        Btn_CreditIDCard_SeCard_A_SendMSG.setOnClickListener(this);
        CDTimer = CustomCountDownTimer.getInstance(getClass());                                                             //验证码倒计时
        CDTimer.setView(Btn_CreditIDCard_SeCard_A_SendMSG);

        Cb_CreditIDCard_SeCard_A_Rule = (CheckBox) $(R.id.Cb_CreditIDCard_SeCard_A_Rule);                                  //协议的选中按钮
        Cb_CreditIDCard_SeCard_A_Rule.setOnCheckedChangeListener(new AgreeRulesCheckedListener(this));   //加监听选中或不选中

        Tv_CreditIDCard_SeCard_A_Rule = (TextView) $(R.id.Tv_CreditIDCard_SeCard_A_Rule);                                  //协议文本

        ImageButton back = (ImageButton) $(R.id.image_back);                                                             //回退按钮
        back.setOnClickListener(new AddBankCardFinishListener(this));

        // Clearing runs before the list request; a later empty list response clears card and phone
        // again.
        this.cleatEditTextView();
        // Nothing is returned here; onEventMainThread handles a bank-card list response whenever
        // one is posted.
        P_InterF.getBankCardList();
    }

    /**
     * Unchecked cast to whatever type the caller assigns the result to; an id not found gives
     * null.
     */
    public <T> T $(int id) {
        return (T) findViewById(id);
    }

    //*******************************************************  A_添加银行卡  *************************************************************
    @Override
    public void showAddBankCardDialog(String messType, String messWay) {
        new AlertDialogManager(CreditIDCard_SECard_A_AddBankCard.this).addBankCardDialog(messType, messWay, P_InterF);
    }
    //*******************************************************  A_添加银行卡结束  *********************************************************


    //*******************************************************  检测银行卡是否还存在   *************************************************************
    private void checkBankCard() {
        // Appends rather than replaces, so the fields are cleared only when the local list is
        // still empty after adding.
        bankCardList.addAll(application.ITPCS_bankCardList);
        if (bankCardList.size() <= 0) {
            Edit_CreditIDCard_SeCard_A_BankCardNum.setText("");
            Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.setText("");
        }
    }
    //*******************************************************  检测银行卡是否还存在 end  *********************************************************


    //清空输入框
    private void cleatEditTextView() {
        Edit_CreditIDCard_SeCard_A_RealName.setText("");
        Edit_CreditIDCard_SeCard_A_IDNum.setText("");
        Edit_CreditIDCard_SeCard_A_BankCardNum.setText("");
        Edit_CreditIDCard_SeCard_A_BankReservationPhoneNum.setText("");
        Edit_CreditIDCard_SeCard_A_MSG.setText("");
    }


    //*******************************************************  end  *********************************************************
    //停止进度条显示
    @Override
    public void stopProgressDialog() {
        // Does nothing if startProgressDialog has never run.
        if (progressDialog != null) {
            progressDialog.stopProgressDialog();
        }
    }

    //开始进度显示
    @Override
    public void startProgressDialog() {
        // Created once with the waiting message; later calls only show it again.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.setMessage("请等待");
        }
        progressDialog.startProgressDialog("");
    }

    //弹出提示框（自定义）
    @Override
    public void showToast(String message) {
        // Uses the static instance rather than this, so it depends on onCreate having run and on
        // onDestroy not having cleared it yet.
        ShowToast.showToast(instance, message);
    }

    @Override
    protected void onDestroy() {
        // This check stops an older activity's onDestroy from clearing a newer instance.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
