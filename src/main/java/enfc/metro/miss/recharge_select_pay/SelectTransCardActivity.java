package enfc.metro.miss.recharge_select_pay;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;

import enfc.metro.AppContext;
import enfc.metro.R;
import enfc.metro.main.ActivityPool;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Custom_Progree;
import enfc.metro.model.Miss_RechargeGetCardListSendBean;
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
        footView = getLayoutInflater().inflate(R.layout.item_add_target, null);
        footView.setVisibility(View.GONE);
        RechargeSelectCardNo_LV = (ListView) findViewById(R.id.RechargeSelectCardNo_LV);
        ItemRechargeAddCard_Lay = (LinearLayout) findViewById(R.id.ItemRechargeAddCard_Lay);
        RechargeSelectCardNo_00 = (RadioButton) findViewById(R.id.RechargeSelectCardNo_00);

        adapter = new MissRechargeSelectCardAdapter(SelectTransCardActivity.this,cardListDatas);

        RechargeSelectCardNo_LV.setAdapter(adapter);
        RechargeSelectCardNo_LV.addFooterView(footView, null, false);


        //绑定列表项事件
        RechargeSelectCardNo_LV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                RadioButton RechargeSelectCardNo = (RadioButton)view.findViewById(R.id.Item_RechargeSelectCardNo_Img);
                if(!RechargeSelectCardNo.getText().equals("")){
                    finish();
                }
            }
        });
        //绑定增加交通卡事件
        ItemRechargeAddCard_Lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View book) {
                startActivity(new Intent(SelectTransCardActivity.this, RechargeAddTransCardActivity.class));
                //发送事件给地铁钱包详情页
                EventBus.getDefault().post( new Custom_Progree(((RadioButton)book.findViewById(R.id.RechargeSelectCardNo_00)).getText().toString()));
                finish();
            }
        });


        RechargeSelectCardNo_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View book) {
                startActivity(new Intent(SelectTransCardActivity.this, RechargeAddTransCardActivity.class));
                finish();
            }
        });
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
       AppContext.showToastAppMsg(OAppContext,SelectTransCardActivity.this,msg, Toast.LENGTH_SHORT);
    }

    @Override
    public void hide() {
        startProgressDialog();
        RechargeSelectCardNo_LV.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadCardListResult(int currentPage) {
    }




}
