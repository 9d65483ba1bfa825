/*
 * Payment step screen. Its Next button sends the card number shown in the current-bank text view
 * to the presenter's do_payCardFree, while the change-bank button only shows a toast. A
 * DO_SECARD_CONTINUE event finishes the screen, and the back button does the same through
 * PaymentFinishListener.
 */
package enfc.metro.itpics.add_secard;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.DO_SECARD_CONTINUE;
import enfc.metro.tools.ShowToast;

@NBSInstrumented
public class CreditIDCard_SECard_B_Payment extends BaseAppCompatActivity implements Contract_SECard.View, View.OnClickListener, TraceFieldInterface {

    private MyApplication application;
    private Contract_SECard.Presenter P_InterF;
    private TextView Tv_CreditCard_B_Payment_CurrBankNum;

    public Button Btn_CreditCard_B_Payment_ChangeBank;
    public Button Btn_CreditIDCard_SeCard_B_Next;

    static {
        fixHelper.fixfunc(new int[]{3132, 3133, 3134, 3135, 3136, 3137, 3138, 3139, 3140, 3141, 3142, 3143});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, as on the add-card screen.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditidcard_securd_b_payment);
        application = ((MyApplication) getApplicationContext());
        // Looked up before initView; only a Next click reads its text.
        Tv_CreditCard_B_Payment_CurrBankNum = $(R.id.Tv_CreditCard_B_Payment_CurrBankNum);
        // The presenter gets this activity as its view, so its progress and toast calls land in
        // the methods below.
        P_InterF = new P_SECard(this);
        initView();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Any DO_SECARD_CONTINUE event finishes this screen; the event's content is never read.
     */
    @Subscribe
    public void onEventMainThread(DO_SECARD_CONTINUE doSECardContinue) {
        this.finish();
    }


    //进行初始化工作
    private void initView() {
        ImageButton back = (ImageButton) $(R.id.image_back);
        back.setOnClickListener(new PaymentFinishListener(this));
        Btn_CreditCard_B_Payment_ChangeBank = (Button) $(R.id.Btn_CreditCard_B_Payment_ChangeBank);
        Btn_CreditCard_B_Payment_ChangeBank.setOnClickListener(this);

        Btn_CreditIDCard_SeCard_B_Next = (Button) $(R.id.Btn_CreditIDCard_SeCard_B_Next);
        Btn_CreditIDCard_SeCard_B_Next.setOnClickListener(this);
    }

    // 重写点击事件接口回调的方法，执行点击触发的事件
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Btn_CreditCard_B_Payment_ChangeBank:   //更换设置银行卡
                showToast("更换银行卡");
                break;

            case R.id.Btn_CreditIDCard_SeCard_B_Next:        //下一步
                // 请求下单接口
                P_InterF.do_payCardFree(Tv_CreditCard_B_Payment_CurrBankNum.getText().toString());
                break;

            default:
                break;
        }
    }


    /**
     * Unchecked cast to the type the caller assigns the result to.
     */
    public <T> T $(int id) {
        return (T) findViewById(id);
    }

    /**
     * Both progress callbacks do nothing, so requests started by Next show no indicator.
     */
    @Override
    public void startProgressDialog() {

    }

    @Override
    public void stopProgressDialog() {

    }

    @Override
    public void showToast(String m) {
        ShowToast.showToast(this, m);
    }
}
