/*
 * Screen where the user enters a member card holder's name, ID number and phone number to bind the
 * card. initView wires the three clear buttons to this activity's onClick, and the OK button and
 * textView29 to their own listener objects. It also attaches one shared TextWatcher to all three
 * fields, and that watcher keeps OK enabled only while every field is non-empty. The contract's
 * View methods show short toasts and manage one progress dialog that is created on demand and
 * dropped after dismissal.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * 绑定会员卡，会员卡用户信息输入
 */
public class CardPay_BindCard_UserInfoActivity extends BaseAppCompatActivity implements View.OnClickListener,Contract_BindCardUserInfo.View {

    private MyApplication application;
    private Contract_BindCardUserInfo.Presenter P_InterF;

    private TextView textView29;
    private EditText UserInfo_EText_Name, UserInfo_EText_PersonID, UserInfo_EText_PhoneNo;
    private ImageButton UserInfo_ImageBtn_NameClear, UserInfo_ImageBtn_PersonIDClear, UserInfo_ImageBtn_PhoneNoClear;
    private Button UserInfo_Btn_OK;

    // 自定义的弹出框类
    private CustomProgressDialog progressDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches this layout;
        // without it every lookup returns null and the first setOnClickListener call throws.
        setContentView(R.layout.metro_mobile_car_androidpay_cardpay_carbind_userinfo);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        textView29 = (TextView) findViewById(R.id.textView29);
        UserInfo_EText_Name = (EditText) findViewById(R.id.UserInfo_EText_Name);
        UserInfo_ImageBtn_NameClear = (ImageButton) findViewById(R.id.UserInfo_ImageBtn_NameClear);
        UserInfo_EText_PersonID = (EditText) findViewById(R.id.UserInfo_EText_PersonID);
        UserInfo_ImageBtn_PersonIDClear = (ImageButton) findViewById(R.id.UserInfo_ImageBtn_PersonIDClear);
        UserInfo_EText_PhoneNo = (EditText) findViewById(R.id.UserInfo_EText_PhoneNo);
        UserInfo_ImageBtn_PhoneNoClear = (ImageButton) findViewById(R.id.UserInfo_ImageBtn_PhoneNoClear);
        UserInfo_Btn_OK = (Button) findViewById(R.id.UserInfo_Btn_OK);

        // All three clear buttons share this activity as their listener, and onClick tells them
        // apart by view id.
        UserInfo_ImageBtn_NameClear.setOnClickListener(this);
        UserInfo_ImageBtn_PersonIDClear.setOnClickListener(this);
        UserInfo_ImageBtn_PhoneNoClear.setOnClickListener(this);
        UserInfo_Btn_OK.setOnClickListener(new UserInfoClickListener(this));
        textView29.setOnClickListener(new UserInfoClickListener2(this));
        // watch is a field initializer, so it already exists when onCreate runs. Because one
        // instance is registered on all three fields, editing any one of them re-checks all three.
        UserInfo_EText_Name.addTextChangedListener(watch);
        UserInfo_EText_PersonID.addTextChangedListener(watch);
        UserInfo_EText_PhoneNo.addTextChangedListener(watch);
    }

    // 三个输入框都不为空时才可点击确定按钮
    private TextWatcher watch = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // At this point the fields still hold the old text, so this step can only turn OK off,
            // never on.
            if (UserInfo_EText_Name.getText().toString().equals("") || UserInfo_EText_PersonID.getText().toString().equals("") || UserInfo_EText_PhoneNo.getText().toString().equals("")) {
                UserInfo_Btn_OK.setEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // This is the only step that re-enables OK. For example, with name "A", ID "1" and an
            // empty phone, OK stays disabled; typing "5" into the phone field enables it.
            if (UserInfo_EText_Name.getText().toString().equals("") || UserInfo_EText_PersonID.getText().toString().equals("") || UserInfo_EText_PhoneNo.getText().toString().equals("")) {
                UserInfo_Btn_OK.setEnabled(false);
            } else {
                UserInfo_Btn_OK.setEnabled(true);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This repeats the disable check after the edit is applied, so clearing any field
            // leaves OK disabled.
            if (UserInfo_EText_Name.getText().toString().equals("") || UserInfo_EText_PersonID.getText().toString().equals("") || UserInfo_EText_PhoneNo.getText().toString().equals("")) {
                UserInfo_Btn_OK.setEnabled(false);
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.UserInfo_ImageBtn_NameClear:
                // setText("") also triggers the watcher, so clearing any field disables OK.
                UserInfo_EText_Name.setText("");
                break;
            case R.id.UserInfo_ImageBtn_PersonIDClear:
                UserInfo_EText_PersonID.setText("");
                break;
            case R.id.UserInfo_ImageBtn_PhoneNoClear:
                UserInfo_EText_PhoneNo.setText("");
                break;
            case R.id.UserInfo_Btn_OK:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void showToast(String text)
    {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void startProgressDialog(){
        // The dialog is created only on the first call. Later calls reuse the same instance until
        // stopProgressDialog discards it.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }
    @Override
    public void stopProgressDialog(){
        // The null check lets stop be called before any start, or twice in a row, without error.
        // The next start then builds a fresh dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;//dismiss后，需置为null
        }
    }
}
