/*
 * Shows the user's pay channels for one business and turns a tap on one into the next step.
 * onStart asks the presenter for the channel list and for the bank-entry flag, and both replies
 * come back through onEventMainThread. That handler stores them in channels and showICBC, and
 * refreshList then rebuilds the adapter rows from them. A tap on a signed channel stores its ID in
 * nextPayChannelID and opens the security-code dialog. The check's reply then sends
 * changePayChannel or payChannelAsso, depending on currOperateType. Unsigned channels go through
 * sign, whose requests also come back through onEventMainThread.
 */
package enfc.metro.metro_mobile_car.paychannel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import enfc.metro.R;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.BaseResponseModel;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelResponseModel_New;
import enfc.metro.metro_mobile_car.qr_code.LicenseFailActivity;
import enfc.metro.metro_mobile_car.qr_code.SuccessActivity;
import enfc.metro.metro_mobile_car.smscode.MobileCar_QR_SMSCodeActivity;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_bankcardlist_dialog.BankCardListDialog;
import enfc.metro.metro_mobile_car.utils_password_board.SafePasswordDialog;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCM_ChannelListRecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_net.UserCenterUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay channels of a business (extras currBusinessType, currOperateType 00 to open it, 01 to
 * change its channel): the View of P_PayChannelList. A signed channel, after the security code, pays
 * the business from then on (opening the QR ride, the success page follows); an unsigned one is
 * signed: an ICBC card is chosen or added in the bank-card chooser, JD and Alipay sign in their own
 * apps, which are not installed here, so their signing ends on the licence-failed page.
 */
public class MobileCar_MyPayChannelActivity extends BaseAppCompatActivity implements Contract_PayChannelList.View,
        MobileCar_RecycleViewItemClickListener, BankCardListDialog.BankDialogItemClickListener,
        SafePasswordDialog.InputFinishListener {

    /**
     * Read once from the intent. Every list, change and association request is sent for this
     * business type.
     */
    private String currBusinessType;
    /**
     * Compared with OperaType_Change to choose change or association, and with OperaType_Normal to
     * choose what follows success.
     */
    private String currOperateType;
    private Contract_PayChannelList.Presenter P_InterF;
    private MobileCar_PCM_ChannelListRecycleViewAdapter mAdapter;
    /**
     * Created on demand by startProgressDialog and set back to null by stopProgressDialog, so the
     * next start builds a new dialog.
     */
    private CustomProgressDialog progressDialog;
    /** The channels of the last list reply, and whether the ICBC entry shows. */
    private final List<MyPayChannelResponseModel_New.ResDataBean> channels = new ArrayList<>();
    /**
     * Written only by the ISSHOW_ICBC reply, and false until that reply arrives.
     */
    private boolean showICBC;
    /**
     * Replaced on each askSecurityCode. The check reply either dismisses it or clears its input
     * and shows the message.
     */
    private SafePasswordDialog safePasswordDialog;
    /** The channel that pays the business once the security code checks. */
    private String nextPayChannelID;
    /** The Alipay kind being signed (30 or 31). */
    private String aliType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_channel);
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing extra stays null, and each comparison is made on the constant, so null never
        // throws. With a null operate type the check success calls payChannelAsso, and a
        // successful reply takes the toast-and-reload path.
        currBusinessType = getIntent().getStringExtra("currBusinessType");
        currOperateType = getIntent().getStringExtra("currOperateType");
        RecyclerView recyclerView = find(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MobileCar_PCM_ChannelListRecycleViewAdapter(this);
        mAdapter.setOnItemListener(this);
        recyclerView.setAdapter(mAdapter);
        P_InterF = new P_PayChannelList(this);
    }

    /** The list is asked each time the screen shows: a card added on the SMS screen comes back in it. */
    @Override
    protected void onStart() {
        super.onStart();
        // The two requests go out together and may be answered in either order. Each reply calls
        // refreshList, so the rows are built twice, and the second build holds both results.
        P_InterF.getPayChannelList_New(currBusinessType);
        P_InterF.getIsShowICBC();
    }

    /**
     * Dispatches each HttpModel by its URL. A URL matching no branch, such as a reply meant for
     * another screen, is ignored.
     */
    public void onEventMainThread(HttpModel event) {
        Object model = event.getModel();
        String url = event.getUrl();
        if (UrlUtil.PAYCHANNEL_LIST_NEW.equals(url)) {
            // instanceof is false for null too, so a null or foreign model returns before
            // stopProgressDialog is called.
            if (!(model instanceof MyPayChannelResponseModel_New)) {
                return;
            }
            stopProgressDialog();
            MyPayChannelResponseModel_New reply = (MyPayChannelResponseModel_New) model;
            if ("0000".equals(reply.getResCode())) {
                // The list is replaced rather than appended, so reloading on each onStart or after
                // a change never duplicates rows.
                channels.clear();
                channels.addAll(reply.getResData());
                P_InterF.refreshList();
            } else {
                showToast(reply.getResMessage());
            }
        } else if (UrlUtil.ISSHOW_ICBC.equals(url)) {
            BaseResponseModel reply = (BaseResponseModel) model;
            // True only for a non-null reply with code 0000 and data "1". Any other reply, a
            // failure included, hides the entry, and the list is still refreshed.
            showICBC = reply != null && "0000".equals(reply.getResCode()) && "1".equals(reply.getResData());
            P_InterF.refreshList();
        } else if (UserCenterUrl.Metro_CheckSecurityCode.equals(url) && nextPayChannelID != null) {
            stopProgressDialog();
            BaseResponseModel reply = (BaseResponseModel) model;
            if (reply != null && "0000".equals(reply.getResCode())) {
                safePasswordDialog.dismiss();
                if (MobileCar_CODE.OperaType_Change.equals(currOperateType)) {
                    P_InterF.changePayChannel(currBusinessType, nextPayChannelID);
                } else {
                    P_InterF.payChannelAsso(currBusinessType, nextPayChannelID);
                }
                nextPayChannelID = null;
            } else {
                // On failure the dialog stays open with empty input and the reply's message.
                // nextPayChannelID is kept, so the next code entered retries the same channel.
                safePasswordDialog.clearInput();
                safePasswordDialog.setMess(reply == null ? "网络异常" : reply.getResMessage());
            }
        } else if (UrlUtil.CHANGEPAYCHANNEL.equals(url) || UrlUtil.PAYCHANNELASSO.equals(url)) {
            stopProgressDialog();
            VoidResponseModel reply = (VoidResponseModel) model;
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            } else if (MobileCar_CODE.OperaType_Normal.equals(currOperateType)) {
                // the QR ride opens with it: the success page fetches the ride's code
                startActivity(new Intent(this, SuccessActivity.class));
                finish();
            } else {
                showToast("支付渠道已变更");
                P_InterF.getPayChannelList_New(currBusinessType);
            }
        } else if (UrlUtil.JDPAY_TOKEN.equals(url) || UrlUtil.JDPAY_TOKEN_CREDIT.equals(url)) {
            signedIn(model, "未安装京东支付，代扣协议未签约");
        } else if (UrlUtil.GET_JUDGEALIUID.equals(url)) {
            // Data "1" goes straight to the withholding request for the kind stored in aliType;
            // any other data asks for authorisation first. Both replies then end in signedIn.
            stopProgressDialog();
            BaseResponseModel reply = (BaseResponseModel) model;
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            } else if ("1".equals(reply.getResData())) {
                P_InterF.getAliWithholding(aliType);
            } else {
                P_InterF.getAliAuth();
            }
        } else if (UrlUtil.GET_ALIAUTH.equals(url) || UrlUtil.GET_ALIWITHHOLDING.equals(url)) {
            signedIn(model, "未安装支付宝，代扣协议未签约");
        }
    }

    /**
     * The reply of a signing request: its parameters go to the payer's own app, which is not
     * installed, so the licence-failed page tells so; a refusal shows there with its message.
     */
    private void signedIn(Object model, String notInstalled) {
        stopProgressDialog();
        // Code and message come from either reply type. Any other model, null included, gives a
        // null code, so the page shows the fallback text. A VoidResponseModel with 0000 shows
        // notInstalled; with another code it shows its own message.
        String code = model instanceof BaseResponseModel ? ((BaseResponseModel) model).getResCode()
                : model instanceof VoidResponseModel ? ((VoidResponseModel) model).getResCode() : null;
        String message = model instanceof BaseResponseModel ? ((BaseResponseModel) model).getResMessage()
                : model instanceof VoidResponseModel ? ((VoidResponseModel) model).getResMessage() : "网络异常";
        startActivity(new Intent(this, LicenseFailActivity.class).putExtra("msg", "0000".equals(code) ? notInstalled : message));
    }

    /** A row by its state: 0 signs it, 2 makes it pay the business, 1 and 3 (cancelling) only say so. */
    @Override
    public void onItemClick(View view, int position) {
        // A negative position is ignored before the adapter data is indexed.
        if (position < 0) {
            return;
        }
        // The bean is read from the adapter row rather than from channels, because the rows also
        // hold the extra entry built in refreshList. That entry has no payChannelID and carries
        // type BANK_ICBC_VIEW for sign.
        MyPayChannelResponseModel_New.ResDataBean bean = (MyPayChannelResponseModel_New.ResDataBean) mAdapter.getData().get(position).getT();
        switch (bean.getOpenFlag()) {
            case MobileCar_CODE.OpenFlag_Bind_Ass:
                showToast("该支付渠道正在使用中");
                break;
            case MobileCar_CODE.OpenFlag_Cancel:
                showToast("该支付渠道正在解约中");
                break;
            case MobileCar_CODE.OpenFlag_Bind_UnAss:
                askSecurityCode(bean.getPayChannelID());
                break;
            default:
                sign(bean.getPayChannelType());
                break;
        }
    }

    private void sign(String payChannelType) {
        switch (payChannelType) {
            case MobileCar_CODE.BANK_ICBC_VIEW:
                // The chooser gets only the two ICBC types from the last list reply, so a card
                // added since then appears only after onStart reloads.
                ArrayList<MyPayChannelResponseModel_New.ResDataBean> bankCards = new ArrayList<>();
                for (MyPayChannelResponseModel_New.ResDataBean bean : channels) {
                    if (MobileCar_CODE.BANK_ICBC_COMMON.equals(bean.getPayChannelType())
                            || MobileCar_CODE.BANK_ICBC_CREDIT.equals(bean.getPayChannelType())) {
                        bankCards.add(bean);
                    }
                }
                new BankCardListDialog(this, this, bankCards).show();
                break;
            case MobileCar_CODE.JD_COMMON:
                P_InterF.getJDPayToken();
                break;
            case MobileCar_CODE.JD_CREDIT:
                P_InterF.getJDPayToken_Credit();
                break;
            case MobileCar_CODE.ALIPAY_COMMON:
            case MobileCar_CODE.ALIPAY_CREDIT:
                // Kept because the Alipay path takes two replies: the kind is used only once the
                // GET_JUDGEALIUID reply arrives.
                aliType = payChannelType;
                P_InterF.getJudgeAliUID();
                break;
            default:
                showToast("暂不支持该支付方式");
                break;
        }
    }

    /** A card of the chooser pays the business as its row would; the add row asks for a new card. */
    @Override
    public void clickListener(int position, MyPayChannelResponseModel_New.ResDataBean bean) {
        // OpenFlag_Bind_Ass gets the in-use text and every other flag except OpenFlag_Bind_UnAss
        // gets the cancelling text.
        if (bean == null) {
            addBankCard();
        } else if (MobileCar_CODE.OpenFlag_Bind_UnAss.equals(bean.getOpenFlag())) {
            askSecurityCode(bean.getPayChannelID());
        } else {
            showToast(MobileCar_CODE.OpenFlag_Bind_Ass.equals(bean.getOpenFlag()) ? "该支付渠道正在使用中" : "该支付渠道正在解约中");
        }
    }

    /** The new card's number and its bank's phone; the SMS screen checks the phone and adds the card. */
    private void addBankCard() {
        View form = LayoutInflater.from(this).inflate(R.layout.dialog_paychannel_addbankcard, null);
        final EditText cardNum = form.findViewById(R.id.PayChannel_AddBankCard_CardNum);
        final EditText phone = form.findViewById(R.id.PayChannel_AddBankCard_Phone);
        final MaterialDialog dialog = new MaterialDialog(this);
        dialog.setTitle("添加工商银行卡").setContentView(form).setPositiveButton("下一步", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are removed first, so a number typed as four groups of four digits
                // becomes 16 characters and passes. The phone is only trimmed and must be exactly
                // 11 characters.
                String number = cardNum.getText().toString().replace(" ", "");
                String bankPhone = phone.getText().toString().trim();
                // Only the length is tested. On a failed check a toast shows and the dialog stays
                // open for correction.
                if (number.length() < 16) {
                    showToast("银行卡号有误");
                } else if (bankPhone.length() != 11) {
                    showToast("预留手机号有误");
                } else {
                    dialog.dismiss();
                    // The form closes only on valid input. The SMS screen also gets the name and
                    // ID number held in UserUtil.
                    startActivity(new Intent(MobileCar_MyPayChannelActivity.this, MobileCar_QR_SMSCodeActivity.class)
                            .putExtra("messType", "1").putExtra("messWay", "1")
                            .putExtra("userName", UserUtil.userName).putExtra("idCardNum", UserUtil.idCardNum)
                            .putExtra("bankCardNum", number).putExtra("bankPhoneNum", bankPhone));
                }
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).show();
    }

    private void askSecurityCode(String payChannelID) {
        // Stored before the dialog opens, because the check reply arrives later in
        // onEventMainThread and reads it there.
        nextPayChannelID = payChannelID;
        safePasswordDialog = new SafePasswordDialog(this, this);
        safePasswordDialog.show();
    }

    @Override
    public void inputFinish(String text) {
        // Only sends the code; the outcome is handled in the Metro_CheckSecurityCode branch.
        P_InterF.checkSecurityCode(text);
    }

    /** The rows: the channels as the reply lists them, then the ICBC entry when it shows. */
    @Override
    public void refreshList() {
        // The adapter's own list is cleared and refilled in place, then notifyDataSetChanged
        // redraws it. The row order follows channels.
        List<RecyclerViewItemData> rows = mAdapter.getData();
        rows.clear();
        for (MyPayChannelResponseModel_New.ResDataBean bean : channels) {
            boolean bank = MobileCar_CODE.BANK_ICBC_COMMON.equals(bean.getPayChannelType())
                    || MobileCar_CODE.BANK_ICBC_CREDIT.equals(bean.getPayChannelType());
            // The two ICBC types get the bank view type and every other channel the third-party
            // one, passed as the enum's ordinal.
            rows.add(new RecyclerViewItemData(bean, (bank ? MobileCar_PCM_ChannelListRecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_BANK
                    : MobileCar_PCM_ChannelListRecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_THIRD).ordinal()));
        }
        if (showICBC) {
            // A synthetic bean with only its type and open flag set, so a tap on it leads into
            // sign.
            MyPayChannelResponseModel_New.ResDataBean icbc = new MyPayChannelResponseModel_New.ResDataBean();
            icbc.setPayChannelType(MobileCar_CODE.BANK_ICBC_VIEW);
            icbc.setOpenFlag(MobileCar_CODE.OpenFlag_UnBind_UnAss);
            rows.add(new RecyclerViewItemData(icbc, MobileCar_PCM_ChannelListRecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_THIRD.ordinal()));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String toastContent) {
        ShowToast.showToast(this, toastContent);
    }

    @Override
    public void startProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // The null check makes a second stop, or a stop with no start before it, do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
