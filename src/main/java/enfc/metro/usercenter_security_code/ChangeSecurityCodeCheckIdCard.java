package enfc.metro.usercenter_security_code;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Metro_ChangeSecurityCodeModel;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * Activity：校验身份证界面
 */
@NBSInstrumented
public class ChangeSecurityCodeCheckIdCard extends BaseAppCompatActivity
        implements iViewChangeSecurityCode, TraceFieldInterface {

    /**
     * Shared static handle to this screen. It starts as null, so any reader must allow for null.
     * While it is set, the Activity cannot be garbage-collected.
     */
    public static ChangeSecurityCodeCheckIdCard intance = null;
    Metro_ChangeSecurityCodeModel changeSecurityCodeModel;
    //控件
    private Button ChangeSecurityCodeFgB_Next;           //下一步控件
    private iPreChangeSecurityCode preChangeSecurityCode;//PRE接口
    private EditText ChangeSecurityCodeFgB_EText_IDCardNum;           //输入身份证号码
    private TextView ChangeSecurityCodeFgB_Name;                      //姓名
    //进度条
    protected CustomProgressDialog progressDialog = null;
    //一些参数
    private MyApplication myApplication;//成员变量application，为了获得Application
    //监控SDK传入的跟踪单元
    private NBSTraceUnit traceUnit;

    // 注册native方法的热修复实现
    static {
        // Runs once at class load, before any native method below can be called, since none of
        // them has a Java body. The twelve ids match, in count, the twelve native methods declared
        // below.
        fixHelper.fixfunc(new int[]{11135, 11136, 11137, 11138, 11139, 11140, 11141, 11142, 11143, 11144, 11145, 11146});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    native private void InitView();

    native private void GetIntent();

    @Override
    native protected void onCreate(Bundle savedInstanceState);

    @Override
    native public void onStart();

    @Override
    native public void onStop();

    @Override
    native protected void onDestroy();

    @Override
    native public void onPostCreate(Bundle savedInstanceState);

    @Override
    native public void onPostResume();

    @Override
    public native void hide();
    @Override
    public native void showToast(String str);
    @Override
    public native void startProgressDialog(String message);
    @Override
    public native void stopProgressDialog();

    @Override
    public void _nbs_setTrace(NBSTraceUnit traceUnit) {
        this.traceUnit = traceUnit;
    }
}
