/*
 * Lists the user's businesses with their pay channels and opens the channel screen for one of
 * them. onStart asks the presenter for the business list, and the reply comes back through
 * onEventMainThread, which copies it into businesses. refreshList then rebuilds the adapter rows
 * from that list. A tap reads the business at that position and starts
 * MobileCar_MyPayChannelActivity with its business flag and the change operate type.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.paychannel.MobileCar_MyPayChannelActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model.PCM_BusinessListResponseModel;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCM_BusinessListRecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.model.HttpModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The View of P_PCM_BusinessList, which the pay-channel manager opens: the user's businesses, each
 * with the pay channel it pays with; a business opens its pay channels to change that channel
 * (operate type 01).
 */
public class MobileCar_PCM_BusinessListActivity extends BaseAppCompatActivity implements Contract_PCM_BusinessList.View,
        MobileCar_RecycleViewItemClickListener {

    private Contract_PCM_BusinessList.Presenter P_InterF;
    private MobileCar_PCM_BusinessListRecycleViewAdapter mAdapter;
    /**
     * Holds the last successful reply in row order. onItemClick indexes it by the tapped position,
     * so it must match the adapter rows. refreshList keeps them matched by adding exactly one row
     * per entry.
     */
    private final List<PCM_BusinessListResponseModel.ResDataBean> businesses = new ArrayList<>();
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pcm_business_list);
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("业务支付渠道");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView recyclerView = find(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MobileCar_PCM_BusinessListRecycleViewAdapter(this);
        mAdapter.setOnItemListener(this);
        recyclerView.setAdapter(mAdapter);
        P_InterF = new P_PCM_BusinessList(this);
    }

    /** Asked each time the screen shows: a business's channel may have changed meanwhile. */
    @Override
    protected void onStart() {
        super.onStart();
        P_InterF.PCM_BusinessList();
    }

    public void onEventMainThread(HttpModel event) {
        // Replies to any other URL, including those meant for other screens, are ignored.
        if (!UrlUtil.PCM_BUSILIST.equals(event.getUrl())) {
            return;
        }
        // The progress dialog is stopped through the presenter before the reply is examined, so it
        // closes on success, failure and a null model alike.
        P_InterF.stopProgressDialog();
        PCM_BusinessListResponseModel reply = (PCM_BusinessListResponseModel) event.getModel();
        // A null model shows the network text. Code 0000 replaces the list and redraws it. Any
        // other code shows the server's message and keeps the old rows.
        if (reply == null) {
            P_InterF.showToast("网络异常");
        } else if ("0000".equals(reply.getResCode())) {
            businesses.clear();
            businesses.addAll(reply.getResData());
            P_InterF.refreshList();
        } else {
            P_InterF.showToast(reply.getResMessage());
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position < 0) {
            return;
        }
        // Only the business flag and operate type are passed; the channel screen loads its own
        // channel list in its onStart.
        startActivity(new Intent(this, MobileCar_MyPayChannelActivity.class)
                .putExtra("currBusinessType", businesses.get(position).getBusinessFlag())
                .putExtra("currOperateType", MobileCar_CODE.OperaType_Change));
    }

    @Override
    public void refreshList() {
        // Cleared before refilling so that a reload never stacks rows on top of the old ones.
        mAdapter.getData().clear();
        for (PCM_BusinessListResponseModel.ResDataBean bean : businesses) {
            // Every row uses view type 0 and carries the reply bean as its payload.
            mAdapter.getData().add(new RecyclerViewItemData(bean, 0));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String remind) {
        ShowToast.showToast(this, remind);
    }

    @Override
    public void startProgressDialog() {
        if (progressDialog == null) {
            // Built on first use and again after each stopProgressDialog, which discards the old
            // instance.
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // The null check makes repeated stops, or a stop with no start before it, do nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
