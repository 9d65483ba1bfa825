package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.unionpay.tsmservice.UPTsmAddon;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.androidpay.EventBus_SEAppList;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_SE_AppListModel;
import enfc.metro.metro_mobile_car.androidpay.super_adapter.SuperCategoryAdapter;
import enfc.metro.model.HttpModel;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 【显示云闪付列表】
 */
@NBSInstrumented
public class PayCard_UnionCardListActivity extends BaseAppCompatActivity implements View.OnClickListener, Contract_UnionCardList.View {

    private Button Btn_OK = null;
    private ListView mListView = null;
    private List<PayCard_SE_AppListModel> mNormalCardList = new ArrayList<>();
    private List<PayCard_SE_AppListModel> mDisableCardList = new ArrayList<>();
    private SuperCategoryAdapter mAdapter = null;
    private Context mContext = null;
    private MaterialDialog MDialog;
    private Contract_UnionCardList.Presenter P_InterF = null;
    private UPTsmAddon mUPTsmAddon = null;
    /**
     * The item listener reads and writes this through access$100 and access$102.
     */
    private int clickPosition = 0;
    private ArrayList<PayCard_SE_AppListModel> seDatas = new ArrayList<>();
    private String token;
    private CustomProgressDialog progressDialog = null;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[]{1437, 1438, 1439, 1440, 1441, 1442, 1443, 1444, 1445, 1446, 1447, 1448, 1449, 1450});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The lifecycle methods below are native. Their implementations are bound by the static
     * initializer when the class loads, before Android can create an instance.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    /**
     * 当activity从后台重新回到前台时被调用
     */
    @Override
    public native void onPostResume();

    @Override
    public native void onStop();

    @Subscribe
    public native void onEventMainThread(EventBus_SEAppList seAppListEvent);

    @Subscribe
    public native void onEventMainThread(HttpModel httpModelEvent);

    private native void initData();

    private native void initView();

    @Override
    protected native void onDestroy();

    @Override
    public native void onClick(View v);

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

        // Runs inside the anonymous listener, which reaches activity state only through the static
        // access methods below.
        @Override
        public native void onItemClick(AdapterView<?> parent, View view, int titlePosition, int position);

        @Override
        public native void onTitleClick(AdapterView<?> parent, View view, int titlePosition);
    };

    @Override
    public native void showToast(String message);

    @Override
    public native void startProgressDialog();

    @Override
    public native void stopProgressDialog();

    // 供运行时恢复的内部类方法访问字段
    static MaterialDialog access$000(PayCard_UnionCardListActivity activity) {
        // Returns null until the activity assigns MDialog, since the field starts unset.
        return activity.MDialog;
    }

    /**
     * Returns 0 until the item listener records a click.
     */
    static int access$100(PayCard_UnionCardListActivity activity) {
        return activity.clickPosition;
    }

    /**
     * Returns the stored value so a caller can assign and use it in one expression.
     */
    static int access$102(PayCard_UnionCardListActivity activity, int value) {
        activity.clickPosition = value;
        return value;
    }

    static String access$200(PayCard_UnionCardListActivity activity) {
        return activity.token;
    }

    /**
     * Like access$102, returns the value just stored.
     */
    static String access$202(PayCard_UnionCardListActivity activity, String value) {
        activity.token = value;
        return value;
    }

    static Context access$300(PayCard_UnionCardListActivity activity) {
        return activity.mContext;
    }

    static SuperCategoryAdapter access$400(PayCard_UnionCardListActivity activity) {
        return activity.mAdapter;
    }
}
