/*
 * Lets the user pick which bound bank card pays for the transit card. onCreate asks the presenter
 * for the bank cards, and onEventMainThread fills the shared list from the reply. A row tap only
 * moves the checked card, and the OK button sends the binding request, whose reply also arrives
 * through onEventMainThread and closes the screen on success. The selection lives in
 * curBankCardId, seeded from the extra.
 */
package enfc.metro.itpics.bankcard_manager;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import enfc.metro.R;
import enfc.metro.adpter.CreditIDCard_BankCardChangeAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.AlertDialogManager;
import enfc.metro.itpics.ItpicsBaseActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.model.VoidResponseModel;

import java.util.ArrayList;

/**
 * 更换支付方式: the user's bank cards with the one now paying for the card (extra CurBankCardId)
 * checked. Another one chosen and confirmed is bound to the card the card list is operating on
 * (/RBPS/CardBind, operate type 01).
 */
public class CreditIDCard_ChangeBankCard extends ItpicsBaseActivity implements Contract_BankCardManager.View,
        View.OnClickListener, AdapterView.OnItemClickListener {

    /** 更换银行卡 */
    private static final String OPERATE_CHANGE = "01";
    /** 银行卡扣款 */
    private static final String CHARGE_WAY = "B";

    private P_BankCardManager P_InterF;
    private final ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> bankCardList = new ArrayList<>();
    private CreditIDCard_BankCardChangeAdapter adapter;
    private String curBankCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; the replies of both requests reach this screen only as
        // HttpModel events in onEventMainThread.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditidcard_changebankcard);
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "更换支付方式", true);
        curBankCardId = getIntent().getStringExtra("CurBankCardId");
        // The adapter holds bankCardList itself, so the reply handler refills that same list in
        // place and notifies, rather than replacing it.
        adapter = new CreditIDCard_BankCardChangeAdapter(this, bankCardList);
        adapter.setCurentCardId(curBankCardId);
        ListView list = find(R.id.List_ChangeBankCard);
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        ((View) find(R.id.Btn_ChangeBankCard_OK)).setOnClickListener(this);
        P_InterF = new P_BankCardManager(this);
        P_InterF.getBankCardList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap only moves the check mark; nothing is sent until OK, which binds whatever card is
        // checked then.
        curBankCardId = bankCardList.get(position).getBankId();
        adapter.setCurentCardId(curBankCardId);
    }

    @Override
    public void onClick(View v) {
        // Sends the checked card, which is still the one from the extra if no row was tapped; the
        // card's ID and type are read from MyApplication's statics.
        P_InterF.associatedBankCard(MyApplication.CurrentOperateCardID, MyApplication.CurrentOperateCardType,
                OPERATE_CHANGE, curBankCardId, "", CHARGE_WAY);
    }

    public void onEventMainThread(HttpModel event) {
        // The list reply is matched by model type, the others by URL, so a failed list call whose
        // model is not the list model falls to the last branch and shows 网络异常.
        if (event.getModel() instanceof ITPCS_BankCardListResponseModel) {
            stopProgressDialog();
            ITPCS_BankCardListResponseModel reply = (ITPCS_BankCardListResponseModel) event.getModel();
            if ("0000".equals(reply.getResCode()) && reply.getResData() != null) {
                bankCardList.clear();
                bankCardList.addAll(reply.getResData());
                adapter.notifyDataSetChanged();
            } else {
                showToast(reply.getResMessage());
            }
        } else if (UrlUtil.ITPICS_ASSOCIATED.equals(event.getUrl())) {
            stopProgressDialog();
            VoidResponseModel reply = (VoidResponseModel) event.getModel();
            if (reply != null && "0000".equals(reply.getResCode())) {
                showToast("支付方式已更换");
                finish();
            } else {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            }
        } else if (UrlUtil.ITPICS_BANKCARDLIST.equals(event.getUrl())) {
            stopProgressDialog();
            showToast("网络异常");
        }
    }

    @Override
    public void showAddBankCardDialog(String messType, String messWay) {
        new AlertDialogManager(this).addBankCardDialog(messType, messWay, P_InterF);
    }
}
