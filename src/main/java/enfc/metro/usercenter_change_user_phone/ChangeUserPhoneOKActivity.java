package enfc.metro.usercenter_change_user_phone;

import a.does.not.Exists0;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * Description  地铁乘车码修改手机的界面
 */
@NBSInstrumented
public class ChangeUserPhoneOKActivity extends BaseAppCompatActivity implements TraceFieldInterface {
    static {
        // Runs once at class load, before any native method here is called.
        fixHelper.fixfunc(new int[]{7364, 7365, 7366, 7367, 7368, 7369});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //界面布局
    TextView ChangeUserPhoneC_Tv_NewPhone;
    /**
     * The OK screen uses two separate listener classes, and each holds a reference to this
     * activity.
     */
    Button ChangeUserPhoneC_Btn_OK;
    /**
     * Null until assigned, so reading preferences before that point throws.
     */
    private SharedPreferences shared = null;

    //初始化布局
    private native void InitView() ;

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

}
