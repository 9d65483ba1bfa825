/*
 * Activity serving as the view of a P_CardPayList presenter. It creates the presenter in initView,
 * calls it to fetch, rename, delete or unbind cards, and receives every server reply back as an
 * HttpModel bus event, handled by URL. A list reply is split into usable and unusable rows, which
 * go to the adapter together with a position-to-title map for the floating header decoration. The
 * reply also sets the static CardInfo.hasCard flag, which decides whether the list or the empty
 * hint shows. The menu and nickname dialogs are static and need only a Context, but they reach the
 * presenter through the static P_InterF, so an instance must have run initView first.
 */
package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.adpter.DialogCardManagerAdapter;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.trading_records.CreditIDCard_SaleDetail;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.androidpay.CardInfo;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;
import enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist.PayCard_UnionCardListActivity;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.PayCard_APM_RecyclerViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration_NoLine;
import enfc.metro.model.DO_APPLY_CANCLETRAFFICCARD;
import enfc.metro.model.DO_DELETE_TRAFFICCARD;
import enfc.metro.model.DO_REFRESH_LIST;
import enfc.metro.model.EventBus_CDTimeEnd;
import enfc.metro.model.HttpModel;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卡列表页: the user's pay cards, those usable in this phone first, then those that are not, each
 * with its menu (transactions, rename, unbind or delete); pulled down, and each time it shows, the
 * list is asked again. The business button binds a card of the phone's UnionPay wallet. The menu's
 * unbind and delete come back here as bus events; their results are told in a dialog.
 */
@NBSInstrumented
public class AndroidPayManagerActivity extends BaseAppCompatActivity implements View.OnClickListener, Contract_CardPayList.View, SwipeRefreshLayout.OnRefreshListener, TraceFieldInterface {

    private Button Btn_APM_Business;
    /**
     * Static so the static dialog methods can reach it. It is set only in initView, so it always
     * points at the presenter of the most recently created activity.
     */
    private static P_CardPayList P_InterF;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The latest result dialog from showResult. The numbered OK listeners read it through
     * getMDialog and dismiss whatever dialog is stored here when clicked.
     */
    private MaterialDialog MDialog;
    /**
     * Null whenever no progress dialog is held; stopProgressDialog resets it so the next start
     * builds a new one.
     */
    private CustomProgressDialog progressDialog = null;
    private FloatingItemDecoration_NoLine floatingItemDecoration;

    /**
     * Maps a row position to the section title drawn above it, rebuilt on each list reply. For
     * example, two usable cards and one unusable card give {0: 本机卡片, 2: 不可用的卡片}.
     */
    private Map<Integer, String> mTitleDatas = new HashMap<Integer, String>();
    private PayCard_APM_RecyclerViewAdapter mAdapter;
    /**
     * The cards of the last successful list reply, as a shallow copy. It is null until the first
     * such reply, and addRecViewItem is only called after it is set.
     */
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> mDatas;
    /**
     * Reused buffers that addRecViewItem clears and refills. The size of NormalCardDatas also sets
     * the business button's state after each reply.
     */
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> NormalCardDatas = new ArrayList<>();
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> UnusedCardDatas = new ArrayList<>();

    //注册由 fixHelper 提供实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{2900, 2901, 2902, 2903, 2904, 2905, 2906, 2907, 2908, 2909, 2910, 2911, 2912, 2913,
                2914, 2915, 2916, 2917, 2918, 2919, 2920, 2921, 2922, 2923, 2924});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Gives the separate listener classes access to the private dialog field. It returns null if
     * showResult has not run yet.
     */
    static MaterialDialog getMDialog(AndroidPayManagerActivity activity) {
        return activity.MDialog;
    }

    /**
     * Bottom-sheet menu for one card, with items chosen by the card's status. Each choice either
     * opens the transactions screen, opens the nickname dialog, or posts a bus event that the
     * activity's subscribers pass to the presenter.
     */
    public static void showDialog(final Context context, final PayCard_CardListResponseModel.ResDataBean item) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() comes first so the dialog's window exists before its animation, gravity and
        // content are set below.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_slide_bottom);
        window.setGravity(Gravity.BOTTOM);
        // A default ColorDrawable is transparent, so only the shape of the content layout shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_card_manager);
        Button CancelBtn = (Button) window.findViewById(R.id.dialog_bottom_cancel_Btn);
        CancelBtn.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5051, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });


        //初始化ListView Adapter
        final ListView listView = (ListView) window.findViewById(R.id.List_DialogCardManager);
        // These labels are also compared, as strings, in the item click handler, so a change to a
        // label must be made in both places.
        final ArrayList<String> DialogListDatas = new ArrayList<>();
        final DialogCardManagerAdapter adapter = new DialogCardManagerAdapter(context, DialogListDatas);
        listView.setAdapter(adapter);

        //按卡状态填充菜单
        if (!JudgeString.judgeStringEmpty(item.getCardStatus())) {
            // Status 01 offers 解除绑定 and 10 offers 删除. Any other status, or an empty one, leaves
            // the menu empty with only the cancel button.
            switch (item.getCardStatus()) {
                case "01":
                    DialogListDatas.add("交易明细");
                    DialogListDatas.add("修改昵称");
                    DialogListDatas.add("解除绑定");
                    adapter.notifyDataSetChanged();
                    break;
                case "10":
                    DialogListDatas.add("交易明细");
                    DialogListDatas.add("修改昵称");
                    DialogListDatas.add("删除");
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5075, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // The menu closes before the choice is handled; the label list is still readable
                // here because this handler holds it.
                dialog.cancel();
                String itemName = DialogListDatas.get(position);
                if (itemName.equals("交易明细")) {
                    // for 金融卡; an empty nickname gives the card number
                    String CardNick = JudgeString.judgeStringEmpty(item.getCardNick()) ? item.getCardNum() : item.getCardNick();
                    // Only card type 07 opens the transactions screen; for any other type this
                    // choice just closes the menu. The bank id and bank number go out as empty
                    // strings.
                    if ("07".equals(item.getCardType())) {
                        context.startActivity(new Intent(context, CreditIDCard_SaleDetail.class)
                                .putExtra("CardID", item.getCardID())
                                .putExtra("CardNick", CardNick)
                                .putExtra("CardBankId", "")
                                .putExtra("CardBankNum", "")
                                .putExtra("CardBalance", item.getAccountBalance())
                                .putExtra("CardBankFlag", item.getBankFlag()));
                    }
                } else if (itemName.equals("修改昵称")) {
                    showChangeNickNameDialog(context, item.getCardID());
                } else if (itemName.equals("解除绑定")) {
                    // The event carries no card; the activity's subscriber just calls the
                    // presenter's cancelPayCard.
                    EventBusUtil.postEvent(new DO_APPLY_CANCLETRAFFICCARD());
                } else if (itemName.equals("删除")) {
                    EventBusUtil.postEvent(new DO_DELETE_TRAFFICCARD());
                }
            }
        });


    }

    /**
     * Centered dialog with a text box and the keyboard shown at once. A non-blank entry is sent
     * through the static P_InterF, and its reply comes back as a PAYCARD_SET_CARD_NICKNAME event.
     */
    public static void showChangeNickNameDialog(final Context context, final String cardID) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the text box inside the dialog take the soft
        // keyboard, and the always-visible input mode then opens it straight away.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setContentView(R.layout.dialog_change_nickname);
        final EditText editText = (EditText) window.findViewById(R.id.Dialog_ChangeNickName_Edit_NewNickName);
        ImageButton CloseBtn = (ImageButton) window.findViewById(R.id.Dialog_ChangeNickName_Btn_Close);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5208, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        Button OkBtn = (Button) window.findViewById(R.id.Dialog_ChangeNickName_Btn_OK);
        OkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The blank test removes every space and then trims, so "  " is refused with a
                // toast while " ab " passes. The text sent is the raw entry, spaces included.
                if (editText.getText().toString().replace(" ", "").trim().length() < 1) {
                    // The cast means the context passed to showChangeNickNameDialog must be an
                    // Activity.
                    ShowToast.showToast((Activity) context, "昵称不能为空");
                } else {
                    dialog.cancel();
                    // This depends on some activity's initView having set P_InterF.
                    AndroidPayManagerActivity.P_InterF.setPayCardNickName(cardID, editText.getText().toString());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public void showToast(String text) {
        ShowToast.showToast(this, text);
    }

    @Override
    public void adapterNotifyChange() {
        mAdapter.notifyDataSetChanged();
    }

    /** The business button: off while a card of this phone is bound. */
    @Override
    public void changeBusinessBtnState(Boolean state) {
        // Receives NormalCardDatas.isEmpty() from the list handler, so a list made only of other
        // phones' cards, or an empty list, enables the button.
        Btn_APM_Business.setEnabled(state);
    }

    @Override
    public void refreshCardList() {
        // The circle stays on until the PAYCARD_CARLIST reply reaches the HttpModel subscriber,
        // which turns it off.
        swipeRefreshLayout.setRefreshing(true);
        P_InterF.getPayCardList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place when the base class's onCreate
        // runs.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_android_pay_manager);
        initView();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("我的卡片");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new AndroidPayManagerActivity$1(this));
        Btn_APM_Business = find(R.id.Btn_APM_Business);
        Btn_APM_Business.setOnClickListener(this);
        swipeRefreshLayout = find(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView = find(R.id.mRecyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter owns the row list; addRecViewItem fills it in place through getData().
        mAdapter = new PayCard_APM_RecyclerViewAdapter(this);
        floatingItemDecoration = new FloatingItemDecoration_NoLine(this);
        mRecyclerView.addItemDecoration(floatingItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        // The presenter is created last, after every view its callbacks touch has been assigned.
        P_InterF = new P_CardPayList(this);
    }

    /**
     * The cards of this phone (bound in it, or in none) whose bank card is unchanged are usable,
     * under their title; the others follow under theirs.
     */
    private void addRecViewItem() {
        String device = DeviceInfo.Device_ID(this);
        NormalCardDatas.clear();
        UnusedCardDatas.clear();
        for (PayCard_CardListResponseModel.ResDataBean bean : mDatas) {
            // A card with no device id counts as this phone's. Only a non-empty id that differs
            // from this device marks it as another phone's.
            boolean otherPhone = !TextUtils.isEmpty(bean.getDeviceID()) && !bean.getDeviceID().equals(device);
            // Example: A (no id, no changes) is usable, B (another phone's id) is not, and C (this
            // phone's id but with bank-card changes) is not. That gives rows A, B, C and titles
            // {0: 本机卡片, 1: 不可用的卡片}.
            if (otherPhone || !TextUtils.isEmpty(bean.getBankCardChanges())) {
                UnusedCardDatas.add(bean);
            } else {
                NormalCardDatas.add(bean);
            }
        }
        List<RecyclerViewItemData> rows = mAdapter.getData();
        // Rows are rebuilt inside the adapter's own list, so notifyDataSetChanged at the end is
        // enough to redraw them.
        rows.clear();
        mTitleDatas.clear();
        for (PayCard_CardListResponseModel.ResDataBean bean : NormalCardDatas) {
            rows.add(new RecyclerViewItemData(bean, PayCard_APM_RecyclerViewAdapter.ITEM_TYPE.ITEM_TYPE_NormalCard.ordinal()));
        }
        for (PayCard_CardListResponseModel.ResDataBean bean : UnusedCardDatas) {
            rows.add(new RecyclerViewItemData(bean, PayCard_APM_RecyclerViewAdapter.ITEM_TYPE.ITEM_TYPE_UnusedCard.ordinal()));
        }
        if (!NormalCardDatas.isEmpty()) {
            mTitleDatas.put(0, "本机卡片");
        }
        if (!UnusedCardDatas.isEmpty()) {
            // The unusable title sits at the first unusable row, which is 0 when there are no
            // usable cards. An empty reply leaves no titles at all.
            mTitleDatas.put(NormalCardDatas.size(), "不可用的卡片");
        }
        // The decoration gets the map only after rows and titles agree, and the adapter is
        // notified last.
        floatingItemDecoration.setKeys(mTitleDatas);
        adapterNotifyChange();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Btn_APM_Business) {
            startActivity(new Intent(this, PayCard_UnionCardListActivity.class));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /** The list is asked again each time the screen shows (a card may have been bound meanwhile). */
    @Override
    public void onResume() {
        super.onResume();
        // refreshCardList runs on the main thread after the work already queued there, not inside
        // onResume itself.
        swipeRefreshLayout.post(new AndroidPayManagerActivity$2(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe
    public void onEventMainThread(DO_REFRESH_LIST DOREFRESHLIST) {
        refreshCardList();
    }

    /** A card's countdown ended: its operation is done by now. */
    @Subscribe
    public void onEventMainThread(EventBus_CDTimeEnd CDtimeEND) {
        refreshCardList();
    }

    /** 删除 in the card's menu. */
    @Subscribe
    public void onEventMainThread(DO_DELETE_TRAFFICCARD DO_DT) {
        // The event carries no card; which card is deleted is left to the presenter.
        P_InterF.deletePayCard();
    }

    /** 解除绑定 in the card's menu. */
    @Subscribe
    public void onEventMainThread(DO_APPLY_CANCLETRAFFICCARD Do_APPLY) {
        P_InterF.cancelPayCard();
    }

    /**
     * Every server reply arrives here and is handled by its URL. Replies for any other URL are
     * ignored.
     */
    @Subscribe
    public void onEventMainThread(HttpModel HM) {
        if (UrlUtil.PAYCARD_CARLIST.equals(HM.getUrl())) {
            // A list reply holding another model type is dropped before the circle is stopped. A
            // null model goes on to the network-error toast.
            if (HM.getModel() != null && !(HM.getModel() instanceof PayCard_CardListResponseModel)) {
                return;
            }
            stopSwipeRefreshing();
            PayCard_CardListResponseModel reply = (PayCard_CardListResponseModel) HM.getModel();
            if (reply == null) {
                showToast("网络异常");
            } else if ("0000".equals(reply.getResCode())) {
                mDatas = new ArrayList<>(reply.getResData());
                addRecViewItem();
                // hasCard counts every card, usable or not, and must be set before
                // changeCardLayoutView reads it. For example, a list of only other phones' cards
                // keeps the list visible and also enables the business button.
                CardInfo.hasCard = !mDatas.isEmpty();
                changeCardLayoutView();
                changeBusinessBtnState(NormalCardDatas.isEmpty());
            } else {
                showToast(reply.getResMessage());
            }
        } else if (UrlUtil.PAYCARD_SET_CARD_NICKNAME.equals(HM.getUrl())) {
            // The progress dialog is closed on every outcome. On success the list is fetched again
            // so the new nickname appears.
            stopProgressDialog();
            VoidResponseModel reply = (VoidResponseModel) HM.getModel();
            if (reply == null) {
                showToast("网络异常");
            } else if ("0000".equals(reply.getResCode())) {
                refreshCardList();
            } else {
                showToast(reply.getResMessage());
            }
        } else if (UrlUtil.PAYCARD_DELETECARD.equals(HM.getUrl())) {
            // Success dialogs fetch the list again on OK, while failure dialogs only close.
            showResult((VoidResponseModel) HM.getModel(), "卡片已删除", new AndroidPayManagerActivity$5(this), new AndroidPayManagerActivity$6(this));
        } else if (UrlUtil.PAYCARD_CANCELBIND.equals(HM.getUrl())) {
            showResult((VoidResponseModel) HM.getModel(), "已申请解除绑定，完成前该卡不能使用", new AndroidPayManagerActivity$7(this), new AndroidPayManagerActivity$8(this));
        }
    }

    /** An unbinding's or a deletion's result, in a dialog: done (the list is asked again) or why not. */
    private void showResult(VoidResponseModel reply, String done, View.OnClickListener doneListener, View.OnClickListener failedListener) {
        stopProgressDialog();
        // A null reply shows 网络异常; a reply with any code other than "0000" shows its own message
        // and uses the failure listener.
        boolean success = reply != null && "0000".equals(reply.getResCode());
        // A new dialog is built each time and replaces the stored one that the OK listeners
        // dismiss.
        MDialog = new MaterialDialog(this);
        MDialog.setMessage(success ? done : reply == null ? "网络异常" : reply.getResMessage())
                .setPositiveButton("确定", success ? doneListener : failedListener)
                .show();
    }

    @Subscribe
    public void onEventMainThread(LoginStatusChanged loginStatusChanged) {
        // Any login change fetches the list again.
        refreshCardList();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Setting it to null makes startProgressDialog build a new dialog next time rather
            // than reshow a dismissed one.
            progressDialog = null;
        }
    }

    @Override
    public void startProgressDialog() {
        if (progressDialog == null) {
            // An existing dialog is reused and shown again, so repeated starts do not stack
            // dialogs.
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void onRefresh() {
        refreshCardList();
    }

    @Override
    public void stopSwipeRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /** The list when there are cards, else the hint that there are none. */
    @Override
    public void changeCardLayoutView() {
        // Both views follow the static flag, not this activity's own data, so call this only after
        // hasCard has been updated.
        mRecyclerView.setVisibility(CardInfo.hasCard ? View.VISIBLE : View.GONE);
        ((View) find(R.id.APM_NoCard)).setVisibility(CardInfo.hasCard ? View.GONE : View.VISIBLE);
    }
}
