/*
 * Screen for adding a transport card. onCreate registers it in ActivityPool, hides the action bar
 * and runs InitView, which sets the layout, creates a PreSelectCard presenter with this activity
 * as its view, and attaches listeners to the add button and the back control. The presenter
 * reports back through the iViewSeletCard methods: progress dialog, toasts, and hide, which closes
 * the screen. onDestroy unregisters the presenter from its event bus before the activity is torn
 * down.
 */
package enfc.metro.miss.recharge_select_pay;

import android.os.Bundle;
import android.widget.Button;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.ActivityPool;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Miss_RechargeAddCardSendBean;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

@NBSInstrumented
public class RechargeAddTransCardActivity extends BaseAppCompatActivity implements iViewSeletCard {
    Miss_RechargeAddCardSendBean addCardSendBean = new Miss_RechargeAddCardSendBean();
    private Button RechargeAddCard_AddBtn;
    ClearEditText RechargeAddCard_CardNo;

    PreSelectCard preSelectCard;
    //进度框
    private CustomProgressDialog progressDialog = null;
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    private void InitView() {
        // The layout must be set first, because the findViewById calls below look up views inside
        // it.
        setContentView(R.layout.activity_miss_recharge_add_card);
        preSelectCard = new PreSelectCard(this);
        progressDialog = new CustomProgressDialog(this, "正在载入用户信息",
                R.drawable.frame_ss);

        RechargeAddCard_CardNo = (ClearEditText) findViewById(R.id.RechargeAddCard_CardNo);
        RechargeAddCard_AddBtn = (Button) findViewById(R.id.RechargeAddCard_AddBtn);

        RechargeAddCard_AddBtn.setOnClickListener(new RechargeAddTransCardActivity$2(this));
        findViewById(R.id.RechargeAddCard_Back).setOnClickListener(new RechargeAddTransCardActivity$1(this));
    }


    @Override
    protected void onDestroy() {
        // preSelectCard is created in InitView, which onCreate always runs, so it is set by the
        // time this runs.
        preSelectCard.unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPool.getAppManager().addActivity(this);
        getSupportActionBar().hide();
        InitView();
    }



    @Override
    public void startProgressDialog() {
        // A dialog is created and shown only when the field is null, so repeated calls do not
        // stack dialogs.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.show();
        }

    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            // Clearing the field lets the next startProgressDialog call create a fresh dialog.
            progressDialog.dismiss();
            progressDialog = null;
        }

    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    @Override
    public void hide() {
        finish();
    }

    @Override
    public void loadCardListResult(int currentPage) {

    }

}
