package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.model.PayChannelManagerListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCMDetail_RecycleViewAdapter;
import enfc.metro.model.HttpModel;

import java.util.HashMap;
import java.util.Map;

/**
 * @mubiao:支付渠道详情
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
    private Contract_PayChannelDetail.Presenter P_InterF;
    /**
     * Package-private so ReleaseClickListener can read the channel status. It must be non-null
     * before the release button is clicked.
     */
    PayChannelManagerListResponseModel.ResDataBean datasModel;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Replaced with a new dialog on each release click that is not status "6".
     */
    MaterialDialog MDialog;
    /**
     * Replaced with a new tip dialog on each release click with status "6".
     */
    MetroTipDialog tipMDialog;

    static {
        // Runs once at class initialization, before onCreate of any instance.
        fixHelper.fixfunc(new int[]{3834, 3835, 3836, 3837, 3838, 3839, 3840, 3841, 3842, 3843});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Subscribe
    public native void onEventMainThread(HttpModel event);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    private native void initView();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void showToast(String message);

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();
}
