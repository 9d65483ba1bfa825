/*
 * Shows one pay channel from the manager list and lets the user cancel its agreement. onCreate
 * draws the row passed as the Serializable extra datasModel, then requests the channel's details;
 * onEventMainThread writes the server's status back into datasModel and fills the service line.
 * The release button opens a dialog through ReleaseClickListener, whose listeners use this
 * activity's MDialog, tipMDialog, datasModel and P_InterF; a successful release reply tells the
 * manager list to refresh and closes the page.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;
import enfc.metro.R;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model.ChannelDetailResponseModel;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.MobileCar_PayChannelManagerActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.model.PayChannelManagerListResponseModel;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCMDetail_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * @mubiao:支付渠道详情: the channel of the manager's row (Serializable extra datasModel), its status
 * and services from the server, and the release button that cancels its agreement.
 */
@NBSInstrumented
public class MobileCar_PayChannelDetailActivity extends BaseAppCompatActivity implements Contract_PayChannelDetail.View, TraceFieldInterface {

    private ImageView Image_PCMDetail_ChannelLogo;
    private TextView Text_PCMDetail_ChannelName, Text_PCMDetail_ChannelStatus, Text_PCMDetail_ChannelService;
    private RecyclerView mRecyclerView;
    private LinearLayout Layout_PCMDetail_ChannelInfo, Layout_PCMDetail_ChannelService;
    private Button Btn_PCMDetail_ReleaseBind;
    private MobileCar_PCMDetail_RecycleViewAdapter mAdapter;
    private Map<Integer, String> titleDatas = new HashMap<>();
    /** Package-private: the release dialog's confirm listener asks it to cancel the agreement. */
    Contract_PayChannelDetail.Presenter P_InterF;
    private CustomProgressDialog progressDialog;
    /**
     * The row from the manager list; the details reply overwrites its status, which
     * ReleaseClickListener reads to pick its dialog.
     */
    PayChannelManagerListResponseModel.ResDataBean datasModel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Set by ReleaseClickListener on each click, so they hold the last dialog built; the confirm,
     * cancel and tip listeners dismiss through them.
     */
    MaterialDialog MDialog;
    MetroTipDialog tipMDialog;

    static {
        fixHelper.fixfunc(new int[]{3834, 3835, 3836, 3837, 3838, 3839, 3840, 3841, 3842, 3843});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Subscribe
    public void onEventMainThread(HttpModel event) {
        // Both branches stop the progress dialog before checking the reply, so a failure does not
        // leave it up; other URLs are ignored.
        if (UrlUtil.CHANNEL_DETAILS.equals(event.getUrl())) {
            stopProgressDialog();
            ChannelDetailResponseModel reply = (ChannelDetailResponseModel) event.getModel();
            // Null means the request failed; a non-0000 code shows the server's message. Either
            // way the row's data stay as passed in.
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
                return;
            }
            ChannelDetailResponseModel.ResDataBean details = reply.getResData();
            // Written into datasModel, not only shown, so a later release click sees the server's
            // status rather than the list's.
            datasModel.setPayChannelStatus(details.getPaychannelstatus());
            showStatus();
            // Cut as yyyyMMdd: characters 0–3, 4–5 and the rest joined by dashes, so at least six
            // characters are needed.
            String date = details.getBinddate();
            Text_PCMDetail_ChannelService.setText(("1".equals(details.getBusinessopenflag()) ? "已开通业务" : "未开通业务")
                    + "  绑定于" + date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6));
        } else if (UrlUtil.RELEASECHANNEL.equals(event.getUrl())) {
            stopProgressDialog();
            VoidResponseModel reply = (VoidResponseModel) event.getModel();
            // Only a 0000 reply refreshes the manager list and closes the page; on failure the
            // page stays so the user can try again.
            if (reply != null && "0000".equals(reply.getResCode())) {
                showToast("解约申请已提交，将在14个工作日内生效");
                EventBus.getDefault().post(MobileCar_PayChannelManagerActivity.REFRESH);
                finish();
            } else {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again after each onStop while unregistering waits for onDestroy, so this
        // check avoids a second register, which greenrobot EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("支付渠道详情");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // The launching intent must carry this extra; the rest of initView and onCreate's request
        // read it.
        datasModel = (PayChannelManagerListResponseModel.ResDataBean) getIntent().getSerializableExtra("datasModel");
        Layout_PCMDetail_ChannelInfo = find(R.id.Layout_PCMDetail_ChannelInfo);
        Image_PCMDetail_ChannelLogo = find(R.id.Image_PCMDetail_ChannelLogo);
        Image_PCMDetail_ChannelLogo.setImageResource(MobileCar_CODE.channelLogo(datasModel.getPayChannelType()));
        Text_PCMDetail_ChannelName = find(R.id.Text_PCMDetail_ChannelName);
        String number = datasModel.getPayChannelNum();
        // Types starting with "1" get the number's last four characters in full-width brackets:
        // 12345678 gives （5678）, and Math.max keeps a shorter number whole, 123 giving （123）.
        Text_PCMDetail_ChannelName.setText(MobileCar_CODE.channelName(datasModel.getPayChannelType())
                + (datasModel.getPayChannelType().startsWith("1") ? "（" + number.substring(Math.max(0, number.length() - 4)) + "）" : ""));
        Text_PCMDetail_ChannelStatus = find(R.id.Text_PCMDetail_ChannelStatus);
        showStatus();
        Layout_PCMDetail_ChannelService = find(R.id.Layout_PCMDetail_ChannelService);
        Text_PCMDetail_ChannelService = find(R.id.Text_PCMDetail_ChannelService);
        // the supported services, the payment information and the orders, each under its title
        mRecyclerView = find(R.id.mRecyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new MobileCar_PCMDetail_RecycleViewAdapter(this);
        // All three rows bind the same datasModel, told apart by ITEM_TYPE ordinal; their order
        // fixes the positions 0, 1 and 2 keyed below.
        mAdapter.getData().add(new RecyclerViewItemData(datasModel, MobileCar_PCMDetail_RecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_SUPPORTSERVICE.ordinal()));
        mAdapter.getData().add(new RecyclerViewItemData(datasModel, MobileCar_PCMDetail_RecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_PAYMENTINFO.ordinal()));
        mAdapter.getData().add(new RecyclerViewItemData(datasModel, MobileCar_PCMDetail_RecycleViewAdapter.ITEM_TYPE.ITEM_TYPE_ORDERINFO.ordinal()));
        // Keys are adapter positions and must follow the order of the rows added above.
        titleDatas.put(0, "支持业务");
        titleDatas.put(1, "缴费信息");
        titleDatas.put(2, "缴费订单");
        FloatingItemDecoration decoration = new FloatingItemDecoration(this);
        decoration.setKeys(titleDatas);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mAdapter);
        Btn_PCMDetail_ReleaseBind = find(R.id.Btn_PCMDetail_ReleaseBind);
        Btn_PCMDetail_ReleaseBind.setOnClickListener(new ReleaseClickListener(this));
        P_InterF = new P_PayChannelDetail(this);
    }

    /** 1 in force, 6 its agreement being cancelled (see MobileCar_CODE). */
    private void showStatus() {
        // Any status other than the cancel code shows as normal.
        Text_PCMDetail_ChannelStatus.setText(MobileCar_CODE.ChannelStatus_Cancel.equals(datasModel.getPayChannelStatus()) ? "解约中" : "正常");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paychannel_detail);
        initView();
        // Runs after initView, which reads datasModel and creates P_InterF; before it both would
        // still be null.
        P_InterF.getChannelDetail(datasModel.getPayChannelID());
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
    public void showToast(String message) {
        ShowToast.showToast(this, message);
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
        if (progressDialog != null) {
            // Nulled after dismissal, so a stop with no dialog does nothing and the next start
            // builds a new one.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
