package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.application.MyApplication;
import enfc.metro.custom.SwipeRefreshLayoutBottom;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;

/**
 * Implements iViewNormalRoute for the list, month card, dialog and toast updates. Every lifecycle
 * and handler body is native.
 */
@NBSInstrumented
public class ViewNormalRouteActivity extends BaseAppCompatActivity implements View.OnClickListener,iViewNormalRoute,TraceFieldInterface
{
    private ListView recyclerView;
    private AllRouteAdapter adapter;
    private ImageView PopExRouteDetail_advertising;
    private TextView AllRoute_EX_Num;
    private TextView AllRoute_EX_Num_Red;
    private LinearLayout AllRoute_EXBtn;//”异常行程”按钮
    private TextView noRecordTv;//没有行程记录的提示
    private SwipeRefreshLayoutBottom Swipe_ListView_AllRoute;

    /**
     * Fields without private, from SaleName down to preNormalRoute, are package-visible, so the
     * listener classes can read them directly. Making one private needs a new access$ method.
     */
    String SaleName;
    String ChanelName;
    private CustomProgressDialog progressDialog;
    /**
     * The request beans and lists are created with the activity, so they are non-null before
     * onCreate runs and before any listener can reach them.
     */
    private InfoNormalRouteSendBean infoNormalRouteSendBean=new InfoNormalRouteSendBean();
    private ArrayList<AllRouteItemBean.ResDataBean> normalRouteList=new ArrayList<>();

    private _MonthModel monthModel=new _MonthModel();
    private ArrayList<_MonthResponseModel.ResDataBean> monthList=new ArrayList<>();//月卡信息容器

    private ArrayList<ExRouteItemBean.ResDataBean> unormalRouteList=new ArrayList<>();//异常情况下是获取的行程记录
    private UnormalRouteSendBean unormalRouteSendBean=new UnormalRouteSendBean();

    MyApplication application;
    AlertDialog mDialog;
    int LogoR;
    boolean isRecieveMonth=false;
    String payChanelName_Mess="";

    PreNormalRoute preNormalRoute;

    // registers the natively patched methods with the hotfix runtime
    static {
        fixHelper.fixfunc(new int[]{11342, 11343, 11344, 11345, 11346, 11347, 11348, 11349, 11350, 11351, 11352, 11353,
                11354, 11355, 11356, 11357, 11358, 11359, 11360, 11361, 11362, 11363, 11364, 11365, 11366, 11367});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // accessors used by the separately compiled listener classes
    static SwipeRefreshLayoutBottom access$000(ViewNormalRouteActivity activity) {
        // The swipe layout is private; listeners reach it only through this accessor.
        return activity.Swipe_ListView_AllRoute;
    }

    static InfoNormalRouteSendBean access$100(ViewNormalRouteActivity activity) {
        return activity.infoNormalRouteSendBean;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change the activity's own
     * normalRouteList. The raw type means callers must treat each element as
     * AllRouteItemBean.ResDataBean themselves.
     */
    static ArrayList access$200(ViewNormalRouteActivity activity) {
        return activity.normalRouteList;
    }

    /**
     * showRouteDetailDialog is private, so a separate listener class opens the detail dialog
     * through this method.
     */
    static void access$300(ViewNormalRouteActivity activity, AllRouteItemBean.ResDataBean bean) {
        activity.showRouteDetailDialog(bean);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override//如果必须要VIEW加载出来了之后调用的话，就放在这个方法里面
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    private native void initViews();

    private native void initToolbar();

    private native void loadMonth();

    @Override
    public native void loadNormalRouteList(boolean isRefresh);

    @Override
    public native void listSize0();

    @Override
    public native void loadNormalRouteListSuccess();

    @Override
    public native void loadNormalRouteListFail();

    @Override
    public native void loadMonthSuccess();

    @Override
    public native void loadMonthFail();

    @Override
    public native void getJDRepayBean(JDRepayParamResponseModel.ResData resData);

    @Override
    protected native void onResume();

    @Override
    public native void stopSwipeRefreshing();

    @Override
    public native void startProgressDialog(String msg);

    @Override
    public native void stopProgressDialog();

    @Override
    public native void showToast(String msg);

    @Override
    public native void onStop();

    @Override
    protected native void onPause();

    //获取点击过的运营商,获取点击付款按钮时出现的运营商列表返回的对话框
    private native void getPayChanelName(String SenderName);

    @Override
    public native void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean responseBean);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    private native void showRouteDetailDialog(AllRouteItemBean.ResDataBean AllRouteBean);
}
