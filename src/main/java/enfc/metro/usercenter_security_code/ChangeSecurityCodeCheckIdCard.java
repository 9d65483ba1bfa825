/*
 * Screen where the user enters an ID number under their shown name, as a step of changing or
 * resetting the security code. onCreate stores the activity in the static intance field, builds
 * the presenter with the activity as its view, wires the views and then reads the flag extra. The
 * Next listener passes the number to the presenter, which can call back through the
 * iViewChangeSecurityCode methods here. checkPassed closes this screen and, in the forgotten-code
 * flow, also the open ChangeSecurityCodeCheckMsg and ChangeSecurityCodeChoose screens through
 * their static instances. onDestroy undoes the presenter's event-bus registration and clears
 * intance.
 */
package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.tools.ToastUtil;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * Activity：校验身份证界面
 */
@NBSInstrumented
public class ChangeSecurityCodeCheckIdCard extends BaseAppCompatActivity
        implements iViewChangeSecurityCode, TraceFieldInterface {

    /**
     * Extra of the forgotten-code flow: REGEISTSECRUITYCODE when the new code was just set and this
     * check of the ID number ends the flow.
     */
    public static final String INTENT_FORGETSECURITYCODE = "ForgetSecurityCode_Flag";
    public static final String REGEISTSECRUITYCODE = "1";

    /**
     * Set in onCreate and cleared in onDestroy.
     */
    public static ChangeSecurityCodeCheckIdCard intance = null;
    Metro_ChangeSecurityCodeModel changeSecurityCodeModel;
    //控件
    Button ChangeSecurityCodeFgB_Next;           //下一步控件
    iPreChangeSecurityCode preChangeSecurityCode;//PRE接口
    EditText ChangeSecurityCodeFgB_EText_IDCardNum;           //输入身份证号码
    private TextView ChangeSecurityCodeFgB_Name;                      //姓名
    //进度条
    protected CustomProgressDialog progressDialog = null;
    //一些参数
    private MyApplication myApplication;//成员变量application，为了获得Application
    //监控SDK传入的跟踪单元
    private NBSTraceUnit traceUnit;
    /**
     * True only when the extra equals REGEISTSECRUITYCODE; decides whether checkPassed also closes
     * the earlier flow screens and shows the reset toast.
     */
    private boolean forgetSecurityCode;

    static {
        fixHelper.fixfunc(new int[]{11135, 11136, 11137, 11138, 11139, 11140, 11141, 11142, 11143, 11144, 11145, 11146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** The user's real name above the ID number to enter; Next is enabled by the watcher. */
    private void InitView() {
        ChangeSecurityCodeFgB_Name = (TextView) findViewById(R.id.ChangeSecurityCodeFgB_Name);
        ChangeSecurityCodeFgB_EText_IDCardNum = (EditText) findViewById(R.id.ChangeSecurityCodeFgB_EText_IDCardNum);
        ChangeSecurityCodeFgB_Next = (Button) findViewById(R.id.ChangeSecurityCodeFgB_Next);
        // Read once at creation; a later change to UserUtil.userName is not shown until the screen
        // is created again.
        ChangeSecurityCodeFgB_Name.setText(UserUtil.userName);
        ChangeSecurityCodeFgB_EText_IDCardNum.addTextChangedListener(new ChangeSecurityCodeCheckIdCard$3(this));
        // Starts disabled because the watcher runs only on edits, so an untouched empty field
        // would otherwise leave Next clickable.
        ChangeSecurityCodeFgB_Next.setEnabled(false);
        ChangeSecurityCodeFgB_Next.setOnClickListener(new ChangeSecurityCodeCheckIdCard$2(this));
        findViewById(R.id.changesecuritycode_title_ivw_backto).setOnClickListener(new ChangeSecurityCodeCheckIdCard$1(this));
    }

    private void GetIntent() {
        // Constant first in equals, so a missing extra (null) gives false instead of a
        // NullPointerException; any value other than "1" also gives false, and checkPassed then
        // only finishes this screen.
        forgetSecurityCode = REGEISTSECRUITYCODE.equals(getIntent().getStringExtra(INTENT_FORGETSECURITYCODE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_security_code_check_id_card);
        intance = this;
        myApplication = MyApplication.getAppInstance();
        // Must precede InitView, whose Next listener reads this field, and pairs with the
        // unregistering in onDestroy.
        preChangeSecurityCode = new PreChangeSecurityCode(this);
        InitView();
        GetIntent();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes the presenter's event-bus registration made alongside its creation in onCreate.
        preChangeSecurityCode.unRegisterEventBus();
        // Clears the handle only if it still refers to this object, so destroying an older
        // instance leaves a newer one's handle intact.
        if (intance == this) {
            intance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /** Hides the keyboard (the screen stays while the new code's reply comes in). */
    @Override
    public void hide() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Both checks are needed: getSystemService may return null, and with no focused view there
        // is no window token to pass.
        if (imm != null && getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void showToast(String str) {
        ToastUtil.showToast(str, this);
    }

    @Override
    public void startProgressDialog(String message) {
        // Created once and reused, so later calls only show it again with the new message.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show(message);
    }

    @Override
    public void stopProgressDialog() {
        // Does nothing if no dialog was ever started.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** The ID number is the user's: the forgotten-code flow ends, with the screens it opened. */
    @Override
    public void checkPassed() {
        if (forgetSecurityCode) {
            // Each handle is null if that screen was never opened or has been destroyed, hence the
            // checks.
            if (ChangeSecurityCodeCheckMsg.intance != null) {
                ChangeSecurityCodeCheckMsg.intance.finish();
            }
            if (ChangeSecurityCodeChoose.intance != null) {
                ChangeSecurityCodeChoose.intance.finish();
            }
            showToast("安全密码已重置");
        }
        // Runs in both flows; outside the forgotten-code flow only this screen closes.
        finish();
    }

    @Override
    public void _nbs_setTrace(NBSTraceUnit traceUnit) {
        this.traceUnit = traceUnit;
    }
}
