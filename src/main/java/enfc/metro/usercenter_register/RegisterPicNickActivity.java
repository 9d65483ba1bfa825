package enfc.metro.usercenter_register;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.application.MyApplication;
import enfc.metro.custom.CustomRoundImageView;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_setnick.SetNickAndPicPresenter;
import enfc.metro.usercenter_setnick.SetNickAndPicView;
import enfc.metro.usercenter_setpic.UserInfoEvent;

@NBSInstrumented
public class RegisterPicNickActivity extends BaseAppCompatActivity implements View.OnClickListener, SetNickAndPicView,
        TraceFieldInterface {

    // Registers the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{1722, 1723, 1724, 1725, 1726, 1727, 1728, 1729, 1730, 1731, 1732, 1733, 1734});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void showToastMsg(String msg);

    @Override
    public native void startLoading();

    @Override
    public native void stopLoading(boolean isSucceed, String msg);

    @Override
    public native void onClick(View view);

    @Subscribe
    public native void onEventMainThread(UserInfoEvent userInfoEvent);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void uploadNick();

    private native void initPresenter();

    private native void InitView();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    Button RegisterInfo_Btn_OK;
    TextView Register_Title_Skip;
    CustomRoundImageView ivIcon;
    private ClearEditText etNick;
    private CustomProgressDialog progressDialog;
    private MyApplication application;
    private SetNickAndPicPresenter presenter;

}
