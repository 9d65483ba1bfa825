/*
 * Screen that lists the user's transport cards so one can be chosen for payment. InitView builds a
 * PreSelectCard presenter and a MissRechargeSelectCardAdapter over cardListDatas, so the adapter
 * and the presenter share that one list. Each onResume empties the list, shows the progress dialog
 * and asks the presenter to refill it; loadCardListResult then makes the adapter redraw. Taps on
 * list rows, the add-card area, the first radio button and the back control go to listeners that
 * hold this activity. onDestroy unregisters the presenter from its event bus.
 */
package enfc.metro.miss.recharge_select_pay;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.ActivityPool;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Miss_RechargeGetCardListSendBean;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

@NBSInstrumented
public class SelectTransCardActivity extends BaseAppCompatActivity implements iViewSeletCard {
    private Miss_RechargeGetCardListSendBean getCardListSendBean = new Miss_RechargeGetCardListSendBean();
   private LinearLayout ItemRechargeAddCard_Lay;
    //私有变量
    private ListView RechargeSelectCardNo_LV;
    private PreSelectCard preSelectCard;
    private View footView;
    MissRechargeSelectCardAdapter adapter;
    RadioButton RechargeSelectCardNo_00;

    /**
     * Created once and never replaced, because the adapter and the presenter both work on this
     * same list object.
     */
    ArrayList<MissRechargeSelectCardInfoBean> cardListDatas = new ArrayList<>();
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
        setContentView(R.layout.activity_recharge_selectcard_list);

        preSelectCard = new PreSelectCard(this);

        this.setTitle("选择支付方式");
        // The footer is inflated without a parent and hidden, and addFooterView below passes false
        // for isSelectable, so it cannot be clicked as an item.
        footView = getLayoutInflater().inflate(R.layout.item_add_target, null);
        footView.setVisibility(View.GONE);
        RechargeSelectCardNo_LV = (ListView) findViewById(R.id.RechargeSelectCardNo_LV);
        ItemRechargeAddCard_Lay = (LinearLayout) findViewById(R.id.ItemRechargeAddCard_Lay);
        RechargeSelectCardNo_00 = (RadioButton) findViewById(R.id.RechargeSelectCardNo_00);

        adapter = new MissRechargeSelectCardAdapter(SelectTransCardActivity.this,cardListDatas);

        RechargeSelectCardNo_LV.setAdapter(adapter);
        RechargeSelectCardNo_LV.addFooterView(footView, null, false);


        //绑定列表项事件
        RechargeSelectCardNo_LV.setOnItemClickListener(new SelectTransCardActivity$4(this));
        //绑定增加交通卡事件
        ItemRechargeAddCard_Lay.setOnClickListener(new SelectTransCardActivity$3(this));
        RechargeSelectCardNo_00.setOnClickListener(new SelectTransCardActivity$2(this));
        findViewById(R.id.RechargeSelectCard_Back).setOnClickListener(new SelectTransCardActivity$1(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPool.getAppManager().addActivity(this);
        getSupportActionBar().hide();
        InitView();
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    @Override
    protected void onPause() {
        super.onPause();
        // Replaces the exit transition with the alpha_out and out_to_right animations on versions
        // newer than ECLAIR.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR) {
            overridePendingTransition(R.anim.alpha_out, R.anim.out_to_right);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(cardListDatas!=null&&cardListDatas.size()>0){
            cardListDatas.get(0).setCardType("1");  //选中
            adapter.notifyDataSetChanged();
        }
        // the cards again, a card added meanwhile with them
        cardListDatas.clear();
        adapter.notifyDataSetChanged();
        startProgressDialog();
        // Passing cardListDatas lets the presenter add cards straight into the list the adapter
        // shows, so loadCardListResult only needs to notify the adapter.
        preSelectCard.RechargeCardBindList(getCardListSendBean, cardListDatas);
    }

    @Override
    protected void onDestroy() {
        preSelectCard.unRegisterEventBus();
        super.onDestroy();
    }

    @Override
    public void startProgressDialog() {
        // Creates and shows a dialog only when none is held, so calls from both onResume and hide
        // do not stack dialogs.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
            progressDialog.show();
        }

    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showToast(String msg) {
       ShowToast.showToast(SelectTransCardActivity.this, msg);
    }

    @Override
    public void hide() {
        // Shows the progress dialog and makes the card list visible; unlike the add-card screen,
        // it does not close anything.
        startProgressDialog();
        RechargeSelectCardNo_LV.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadCardListResult(int currentPage) {
        adapter.notifyDataSetChanged();
    }




}
