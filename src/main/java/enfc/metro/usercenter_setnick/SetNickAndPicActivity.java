/*
 * Edits the user's nickname and head picture. The nickname goes through SetNickAndPicPresenter and
 * the picture through SetPicPresenter, both initialised with this activity as view, so their
 * progress and results arrive through the same startLoading, stopLoading and showToastMsg and
 * share one progress dialog. Tapping the picture opens a content picker whose returned Uri goes to
 * uploadPic. The nickname field is guarded by the $3 length and punctuation filter, sent by the
 * keyboard's send action, and reloaded, like the picture, when a UserInfoEvent arrives.
 */
package enfc.metro.usercenter_setnick;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.PresenterManager;
import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_setpic.SetPicModel;
import enfc.metro.usercenter_setpic.SetPicPresenter;
import enfc.metro.usercenter_setpic.UserInfoEvent;

@NBSInstrumented
public class SetNickAndPicActivity extends BaseAppCompatActivity implements View.OnClickListener, SetNickAndPicView,
        TraceFieldInterface {

    // Registers the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{2441, 2442, 2443, 2444, 2445, 2446, 2447, 2448, 2449, 2450, 2451, 2452, 2453, 2454,
                2455, 2456, 2457, 2458, 2459});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /** The picture picker's request. */
    private static final int REQUEST_PICK_PIC = 1;

    @Override
    public void showToastMsg(String msg) {
        // Null or empty messages show no toast.
        if (!TextUtils.isEmpty(msg)) {
            ShowToast.showToast(this, msg);
        }
    }

    @Override
    public void startLoading() {
        progressDialog.show(this);
    }

    /** A failure tells its message (the picture's; the nickname's presenter tells it too). */
    @Override
    public void stopLoading(boolean isSucceed, String msg) {
        progressDialog.dismiss();
        if (isSucceed) {
            // Clearing focus also makes EditFocus hide the clear icon.
            etNick.clearFocus();
            hideKeyboard();
        } else {
            showToastMsg(msg);
        }
    }

    /** The picture: pick one, which goes up as the new head photo. */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivIcon) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            startActivityForResult(pick, REQUEST_PICK_PIC);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a result other than RESULT_OK, and a result may carry no data,
        // so nothing is uploaded in those cases.
        if (requestCode == REQUEST_PICK_PIC && resultCode == RESULT_OK && data != null && data.getData() != null) {
            picPresenter.uploadPic(data.getData());
        }
    }

    @Subscribe
    public void onEventMainThread(UserInfoEvent userInfoEvent) {
        // Each flag reloads only its own part; a nickname change replaces whatever is typed in
        // etNick.
        if (userInfoEvent.isIconChange()) {
            UserUtil.loadIcon(ivIcon);
        }
        if (userInfoEvent.isNickChange()) {
            UserUtil.loadNick(etNick);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base class's onCreate
        // runs.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_nick_and_pic);
        // Views are found before the presenters are set up, and progressDialog is created only in
        // initPresenter, which startLoading and stopLoading need.
        initToolbar();
        initViews();
        initPresenter();
    }

    /** Sends the nickname typed; an empty one is refused here, a too long one can't be typed. */
    final void uploadNick() {
        String nick = etNick.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            showToastMsg("昵称不能为空");
            return;
        }
        // The keyboard is hidden before the request starts.
        hideKeyboard();
        presenter.uploadNick(UserUtil.UserID, UserUtil.Mac, nick);
    }

    private void initPresenter() {
        presenter = PresenterManager.getNickAndPicPresenter();
        presenter.init(this, SetNickAndPicModel.class, true);
        picPresenter = PresenterManager.getPicPresenter();
        // Both presenters come from PresenterManager and report to this activity.
        picPresenter.init(this, SetPicModel.class, true);
        progressDialog = new CustomProgressDialog();
    }

    /** The nickname is loaded before the filter is set: a given one needn't pass the filter's rules. */
    private void initViews() {
        ivIcon = find(R.id.ivIcon);
        ivIcon.setOnClickListener(this);
        UserUtil.loadIcon(ivIcon);
        etNick = find(R.id.etNick);
        UserUtil.loadNick(etNick);
        etNick.setFilters(new InputFilter[]{new SetNickAndPicActivity$3(this)});
        // $1 sends on the send action, $2 handles taps and EditFocus tracks focus for the clear
        // icon.
        etNick.setOnEditorActionListener(new SetNickAndPicActivity$1(this));
        etNick.setOnClickListener(new SetNickAndPicActivity$2(this));
        etNick.setOnFocusChangeListener(new EditFocus());
    }

    private void initToolbar() {
        Toolbar toolbar = find(R.id.toolbar_normal);
        super.initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.title_set_nick), false);
        // The toolbar arrow finishes through $4, skipping the keyboard hiding in onBackPressed.
        toolbar.setNavigationOnClickListener(new SetNickAndPicActivity$4(this));
    }

    @Override
    public void onBackPressed() {
        // Back always hides the soft keyboard before the default handling, unlike the toolbar
        // arrow.
        hideKeyboard();
        super.onBackPressed();
    }

    final void showKeyboard() {
        InputMethodManager input = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT makes this an implicit request, which the system may decline.
        input.showSoftInput(etNick, InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        InputMethodManager input = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard regardless of how it was shown, using etNick's window token.
        input.hideSoftInputFromWindow(etNick.getWindowToken(), 0);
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

    private ImageView ivIcon;
    /**
     * Package-private so $2 can reach it; filled by UserUtil.loadNick and read by uploadNick.
     */
    ClearEditText etNick;
    private CustomProgressDialog progressDialog;
    private SetNickAndPicPresenter presenter;
    private SetPicPresenter picPresenter;

    class EditFocus implements View.OnFocusChangeListener {
        static {
            fixHelper.fixfunc(new int[]{5122, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** The clear icon shows while the nickname is being edited. */
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // e.g. gaining focus on an empty field leaves the icon hidden; it appears only with
            // both focus and text.
            etNick.setClearIconVisible(hasFocus && etNick.length() > 0);
        }
    }
}
