package enfc.metro.itpics.bankcard_manager;

import android.os.Bundle;
import android.view.View;

import enfc.metro.R;
import enfc.metro.custom.dialog.AlertDialogManager;
import enfc.metro.itpics.ItpicsBaseActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;

/**
 * 添加银行卡, as the bank-card list opens it: the add-card form (AlertDialogManager), its SMS code
 * sent with the message type and way the list gives (extras USERTYPE and RANTYPE). The screen
 * closes once the card is added; the list reloads when it shows again.
 */
public class CreditCard_CardAssociated extends ItpicsBaseActivity implements Contract_BankCardManager.View,
        View.OnClickListener {

    private P_BankCardManager P_InterF;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditcard_cardassociated);
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "添加银行卡", true);
        ((View) find(R.id.Btn_CardAssociated_Add)).setOnClickListener(this);
        P_InterF = new P_BankCardManager(this);
        onClick(null);
    }

    /** The form again, after it was closed or the card was refused. */
    @Override
    public void onClick(View v) {
        showAddBankCardDialog(getIntent().getStringExtra("USERTYPE"), getIntent().getStringExtra("RANTYPE"));
    }

    public void onEventMainThread(HttpModel event) {
        VoidResponseModel reply = event.getModel() instanceof VoidResponseModel ? (VoidResponseModel) event.getModel() : null;
        if (UrlUtil.ITPICS_MESSCODE.equals(event.getUrl())) {
            showToast(reply != null && "0000".equals(reply.getResCode())
                    ? "验证码已发送到手机中, 请注意查收并输入." : reply == null ? "网络异常" : reply.getResMessage());
        } else if (UrlUtil.ITPICS_ADD_BANKCARD.equals(event.getUrl())) {
            stopProgressDialog();
            if (reply != null && "0000".equals(reply.getResCode())) {
                showToast("银行卡已添加");
                finish();
            } else {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            }
        }
    }

    @Override
    public void showAddBankCardDialog(String messType, String messWay) {
        new AlertDialogManager(this).addBankCardDialog(messType, messWay, P_InterF);
    }
}
