package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.model.PayChannelManagerListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCM_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration;
import enfc.metro.model.HttpModel;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen listing pay channels. It is both the list's item click listener and the view side of
 * Contract_PayChannelManager, so the presenter drives the progress dialog, toasts and refreshList
 * through it.
 */
@NBSInstrumented
public class MobileCar_PayChannelManagerActivity extends BaseAppCompatActivity implements MobileCar_RecycleViewItemClickListener, Contract_PayChannelManager.View, TraceFieldInterface {
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MobileCar_PCM_RecycleViewAdapter mAdapter;
    private FloatingItemDecoration floatingItemDecoration;
    /* 界面显示数据 */
    private ArrayList<PayChannelManagerListResponseModel.ResDataBean> myChannelDatas;
    /**
     * One title per Integer key; a later put with the same key replaces the earlier title.
     */
    private Map<Integer, String> titleDatas = new HashMap<>();

    private Contract_PayChannelManager.Presenter P_InterF;
    /**
     * Starts null, so code that dismisses it must cope with no dialog having been made.
     */
    private CustomProgressDialog progressDialog = null;

    // the hotfix helper binds the native methods of this class
    static {
        fixHelper.fixfunc(new int[]{3880, 3881, 3882, 3883, 3884, 3885, 3886, 3887, 3888, 3889, 3890, 3891, 3892, 3893});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void startProgressDialog();

    //取消转动的圆圈
    @Override
    public native void stopProgressDialog();

    //显示提示信息
    @Override
    public native void showToast(String str);


    /**
     * Guava's EventBus picks subscribers by parameter type. This one receives only posted
     * HttpModel events and the overload below only String events. Neither receives anything unless
     * the activity is registered on the bus.
     */
    @Subscribe
    public native void onEventMainThread(HttpModel event);


    @Subscribe
    public native void onEventMainThread(String status);

    @Override
    protected native void onCreate(Bundle savedInstanceState);


    @Override
    public native void onStart();


    private native void initView();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();


    @Override
    public native void onStop();

    @Override
    public native void onItemClick(View view, int postion);


    private native void addDatas();


    @Override
    public native void refreshList();

}
