package enfc.metro.metro_mobile_car.pay_code.paycode_records;

import a.does.not.Exists2;

import android.content.Context;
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
import enfc.metro.metro_mobile_car.pay_code.model.PayCodeRecordsResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_PCR_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.model.HttpModel;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

/**
 * Records screen. It is both the View for P_InterF and the item click listener for mAdapter. Its
 * lifecycle callbacks, dialog handling and event handling are all declared native, so their
 * behaviour is bound at runtime, not written in Java.
 */
@NBSInstrumented
public class MobileCar_PayCodeRecordsActivity extends BaseAppCompatActivity implements
        Contract_PayCodeRecords.View, MobileCar_RecycleViewItemClickListener, TraceFieldInterface {
    private ArrayList<PayCodeRecordsResponseModel.ResDataBean> mDatas;

    private RecyclerView mRecyclerView;
    private MobileCar_PCR_RecycleViewAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays null until something creates the dialog, so code reading it must allow null.
     */
    private CustomProgressDialog progressDialog = null;

    private Contract_PayCodeRecords.Presenter P_InterF;

    static {
        // Runs once when the class is first loaded, before onCreate or any other native method is
        // called.
        fixHelper.fixfunc(new int[]{1274, 1275, 1276, 1277, 1278, 1279, 1280, 1281, 1282, 1283, 1284, 1285, 1286});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onPostResume();

    public native boolean checkAliPayInstalled(Context context);

    private native void addRecyclerViewItem();

    private native void initView();

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();

    @Subscribe
    public native void onEventMainThread(HttpModel httpModel);

    @Override
    public native void showToast(String msg);

    @Override
    public native void onItemClick(View view, int position);

    @Override
    public native void onStop();
}
