/*
 * Shows the signed-in user's icon, nick, masked phone and real-name state, read from UserUtil, and
 * routes taps on these and on the security-code and login-password rows to their own screens.
 * onCreate sets the layout, then builds the toolbar, the views and the progress dialog, in that
 * order. Later changes arrive as UserInfoEvent posts on the bus, which reload only the parts the
 * event flags. startLoading and stopLoading, from AccountManageView, drive the progress dialog and
 * show a toast only on failure.
 */
package enfc.metro.usercenter_accountmanage;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.ShowToast;
import enfc.metro.usercenter_change_login_password.ViewMetroChangeLoginPw;
import enfc.metro.usercenter_change_user_phone.ChangeUserPhoneCheckSecuritycode;
import enfc.metro.usercenter_security_code.ChangeSecurityCodeChoose;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_realnameinfo.GetRealNameInfoActivity;
import enfc.metro.usercenter_setnick.SetNickAndPicActivity;
import enfc.metro.usercenter_setpic.UserInfoEvent;

/**
 * Account management screen: the icon, nick, phone and real-name state, each opening its screen.
 * The user's details come from UserUtil (AccountManagePresenter, on an older network layer, stays
 * out of the build).
 */
@NBSInstrumented
public class AccountManageActivity extends BaseAppCompatActivity implements View.OnClickListener, AccountManageView,
        TraceFieldInterface
{
    private ImageView ivIcon;
    private TextView tvRealNameState;
    private TextView tvNick;
    private TextView tvPhone;
    /**
     * Created in initPresenter during onCreate; startLoading and stopLoading rely on it already
     * existing.
     */
    private CustomProgressDialog progressDialog;

    // the native method bodies are supplied by fixHelper
    static
    {
        fixHelper.fixfunc(new int[]{3243, 3244, 3245, 3246, 3247, 3248, 3249, 3250, 3251, 3252, 3253, 3254, 3255, 3256,
                3257, 3258, 3259});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag already holds true while the base class runs its
        // creation steps.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar and initViews look up their views with find.
        setContentView(R.layout.activity_account_manage);
        initToolbar();
        initViews();
        initPresenter();
    }

    private void initPresenter() {
        progressDialog = new CustomProgressDialog();
    }

    private void initToolbar() {
        Toolbar toolbar = find(R.id.toolbar_normal);
        super.initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.title_account_manage), false);
        // A tap on the navigation icon finishes the activity through AccountManageActivity$1.
        toolbar.setNavigationOnClickListener(new AccountManageActivity$1(this));
    }

    private void initViews() {
        ivIcon = find(R.id.ivIcon);
        tvNick = find(R.id.tvNick);
        tvPhone = find(R.id.tvPhone);
        tvRealNameState = find(R.id.tvRealNameState);
        ivIcon.setOnClickListener(this);
        tvNick.setOnClickListener(this);
        tvPhone.setOnClickListener(this);
        tvRealNameState.setOnClickListener(this);
        // These two rows are only wired for clicks and show no loaded data, so no fields hold
        // them.
        findViewById(R.id.tvSecurityCode).setOnClickListener(this);
        findViewById(R.id.tvLoginPassword).setOnClickListener(this);
        // Values are read from UserUtil once here; afterwards only onEventMainThread refreshes
        // them.
        UserUtil.loadIcon(ivIcon);
        UserUtil.loadNick(tvNick);
        loadPhone();
        loadRealNameState();
    }

    /** The phone with its middle four digits hidden. */
    private void loadPhone() {
        String phone = UserUtil.phone;
        // Only an 11-character number is masked: "12345678901" becomes "123" + "****" + "8901". A
        // null value or any other length is passed to setText unchanged.
        tvPhone.setText(phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
    }

    /** A real name on record is the real-name state, as on the "me" tab. */
    private void loadRealNameState() {
        // TextUtils.isEmpty is true for both null and "", so a missing name also shows "未实名".
        tvRealNameState.setText(TextUtils.isEmpty(UserUtil.userName) ? "未实名" : "已实名");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The icon and the nick open the same screen.
            case R.id.ivIcon:
            case R.id.tvNick:
                startActivity(new Intent(this, SetNickAndPicActivity.class));
                break;
            case R.id.tvRealNameState:
                check();
                break;
            case R.id.tvPhone:
                // 更换手机号
                startActivity(new Intent(this, ChangeUserPhoneCheckSecuritycode.class));
                break;
            case R.id.tvSecurityCode:
                // 安全码
                startActivity(new Intent(this, ChangeSecurityCodeChoose.class));
                break;
            case R.id.tvLoginPassword:
                startActivity(new Intent(this, ViewMetroChangeLoginPw.class));
                break;
            default:
                break;
        }
    }

    /** The real-name information; not yet real-named, hasRealName opens the authentication. */
    void check() {
        // The info screen opens only when hasRealName returns true; otherwise this method does
        // nothing further.
        if (UserUtil.hasRealName(this)) {
            startActivity(new Intent(this, GetRealNameInfoActivity.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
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

    /**
     * UserInfoEvent posts arrive here through the event bus, not through direct calls. The
     * real-name state always reloads.
     */
    @Subscribe
    public void onEventMainThread(UserInfoEvent event) {
        // Each flag reloads just its own view, so an event with no flags set refreshes only the
        // real-name state.
        if (event.isIconChange()) {
            UserUtil.loadIcon(ivIcon);
        }
        if (event.isNickChange()) {
            UserUtil.loadNick(tvNick);
        }
        if (event.isPhoneChange()) {
            loadPhone();
        }
        loadRealNameState();
    }

    @Override
    public void startLoading() {
        // Uses the dialog created in initPresenter, so this must not run before onCreate.
        progressDialog.show(this);
    }

    @Override
    public void stopLoading(boolean isSuccess, String message) {
        progressDialog.dismiss();
        // A successful load only closes the dialog; a failed one also shows the given message.
        if (!isSuccess) {
            ShowToast.showToast(this, message);
        }
    }
}
