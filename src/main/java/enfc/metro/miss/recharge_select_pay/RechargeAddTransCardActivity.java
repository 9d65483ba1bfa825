package enfc.metro.miss.recharge_select_pay;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;

import enfc.metro.AppContext;
import enfc.metro.R;
import enfc.metro.main.ActivityPool;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Custom_Progree;
import enfc.metro.model.Miss_RechargeAddCardSendBean;
import enfc.metro.searchlist.ClearEditText;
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
        setContentView(R.layout.activity_miss_recharge_add_card);
        preSelectCard = new PreSelectCard(this);
        progressDialog = new CustomProgressDialog(this, "正在载入用户信息",
                R.drawable.frame_ss);

        RechargeAddCard_CardNo = (ClearEditText) findViewById(R.id.RechargeAddCard_CardNo);
        RechargeAddCard_AddBtn = (Button) findViewById(R.id.RechargeAddCard_AddBtn);

        RechargeAddCard_AddBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String UserCardNumber = RechargeAddCard_CardNo.getText().toString().trim();
                String jyResult = preSelectCard.IsCompliance(UserCardNumber);
                if(!jyResult.equals("false")){
                    UserCardNumber = jyResult;
                    jyResult = AppContext.getBindCardFlag(UserCardNumber,AppContext.MissRechargePayMarkets);
                    if(jyResult.length()>2){
                        String [] CardFlag = jyResult.split("-=-");
                        if("1".equals(CardFlag[0])){
                            showToast(AppContext.notice_CardAlreadyBind);
                        }
                        else{
                            AppContext.SliderMess_Query(4,AppContext.MissRechargePayMarkets);
                            Custom_Progree custom_progree = new Custom_Progree();
                            custom_progree.setuserCardNumber(UserCardNumber);
                            //发送事件给地铁钱包详情页
                            EventBus.getDefault().post(custom_progree);
                            finish();
                        }
                    }
                    else{
                        showToast(jyResult);
                    }
                }
                else{
                    showToast(AppContext.notice_CardNumberError);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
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
        AppContext.showToastAppMsg(OAppContext,this,msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void hide() {

    }

    @Override
    public void loadCardListResult(int currentPage) {

    }

}
