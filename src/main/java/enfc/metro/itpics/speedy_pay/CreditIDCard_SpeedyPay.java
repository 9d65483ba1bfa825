/*
 * Shows and repays what a transit card owes. onCreate asks for the arrears, and every reply comes
 * back through onEventMainThread. That handler stores the amount, turns an accepted order number
 * into a result query, and on a paid result posts EventBus_RePayMentSuccess and closes. The pay
 * button does nothing until a successful arrears reply has set amount.
 */
package enfc.metro.itpics.speedy_pay;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.itpics.ItpicsBaseActivity;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.EventBus_RePayMentSuccess;
import enfc.metro.model.HttpModel;
import enfc.metro.model.ITPICS_ArrearageAmountResponseModel;
import enfc.metro.model.ITPICS_ImmediatelyPaymentQueryResponseModel;

/**
 * 立即缴费: what a card in arrears owes (extras TrafficCardID and BankCardNum, the bank card that pays
 * for it), repaid from that bank card through UnionPay. The repayment is answered with an order
 * whose result is then asked for; once it went through the card list is told
 * (EventBus_RePayMentSuccess) and the screen closes.
 */
public class CreditIDCard_SpeedyPay extends ItpicsBaseActivity implements Contract_SpeedyPay.View, View.OnClickListener {

    /** 银联: the bound bank card pays. */
    private static final String PAY_CHANNEL = "00";

    private Contract_SpeedyPay.Presenter P_InterF;
    private TextView SpeedyPay_Amount;
    private String cardID;
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, since all replies arrive as HttpModel events in
        // onEventMainThread.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditidcard_speedypay);
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "立即缴费", true);
        cardID = getIntent().getStringExtra("TrafficCardID");
        ((TextView) find(R.id.SpeedyPay_BankCardNum)).setText(getIntent().getStringExtra("BankCardNum"));
        SpeedyPay_Amount = find(R.id.SpeedyPay_Amount);
        ((View) find(R.id.SpeedyPay_Pay)).setOnClickListener(this);
        P_InterF = new P_SpeedyPay(this);
        P_InterF._arrearageAmount(cardID);
    }

    @Override
    public void onClick(View v) {
        // amount stays null until an arrears reply with code 0000 and no order number arrives, so
        // before that, or after a failed load, the button does nothing.
        if (amount != null) {
            P_InterF.speedyPay(cardID, PAY_CHANNEL, amount);
        }
    }

    public void onEventMainThread(HttpModel event) {
        if (UrlUtil.ITPICS_ARREARAGE_AMOUNT.equals(event.getUrl())) {
            stopProgressDialog();
            ITPICS_ArrearageAmountResponseModel reply = (ITPICS_ArrearageAmountResponseModel) event.getModel();
            // A null model means the call itself failed; any other code than 0000 shows the
            // server's message.
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            } else if (reply.getResData().getOrderNo() != null) {
                // 还款已受理，查询结果
                P_InterF.speedyPayQuery(cardID, PAY_CHANNEL, reply.getResData().getOrderNo());
            } else {
                // Kept as the server's string and sent back unchanged by speedyPay; for example
                // "12.50" shows as ￥12.50.
                amount = reply.getResData().getArrearageAmount();
                SpeedyPay_Amount.setText("￥" + amount);
            }
        } else if (UrlUtil.ITPICS_IMMEDIATELYPAYMENT_QUERY.equals(event.getUrl())) {
            stopProgressDialog();
            ITPICS_ImmediatelyPaymentQueryResponseModel reply = (ITPICS_ImmediatelyPaymentQueryResponseModel) event.getModel();
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            } else if ("01".equals(reply.getResData().getRepayStatus())) {
                showToast("缴费成功");
                // Tells bus subscribers such as the card list that the repayment went through.
                EventBusUtil.postEvent(new EventBus_RePayMentSuccess());
                finish();
            } else {
                showToast("扣款尚未完成，请稍后再试");
            }
        }
    }
}
