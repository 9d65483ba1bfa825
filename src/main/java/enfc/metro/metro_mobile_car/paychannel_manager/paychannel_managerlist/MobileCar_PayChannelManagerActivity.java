/*
 * Shows the user's pay channels in one list, with bank cards first and third-party channels after,
 * each group under a floating title. onCreate builds the views and the presenter, then asks for
 * the list. The reply arrives on the event bus at onEventMainThread(HttpModel), which stores the
 * channels and goes through the presenter to refreshList. There, addDatas rebuilds the adapter's
 * rows and the title positions. A REFRESH string on the bus asks for the list again, and tapping a
 * row opens that channel's detail screen.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

import a.does.not.Exists2;

import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.MobileCar_PayChannelDetailActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.MobileCar_PCM_BusinessListActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.model.PayChannelManagerListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCM_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration;
import enfc.metro.model.HttpModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@NBSInstrumented
public class MobileCar_PayChannelManagerActivity extends BaseAppCompatActivity implements MobileCar_RecycleViewItemClickListener, Contract_PayChannelManager.View, TraceFieldInterface {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MobileCar_PCM_RecycleViewAdapter mAdapter;
    private FloatingItemDecoration floatingItemDecoration;
    /* 界面显示数据 */
    private ArrayList<PayChannelManagerListResponseModel.ResDataBean> myChannelDatas;
    /**
     * Title text keyed by the adapter position of the first row in each group; addDatas rebuilds
     * it and hands it to the floating decoration, which draws the titles.
     */
    private Map<Integer, String> titleDatas = new HashMap<>();

    /**
     * Created at the end of initView, so it is null until initView has run; the list request and
     * the reply handling both go through it.
     */
    private Contract_PayChannelManager.Presenter P_InterF;
    private CustomProgressDialog progressDialog = null;
    /** Posted on the bus (a String) when a channel's agreement was cancelled: the list is asked again. */
    public static final String REFRESH = "Refresh_PayChannelManagerList";

    // the hotfix helper binds the native methods of this class
    static {
        fixHelper.fixfunc(new int[]{3880, 3881, 3882, 3883, 3884, 3885, 3886, 3887, 3888, 3889, 3890, 3891, 3892, 3893});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public void startProgressDialog() {
        // The dialog is made once and reused while it exists; stopProgressDialog drops it, so the
        // next start creates a fresh one.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    //取消转动的圆圈
    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    //显示提示信息
    @Override
    public void showToast(String str) {
        ShowToast.showToast(this, str);
    }


    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // the pay-channel list screen reads the same path as its own reply
        if (!UrlUtil.PAYCHANNEL_LIST_NEW.equals(event.getUrl()) || event.getHttpCode() != -1
                && !(event.getModel() instanceof PayChannelManagerListResponseModel)) {
            return;
        }
        // Only replies for the list path reach this point, and only when the HTTP code is -1 or
        // the model is a list reply; a null model therefore gets here only with code -1, and it
        // shows the network-error toast below.
        P_InterF.stopProgressDialog();
        PayChannelManagerListResponseModel reply = (PayChannelManagerListResponseModel) event.getModel();
        if (reply == null) {
            P_InterF.showToast("网络异常");
        } else if ("0000".equals(reply.getResCode())) {
            // A "0000" result replaces the previous channel set with a new list of the reply's
            // rows rather than adding to it.
            myChannelDatas = new ArrayList<>(reply.getResData());
            P_InterF.refreshList();
        } else {
            P_InterF.showToast(reply.getResMessage());
        }
    }

    /** A channel's agreement was cancelled on its detail screen: the list is asked again. */
    @Subscribe
    public void onEventMainThread(String status) {
        // Any other string on the bus is ignored; REFRESH sends the list request again, and its
        // reply comes back to the HttpModel handler.
        if (REFRESH.equals(status)) {
            P_InterF.payChannelManagerList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already true while the base onCreate runs; both
        // @Subscribe handlers here depend on this screen getting bus events.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paychannel_manager);
        initView();
        P_InterF.payChannelManagerList();
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("支付渠道管理");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new FinishClickListener(this));
        ((View) find(R.id.PCM_BusinessList)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MobileCar_PayChannelManagerActivity.this, MobileCar_PCM_BusinessListActivity.class));
            }
        });
        mRecyclerView = find(R.id.mRecyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MobileCar_PCM_RecycleViewAdapter(this);
        mAdapter.setOnItemListener(this);
        floatingItemDecoration = new FloatingItemDecoration(this);
        // The decoration draws the group titles from the keys that addDatas sets; it is added
        // before any rows exist, so it shows nothing until the first reply.
        mRecyclerView.addItemDecoration(floatingItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
        P_InterF = new P_PayChannelManager(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /** A channel opens its detail screen. */
    @Override
    public void onItemClick(View view, int postion) {
        // The position indexes the adapter's own rows, which hold only channels because titles are
        // drawn by the decoration, so it maps straight to a bean; the cast picks the putExtra
        // overload for the bean type under key "datasModel".
        startActivity(new Intent(this, MobileCar_PayChannelDetailActivity.class)
                .putExtra("datasModel", (PayChannelManagerListResponseModel.ResDataBean) mAdapter.getData().get(postion).getT()));
    }


    /** The bank cards under their title, then the third-party channels under theirs. */
    private void addDatas() {
        // Rows are rebuilt in place on the adapter's own list, so clearing it and the titles first
        // keeps an earlier reply's rows and keys from staying.
        List<RecyclerViewItemData> rows = mAdapter.getData();
        rows.clear();
        titleDatas.clear();
        for (PayChannelManagerListResponseModel.ResDataBean bean : myChannelDatas) {
            if (bank(bean)) {
                RecyclerViewItemData row = new RecyclerViewItemData(bean, MobileCar_PCM_RecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_MyBANKCARD.ordinal());
                row.ItemBankCardlogo = getResources().getDrawable(MobileCar_CODE.channelLogo(bean.getPayChannelType()));
                row.itemBankCardName = MobileCar_CODE.channelName(bean.getPayChannelType());
                String number = bean.getPayChannelNum();
                // Keeps the last four characters, or the whole number when it is shorter:
                // "6222021234" gives "尾号1234" and "123" gives "尾号123".
                row.itemBankCardType = "尾号" + number.substring(Math.max(0, number.length() - 4));
                rows.add(row);
            }
        }
        if (!rows.isEmpty()) {
            titleDatas.put(0, "银行卡");
        }
        // Bank rows fill positions 0 to banks-1, so the first third-party row lands at index
        // banks. With 2 bank cards and 3 other channels, the titles are {0: 银行卡, 2: 第三方支付} over 5
        // rows; with no bank cards, the third-party title sits at 0.
        int banks = rows.size();
        for (PayChannelManagerListResponseModel.ResDataBean bean : myChannelDatas) {
            if (!bank(bean)) {
                RecyclerViewItemData row = new RecyclerViewItemData(bean, MobileCar_PCM_RecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_MyTHIRDPART.ordinal());
                row.ItemBankCardlogo = getResources().getDrawable(MobileCar_CODE.channelLogo(bean.getPayChannelType()));
                row.itemBankCardName = MobileCar_CODE.channelName(bean.getPayChannelType());
                rows.add(row);
            }
        }
        if (rows.size() > banks) {
            titleDatas.put(banks, "第三方支付");
        }
        floatingItemDecoration.setKeys(titleDatas);
        mAdapter.notifyDataSetChanged();
    }

    private static boolean bank(PayChannelManagerListResponseModel.ResDataBean bean) {
        // A channel counts as a bank card when its type code begins with "1"; every other type
        // falls in the third-party group.
        return bean.getPayChannelType().startsWith("1");
    }


    @Override
    public void refreshList() {
        addDatas();
    }

}
