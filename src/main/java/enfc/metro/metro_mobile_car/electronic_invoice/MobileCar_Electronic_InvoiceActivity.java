package enfc.metro.metro_mobile_car.electronic_invoice;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_ElecInvoRounte_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration;
import enfc.metro.model.HttpModel;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_all_route.AllRouteItemBean;

import java.util.ArrayList;

/**
 * @mubiao:我要开发票
 */
@NBSInstrumented
public class MobileCar_Electronic_InvoiceActivity extends BaseAppCompatActivity implements MobileCar_RecycleViewItemClickListener, Contract_ElectronicInvoice.View, TraceFieldInterface {

    /**
     * Clicks go to DoInvoiceClickListener, which sends the user on only when TotalAmount is not
     * "0.00".
     */
    private Button MobileCar_ElecInvoice_Btn_OK;
    private TextView MobileCar_ElecInvoice_Text_Amount;
    private RecyclerView mRecyclerView;
    private LinearLayout ElecInvo_Layout_Title, ElecInvo_Layout_Nothing;
    private FloatingItemDecoration floatingItemDecoration;
    private ArrayList<AllRouteItemBean.ResDataBean> mDatas = new ArrayList<>();
    /**
     * Built during field initialization, before onCreate runs, with this activity and the mDatas
     * list as it stands at that moment.
     */
    MobileCar_ElecInvoRounte_RecycleViewAdapter mAdapter = new MobileCar_ElecInvoRounte_RecycleViewAdapter(this, mDatas);
    SwipeRefreshLayout swipeRefreshView;
    /**
     * Created while the activity is constructed on the main thread, so it binds to the main looper
     * and the delayed runnables below run on the UI thread.
     */
    Handler handler = new Handler();
    private CustomProgressDialog progressDialog = null;
    Contract_ElectronicInvoice.Presenter P_InterF;
    /**
     * Passed to NormalRoute each time another page of routes is requested.
     */
    int offset = 0;
    /**
     * More gates load-more on scroll; when false, reaching the end only stops the footer.
     * isLoading stops repeated scroll events from queueing more than one load.
     */
    boolean More = false, isLoading;
    /**
     * Compared as text against "0.00". Any other spelling of zero, such as "0" or "0.0", is
     * treated as a selected amount.
     */
    String TotalAmount = "0.00";

    static {
        // Runs once when the class is first initialized, before any instance exists.
        fixHelper.fixfunc(new int[]{3536, 3537, 3538, 3539, 3540, 3541, 3542, 3543, 3544, 3545, 3546, 3547, 3548, 3549,
                3550, 3551});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Subscribe
    public native void onEventMainThread(String eventString);

    @Subscribe
    public native void onEventMainThread(HttpModel event);

    private native void initView();

    @Override
    public native void adapterNotifyChange();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(View view, int position);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void refreshList();

    @Override
    public native void showToast(String message);

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();

    @Override
    public native void stopSwipeLoading();

    @Override
    public native void stopSwipeRefreshing();

    //下拉刷新，延时后重新加载列表
    private class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    P_InterF.refreshList();
                }
            }, 1000);
        }
    }
}
