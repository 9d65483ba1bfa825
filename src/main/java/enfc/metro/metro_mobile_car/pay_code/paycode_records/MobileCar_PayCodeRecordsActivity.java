/*
 * Shows the current user's pay code records in a list. onCreate builds the views, creates the
 * presenter (which builds its model) and asks for the records at once. The model starts the
 * progress dialog, and the reply comes back as an HttpModel event to onEventMainThread. That
 * method stops the dialog and then either fills the list or shows a toast. mDatas is replaced on
 * each successful reply and then copied row by row into the adapter's own data.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode_records;

import a.does.not.Exists2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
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
import enfc.metro.metro_mobile_car.pay_code.model.PayCodeRecordsResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCR_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.model.HttpModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

/**
 * Records screen (扫码支付 → 交易记录). It is both the View for P_InterF and the item click listener for
 * mAdapter: the user's pay-code payments (/RBPS/QueryQRCodeOrderDetails), each a row with where,
 * when, how much and whether it was paid; a tapped row is marked.
 */
@NBSInstrumented
public class MobileCar_PayCodeRecordsActivity extends BaseAppCompatActivity implements
        Contract_PayCodeRecords.View, MobileCar_RecycleViewItemClickListener, TraceFieldInterface {
    /**
     * The last successful reply's records; it starts empty in initView and is replaced, not
     * merged, on each new reply.
     */
    private ArrayList<PayCodeRecordsResponseModel.ResDataBean> mDatas;

    private RecyclerView mRecyclerView;
    private MobileCar_PCR_RecycleViewAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created on the first startProgressDialog and set back to null on stop, so a show after a
     * stop builds a fresh dialog.
     */
    private CustomProgressDialog progressDialog = null;

    private Contract_PayCodeRecords.Presenter P_InterF;

    static {
        fixHelper.fixfunc(new int[]{1274, 1275, 1276, 1277, 1278, 1279, 1280, 1281, 1282, 1283, 1284, 1285, 1286});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; this screen gets its records only as HttpModel events to the
        // @Subscribe method below.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycode_records);
        // initView must run before the request, because the reply handler uses mAdapter and the
        // nothing layout that the view setup prepares.
        initView();
        P_InterF = new P_PayCodeRecords(this);
        // The request goes out as soon as the screen is created, with no user action needed.
        P_InterF.getPayCodeRecords();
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

    /** Alipay's app is on the device. */
    public boolean checkAliPayInstalled(Context context) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the return means the app is installed.
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A row for each payment, or the empty view. */
    private void addRecyclerViewItem() {
        // The adapter's list is cleared first, so a second reply replaces the rows instead of
        // adding to them.
        mAdapter.getData().clear();
        for (PayCodeRecordsResponseModel.ResDataBean record : mDatas) {
            mAdapter.getData().add(new RecyclerViewItemData(record, 0));
        }
        ((View) find(R.id.PayCodeRecords_Layout_Nothing)).setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
        // Called after the data changes so that every row is redrawn.
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        initToolbar(toolbar, R.drawable.icon_arrow_back, "交易记录", false);
        // The navigation arrow closes this screen through the listener class.
        toolbar.setNavigationOnClickListener(new MobileCar_PayCodeRecordsActivity$1(this));
        mDatas = new ArrayList<>();
        mRecyclerView = find(R.id.mRecyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MobileCar_PCR_RecycleViewAdapter(this);
        // This activity takes the row clicks, so onItemClick below receives them.
        mAdapter.setOnItemListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void startProgressDialog() {
        // A dialog that already exists is shown again instead of being rebuilt, so repeated starts
        // reuse one dialog.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // After the first stop the field is null, so a second stop does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Subscribe
    public void onEventMainThread(HttpModel httpModel) {
        // Every HttpModel on the bus reaches this method, so replies for other URLs return here
        // without touching the dialog.
        if (!UrlUtil.GETPAYCODE_RECORDS.equals(httpModel.getUrl())) {
            return;
        }
        // The dialog stops before the reply is checked, so it closes on success, on a failure code
        // and on a null model alike.
        P_InterF.stopProgressDialog();
        PayCodeRecordsResponseModel reply = (PayCodeRecordsResponseModel) httpModel.getModel();
        // A null model is reported as a network error toast.
        if (reply == null) {
            P_InterF.showToast("网络异常");
        } else if ("0000".equals(reply.getResCode())) {
            // A new ArrayList is built from the reply's records, and those records are then turned
            // into rows.
            mDatas = new ArrayList<>(reply.getResData());
            addRecyclerViewItem();
        } else {
            // Any other code shows the server's own message.
            P_InterF.showToast(reply.getResMessage());
        }
    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    /** The tapped payment is marked. */
    @Override
    public void onItemClick(View view, int position) {
        // selectOne is given the adapter position of the tapped row.
        mAdapter.selectOne(position);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
