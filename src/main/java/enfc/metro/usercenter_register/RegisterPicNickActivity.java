/*
 * Lets a newly registered user confirm a nickname: the OK button runs uploadNick, which hands the
 * trimmed text to the SetNickAndPicPresenter from PresenterManager, and the skip link closes the
 * screen unsent. The presenter calls back through startLoading, stopLoading and showToastMsg, and
 * UserInfoEvent messages from the event bus reload the picture or nickname. initPresenter creates
 * the progress dialog that the loading callbacks use, so it must have run before the presenter
 * reports.
 */
package enfc.metro.usercenter_register;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.PresenterManager;
import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.CustomRoundImageView;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_setnick.SetNickAndPicModel;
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
    public void showToastMsg(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            ShowToast.showToast(this, msg);
        }
    }

    @Override
    public void startLoading() {
        // progressDialog exists only after initPresenter has run in onCreate.
        progressDialog.show(this);
    }

    /** The nickname taken, the screen closes; the presenter tells the server's message. */
    @Override
    public void stopLoading(boolean isSucceed, String msg) {
        progressDialog.dismiss();
        if (isSucceed) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the OK button is routed here; the skip link has its own listener.
        if (view.getId() == R.id.RegisterInfo_Btn_OK) {
            uploadNick();
        }
    }

    @Subscribe
    public void onEventMainThread(UserInfoEvent userInfoEvent) {
        if (userInfoEvent.isIconChange()) {
            UserUtil.loadIcon(ivIcon);
        }
        if (userInfoEvent.isNickChange()) {
            UserUtil.loadNick(etNick);
        }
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
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_pic_nick);
        application = (MyApplication) getApplicationContext();
        InitView();
        initPresenter();
    }

    /** Sends the nickname typed; an empty one is refused here. */
    private void uploadNick() {
        String nick = etNick.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            showToastMsg("昵称不能为空");
            return;
        }
        // UserUtil.UserID and UserUtil.Mac are read as they stand at the moment of the click.
        presenter.uploadNick(UserUtil.UserID, UserUtil.Mac, nick);
    }

    private void initPresenter() {
        presenter = PresenterManager.getNickAndPicPresenter();
        // Re-initialised with this screen as its view, so the presenter's callbacks reach the
        // methods above.
        presenter.init(this, SetNickAndPicModel.class, true);
        progressDialog = new CustomProgressDialog();
    }

    /** The picture and nickname the user has; OK sends the nickname, skip closes the screen. */
    private void InitView() {
        RegisterInfo_Btn_OK = find(R.id.RegisterInfo_Btn_OK);
        Register_Title_Skip = find(R.id.Register_Title_Skip);
        ivIcon = find(R.id.ivIcon);
        etNick = find(R.id.etNick);
        RegisterInfo_Btn_OK.setOnClickListener(this);
        Register_Title_Skip.setOnClickListener(new RegisterPicNickActivity$1(this));
        // Both are filled from UserUtil before any event arrives, so the screen opens showing the
        // current picture and nickname.
        UserUtil.loadIcon(ivIcon);
        UserUtil.loadNick(etNick);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    Button RegisterInfo_Btn_OK;
    TextView Register_Title_Skip;
    CustomRoundImageView ivIcon;
    private ClearEditText etNick;
    private CustomProgressDialog progressDialog;
    private MyApplication application;
    private SetNickAndPicPresenter presenter;

}
