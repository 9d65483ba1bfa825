/*
 * Shows the pay channels and what belongs with them. On creation it sends three PreMissPayChanel
 * requests: the marketing lines of channels 00 to 03, the ad, and the ICBC card list. The
 * presenter answers through the IViewMissPayChanel callbacks below. icbcCards is the list handed
 * to the card-list request and read back in loadICBC_CardList, which picks the card behind the
 * other-pay button. onDestroy drops the presenter's bus registration and any open dialog.
 */
package enfc.metro.miss.miss_pay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.miss.miss_paychanel.ICBCCardListResponseBean;
import enfc.metro.miss.miss_paychanel.ICBCCardListSendBean;
import enfc.metro.miss.miss_paychanel.ICBC_H5UrlResponseBean;
import enfc.metro.miss.miss_paychanel.IViewMissPayChanel;
import enfc.metro.miss.miss_paychanel.MissPayChanelWeb;
import enfc.metro.miss.miss_paychanel.PayChanelAdH5ResponseBean;
import enfc.metro.miss.miss_paychanel.PreMissPayChanel;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 选择支付渠道: Alipay, WeChat, JD or the other, the user's ICBC card. The channel picked goes back
 * as result 99 with PayChanelID 0 to 3 (Miss_PayChanel$2). Below the channels, the marketing
 * server's words on them and the pay pages' ad, when there is one.
 */
@NBSInstrumented
public class Miss_PayChanel extends BaseAppCompatActivity implements IViewMissPayChanel {
    /** the channels by their code, 00 to 03 */
    private static final String[] CHANELS = {"00", "01", "02", "03"};

    private PreMissPayChanel preMissPayChanel;
    /**
     * Final, so the presenter's request and loadICBC_CardList share one list for the activity's
     * life, reloads included.
     */
    private final ArrayList<ICBCCardListResponseBean.ResData> icbcCards = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Enabled, and labelled with the card number, only when loadICBC_CardList finds a signed ICBC
     * card.
     */
    private RadioButton PayChanelGroup_OtherPay;
    private TextView PayChanel_Markets;
    private TextView PayChanel_Ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_pay_chanel);
        findViewById(R.id.PayChanel_Back).setOnClickListener(new Miss_PayChanel$1(this));
        ((RadioGroup) findViewById(R.id.PayChanelGroup)).setOnCheckedChangeListener(new Miss_PayChanel$2(this));
        PayChanelGroup_OtherPay = (RadioButton) findViewById(R.id.PayChanelGroup_OtherPay);
        PayChanel_Markets = (TextView) findViewById(R.id.PayChanel_Markets);
        PayChanel_Ad = (TextView) findViewById(R.id.PayChanel_Ad);

        preMissPayChanel = new PreMissPayChanel(this);
        // The four codes go as one string, "00,01,02,03", so one request brings the lines of all
        // the channels.
        preMissPayChanel.ChannelMarketsMess(TextUtils.join(",", CHANELS), "OTS");
        preMissPayChanel.PayChanelAdH5();
        startProgressDialog("请稍候...");
        preMissPayChanel.GetICBC_CardList(new ICBCCardListSendBean(), icbcCards);
    }

    @Override
    protected void onDestroy() {
        // The presenter leaves the bus first, so no reply reaches the activity while it goes; a
        // dialog still showing is dismissed before the window is gone.
        preMissPayChanel.unRegisterEventBus();
        stopProgressDialog();
        super.onDestroy();
    }

    /** Each channel's lines, under its name. */
    @Override
    public void addMarketsMess(HashMap<String, ArrayList<String>> Markets) {
        // names is read by the same index as CHANELS, so the array must hold at least four names
        // in that order.
        String[] names = getResources().getStringArray(R.array.miss_pay_chanel_names);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < CHANELS.length; i++) {
            // A null map, a missing code or an empty list adds nothing. For example
            // {"00":["a","b"],"02":["c"]} gives "<name 0>：a；b", a line break, then "<name 2>：c";
            // with no lines at all the text is empty.
            ArrayList<String> lines = Markets == null ? null : Markets.get(CHANELS[i]);
            if (lines != null && !lines.isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(names[i]).append("：").append(TextUtils.join("；", lines));
            }
        }
        PayChanel_Markets.setText(text);
    }

    @Override
    public void showToast(String show) {
        ShowToast.showToast(this, show);
    }

    @Override
    public void startProgressDialog(String show) {
        // Made once, then reused by every later show.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show(show);
    }

    @Override
    public void stopProgressDialog() {
        // Stopping before any start does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void hind() {
        finish();
    }

    /** The user's ICBC card (the first signed one) pays as the other channel; none, it can't be picked. */
    @Override
    public void loadICBC_CardList(int online) {
        ICBCCardListResponseBean.ResData card = null;
        for (ICBCCardListResponseBean.ResData one : icbcCards) {
            // The card == null test keeps the first match: for open flags "0", "2", "1" the second
            // card is taken.
            if (card == null && ("1".equals(one.getOpenFlag()) || "2".equals(one.getOpenFlag()))) {
                card = one;
            }
        }
        // Saved through UserUtil as the card's pay channel ID, or "" when no card qualifies.
        UserUtil.saveMiss_PayChanelICBC_CardID(card == null ? "" : card.getPayChannelID());
        PayChanelGroup_OtherPay.setEnabled(card != null);
        PayChanelGroup_OtherPay.setText(card == null ? getString(R.string.miss_pay_chanel_icbc_none)
                : getString(R.string.miss_pay_chanel_icbc, card.getCardNum()));
    }

    /** The bank's page that binds an ICBC card. */
    @Override
    public void getICBC_Url(ICBC_H5UrlResponseBean ICBC_H5Url) {
        // The bank's address goes with a fixed title and TitleFlag "1"; the ad page gets the Url
        // alone.
        startActivity(new Intent(this, MissPayChanelWeb.class).putExtra("Url", ICBC_H5Url.getResData())
                .putExtra("WebTitle", getString(R.string.miss_pay_chanel_icbc_bind)).putExtra("TitleFlag", "1"));
    }

    /** The pay pages' ad: a line that opens its page. */
    @Override
    public void getPayChanelAdH5(PayChanelAdH5ResponseBean ICBC_H5Url) {
        final String url = ICBC_H5Url.getUrl();
        // Shown only when the reply is marked as an ad and gives a non-empty address; the listener
        // is set either way, but a gone view takes no taps.
        PayChanel_Ad.setVisibility(ICBC_H5Url.isAdv() && !TextUtils.isEmpty(url) ? View.VISIBLE : View.GONE);
        PayChanel_Ad.setOnClickListener(v -> startActivity(new Intent(this, MissPayChanelWeb.class).putExtra("Url", url)));
    }

    /** A card bound on the bank's page: the cards again. */
    @Override
    public void InquireOrderStatusResult(int resultCode, String resultMessage) {
        // 0 asks for the cards again into the same icbcCards list; any other code only shows the
        // server's message.
        if (resultCode == 0) {
            preMissPayChanel.GetICBC_CardList(new ICBCCardListSendBean(), icbcCards);
        } else {
            showToast(resultMessage);
        }
    }
}
