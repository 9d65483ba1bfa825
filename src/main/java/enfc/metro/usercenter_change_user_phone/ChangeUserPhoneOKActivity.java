/*
 * Shows the user's phone number, read from UserUtil, after a successful change. The screen closes
 * when either the OK button or the back icon in the title bar is tapped; each tap goes to its own
 * listener class, and each of those only finishes this activity.
 */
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

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.UserUtil;

/**
 * Description  地铁乘车码修改手机的界面
 */
@NBSInstrumented
public class ChangeUserPhoneOKActivity extends BaseAppCompatActivity implements TraceFieldInterface {
    static {
        fixHelper.fixfunc(new int[]{7364, 7365, 7366, 7367, 7368, 7369});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    //界面布局
    TextView ChangeUserPhoneC_Tv_NewPhone;
    Button ChangeUserPhoneC_Btn_OK;
    private SharedPreferences shared = null;

    //初始化布局: the new phone, saved when the change succeeded
    private void InitView() {
        ChangeUserPhoneC_Tv_NewPhone = (TextView) findViewById(R.id.ChangeUserPhoneC_Tv_NewPhone);
        ChangeUserPhoneC_Btn_OK = (Button) findViewById(R.id.ChangeUserPhoneC_Btn_OK);
        // The text is set once here, so a number saved later while this screen is open is not
        // shown.
        ChangeUserPhoneC_Tv_NewPhone.setText(UserUtil.GetPhone());
        ChangeUserPhoneC_Btn_OK.setOnClickListener(new ChangeUserPhoneOKFirstClickListener(this));
        findViewById(R.id.changeuserphone_title_ivw_backto).setOnClickListener(new ChangeUserPhoneOKSecondClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before InitView looks up its views, or findViewById returns null.
        setContentView(R.layout.activity_change_user_phone_ok);
        InitView();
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
