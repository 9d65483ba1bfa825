/*
 * Screen that lists the phone's UnionPay cards and binds the one the user picks. initData shows a
 * progress dialog and starts the read through the presenter. The model posts a list event, which
 * the first handler splits into bindable and other cards and uses to set the chosen card and the
 * OK button. OK sends the bind, and the second handler turns the server's reply into a success or
 * failure dialog whose buttons are handled by PayCard_UnionCardListActivity$2 to $4.
 * clickPosition, token and the two card lists are shared by the handlers, the item listener and
 * the row adapters.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.unionpay.tsmservice.UPTsmAddon;

import enfc.metro.R;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.androidpay.EventBus_SEAppList;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_SE_AppListModel;
import enfc.metro.metro_mobile_car.androidpay.super_adapter.SuperCategoryAdapter;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 【显示云闪付列表】: the bank cards of the phone's UnionPay wallet (its secure element, through the
 * TSM service), those that may be bound (debit 01 and credit 02) and those that can't. The first is
 * chosen until another is tapped; OK binds the chosen one (/RBPS/CardBind, its number in the phone
 * as the card's), then offers the default pay card's setting.
 */
@NBSInstrumented
public class PayCard_UnionCardListActivity extends BaseAppCompatActivity implements View.OnClickListener, Contract_UnionCardList.View {

    private Button Btn_OK = null;
    private ListView mListView = null;
    /**
     * Refilled in place by the list handler. The first row adapter shows these cards, and
     * clickPosition indexes into this list.
     */
    private List<PayCard_SE_AppListModel> mNormalCardList = new ArrayList<>();
    /**
     * Cards whose type is neither 01 nor 02, a null type included. The second row adapter shows
     * them greyed.
     */
    private List<PayCard_SE_AppListModel> mDisableCardList = new ArrayList<>();
    private SuperCategoryAdapter mAdapter = null;
    private Context mContext = null;
    /**
     * The dialog last built by either event handler. The button handlers dismiss whichever dialog
     * this holds.
     */
    private MaterialDialog MDialog;
    private Contract_UnionCardList.Presenter P_InterF = null;
    private UPTsmAddon mUPTsmAddon = null;
    /**
     * The item listener reads and writes this through getClickPosition and setClickPosition.
     */
    private int clickPosition = 0;
    /**
     * The list from the latest successful event, kept only to be split into the two lists above.
     */
    private ArrayList<PayCard_SE_AppListModel> seDatas = new ArrayList<>();
    /**
     * MPAN of the chosen bindable card, sent to the server as the card number. It is null when
     * there is no bindable card, and OK is then disabled.
     */
    private String token;
    /**
     * Null whenever no progress dialog is showing, because stopProgressDialog clears it.
     */
    private CustomProgressDialog progressDialog = null;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[]{1437, 1438, 1439, 1440, 1441, 1442, 1443, 1444, 1445, 1446, 1447, 1448, 1449, 1450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it already holds while the base class's onCreate runs.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unioncard_list);
        // initView must run first, because initData sets an adapter on mListView, which initView
        // looks up.
        initView();
        initData();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 当activity从后台重新回到前台时被调用
     */
    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /** The wallet's cards (code 0), or why they could not be read. */
    @Subscribe
    public void onEventMainThread(EventBus_SEAppList seAppListEvent) {
        // The progress dialog started in initData is closed on either outcome.
        stopProgressDialog();
        if (seAppListEvent.getRequestCode() != 0) {
            MDialog = new MaterialDialog(this);
            MDialog.setMessage("读取云闪付卡片失败：" + seAppListEvent.getRequestMess())
                    .setPositiveButton("确定", new PayCard_UnionCardListActivity$5(this))
                    .show();
            // Returning here leaves the lists and the OK button as they were, so OK stays disabled
            // on a first read.
            return;
        }
        seDatas = seAppListEvent.getDatas();
        mNormalCardList.clear();
        mDisableCardList.clear();
        // For example, cards of types 01, 03 and 02 give a bindable list of two and a second list
        // of one.
        for (PayCard_SE_AppListModel card : seDatas) {
            if ("01".equals(card.getKEY_CARD_TYPE()) || "02".equals(card.getKEY_CARD_TYPE())) {
                mNormalCardList.add(card);
            } else {
                mDisableCardList.add(card);
            }
        }
        // The selection resets to the first bindable card, which is the one the row adapter marks.
        clickPosition = 0;
        token = mNormalCardList.isEmpty() ? null : mNormalCardList.get(0).getKEY_MPAN();
        // With no bindable card, token is null and OK stays disabled, so onClick is not reached
        // with a null card.
        Btn_OK.setEnabled(token != null);
        mAdapter.notifyDataSetChanged();
    }

    /** The binding's reply. */
    @Subscribe
    public void onEventMainThread(HttpModel httpModelEvent) {
        // Replies to other requests are ignored and leave any progress dialog open.
        if (!UrlUtil.ACTIVITE_PAYCARD_QRCODE.equals(httpModelEvent.getUrl())) {
            return;
        }
        stopProgressDialog();
        // A null model is reported as a network error. Any other reply fails unless its code is
        // 0000.
        VoidResponseModel reply = (VoidResponseModel) httpModelEvent.getModel();
        MDialog = new MaterialDialog(this);
        if (reply != null && "0000".equals(reply.getResCode())) {
            MDialog.setMessage("绑定成功，乘车前请将该卡设为手机的默认支付卡")
                    .setPositiveButton("去设置", new PayCard_UnionCardListActivity$2(this))
                    .setNegativeButton("完成", new PayCard_UnionCardListActivity$3(this));
        } else {
            MDialog.setMessage(reply == null ? "网络异常" : reply.getResMessage())
                    .setPositiveButton("确定", new PayCard_UnionCardListActivity$4(this));
        }
        MDialog.show();
    }

    private void initData() {
        mContext = this;
        // Categories are numbered in the order they are added: 0 is the bindable list and 1 the
        // rest. The item listener and the title adapter both test these numbers.
        mAdapter = new PayCard_UnionCardListActivity$8(this, this, R.layout.item_unioncard_title);
        mAdapter.addCategory(new PayCard_UnionCardListActivity$6(this, this, R.layout.item_unioncard, mNormalCardList));
        mAdapter.addCategory(new PayCard_UnionCardListActivity$7(this, this, R.layout.item_unioncard, mDisableCardList));
        mAdapter.setCategoryListClickListener(mOnItemClickListener);
        mListView.setAdapter(mAdapter);
        // The adapter itself receives list clicks and passes mOnItemClickListener the category and
        // the position inside it.
        mListView.setOnItemClickListener(mAdapter);
        P_InterF = new P_UnionCardList(this, this);
        // Shown before the read starts. The list handler closes it.
        startProgressDialog();
        P_InterF.getSEAPPList(this);
    }

    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("云闪付银联卡");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new PayCard_UnionCardListActivity$1(this));
        Btn_OK = find(R.id.Btn_OK);
        Btn_OK.setOnClickListener(this);
        // Disabled until a list event yields a bindable card.
        Btn_OK.setEnabled(false);
        mListView = find(R.id.mListView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopProgressDialog();
        // P_InterF was set by initData during onCreate. Unbinding here ends the TSM connection
        // that the read opened.
        P_InterF.unbindUpTsmAddon();
    }

    /** OK: binds the chosen card. */
    @Override
    public void onClick(View v) {
        // The model shows the progress dialog, and the HttpModel handler closes it.
        P_InterF.bindCard(token, DeviceInfo.Device_ID(this));
    }

    /**
     * SE_APP列表的点击监听
     */
    private SuperCategoryAdapter.CategoryListClickListener mOnItemClickListener = new SuperCategoryAdapter.CategoryListClickListener() {
        static {
            // 运行时恢复本地方法的实现
            fixHelper.fixfunc(new int[]{6356, 6357});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /** A card that may be bound becomes the chosen one; another says it can't be bound. */
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int titlePosition, int position) {
            // position counts within the category, so it indexes mNormalCardList directly. Tapping
            // the third bindable card sets clickPosition to 2 and token to that card's MPAN, and
            // the refresh moves the check mark.
            if (titlePosition == 0) {
                clickPosition = position;
                token = mNormalCardList.get(position).getKEY_MPAN();
                mAdapter.notifyDataSetChanged();
            } else {
                showToast("该卡暂不支持绑定");
            }
        }

        /** The titles do nothing. */
        @Override
        public void onTitleClick(AdapterView<?> parent, View view, int titlePosition) {
        }
    };

    @Override
    public void showToast(String message) {
        ShowToast.showToast(this, message);
    }

    @Override
    public void startProgressDialog() {
        // Built lazily because stopProgressDialog drops the instance after dismissing it.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // Calling this when no dialog is showing does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** A card's kind and the last digits of its number in the phone. */
    static String describe(PayCard_SE_AppListModel card) {
        // A null MPAN is treated as empty, which gives a description with no digits.
        String number = card.getKEY_MPAN() == null ? "" : card.getKEY_MPAN();
        String kind = "01".equals(card.getKEY_CARD_TYPE()) ? "借记卡" : "02".equals(card.getKEY_CARD_TYPE()) ? "信用卡" : "其他卡";
        // Keeps at most the last four characters. A type 01 card with MPAN 1234567890 gives 借记卡
        // 尾号7890, and one with MPAN 12 keeps both digits because max(0, -2) is 0.
        return kind + " 尾号" + number.substring(Math.max(0, number.length() - 4));
    }

    // 供运行时恢复的内部类方法访问字段
    static MaterialDialog getMDialog(PayCard_UnionCardListActivity activity) {
        return activity.MDialog;
    }

    /**
     * Read by the first row adapter to decide which row gets the check mark.
     */
    static int getClickPosition(PayCard_UnionCardListActivity activity) {
        return activity.clickPosition;
    }

    static int setClickPosition(PayCard_UnionCardListActivity activity, int value) {
        activity.clickPosition = value;
        return value;
    }

    static String getToken(PayCard_UnionCardListActivity activity) {
        return activity.token;
    }

    /**
     * Like setClickPosition, returns the value just stored.
     */
    static String setToken(PayCard_UnionCardListActivity activity, String value) {
        activity.token = value;
        return value;
    }

    /**
     * Used by the success dialog's positive button to start the next screen.
     */
    static Context getMContext(PayCard_UnionCardListActivity activity) {
        return activity.mContext;
    }

    static SuperCategoryAdapter getMAdapter(PayCard_UnionCardListActivity activity) {
        return activity.mAdapter;
    }
}
