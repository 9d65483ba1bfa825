package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.SwipeRefreshLayoutBottom;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_exception.ExRouteActivity;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;

/**
 * 行程记录: the user's trips, newest first, a page at a time (pull the list up past its end for the
 * next), the count of abnormal trips on the button that opens them, and a trip's detail on a tap.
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
     * listener classes can read them directly. Making one private needs a new static accessor.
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
    static SwipeRefreshLayoutBottom getSwipe_ListView_AllRoute(ViewNormalRouteActivity activity) {
        // The swipe layout is private; listeners reach it only through this accessor.
        return activity.Swipe_ListView_AllRoute;
    }

    static InfoNormalRouteSendBean getInfoNormalRouteSendBean(ViewNormalRouteActivity activity) {
        return activity.infoNormalRouteSendBean;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change the activity's own
     * normalRouteList. The raw type means callers must treat each element as
     * AllRouteItemBean.ResDataBean themselves.
     */
    static ArrayList getNormalRouteList(ViewNormalRouteActivity activity) {
        return activity.normalRouteList;
    }

    /**
     * showRouteDetailDialog is private, so a separate listener class opens the detail dialog
     * through this method.
     */
    static void showRouteDetailDialog(ViewNormalRouteActivity activity, AllRouteItemBean.ResDataBean bean) {
        activity.showRouteDetailDialog(bean);
    }

    /** Request code of the abnormal trips, which may change the list (a trip made up). */
    private static final int REQUEST_EX_ROUTE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_route);
        application = (MyApplication) getApplicationContext();
        preNormalRoute = new PreNormalRoute(application, this);
        initToolbar();
        initViews();
        loadNormalRouteList(true);
        loadMonth();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override//如果必须要VIEW加载出来了之后调用的话，就放在这个方法里面
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /** Replies reach the screen while it is shown (onStop lets them go). */
    @Override
    public void onStart() {
        super.onStart();
        preNormalRoute.RegisterEventBus();
    }

    private void initViews() {
        recyclerView = find(R.id.recyclerView);
        recyclerView.setOnItemClickListener(new ViewNormalRouteActivity$3(this));
        Swipe_ListView_AllRoute = find(R.id.Swipe_ListView_AllRoute);
        Swipe_ListView_AllRoute.setOnRefreshListener(new ViewNormalRouteActivity$2(this));
        noRecordTv = find(R.id.noRecordTv);
        noRecordTv.setOnClickListener(new ViewNormalRouteActivity$7(this));
        AllRoute_EXBtn = find(R.id.AllRoute_EXBtn);
        AllRoute_EXBtn.setOnClickListener(this);
        AllRoute_EX_Num = find(R.id.AllRoute_EX_Num);
        AllRoute_EX_Num_Red = find(R.id.AllRoute_EX_Num_Red);
    }

    private void initToolbar() {
        Toolbar toolbar = find(R.id.toolbar);
        initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, "行程记录", false);
        toolbar.setNavigationOnClickListener(new ViewNormalRouteActivity$1(this));
    }

    /** The months with abnormal trips (type 02); a user who has some is offered the channels' campaigns. */
    private void loadMonth() {
        monthList.clear();
        monthModel.setMonthListType("02");
        preNormalRoute.MonthList(monthModel, monthList);
    }

    /**
     * The next page of trips; isRefresh starts the list again from its first page (a new adapter,
     * as rows are kept by position) and counts the abnormal trips again.
     */
    @Override
    public void loadNormalRouteList(boolean isRefresh) {
        if (isRefresh) {
            normalRouteList.clear();
            unormalRouteList.clear();
            adapter = new AllRouteAdapter(this, normalRouteList);
            recyclerView.setAdapter(adapter);
            infoNormalRouteSendBean.setOffset(0);
            infoNormalRouteSendBean.setMore(true);
            startProgressDialog("加载中...");
            preNormalRoute.UnormalRoute(unormalRouteSendBean, unormalRouteList);
        }
        preNormalRoute.NormalRoute(infoNormalRouteSendBean, normalRouteList);
    }

    /** The abnormal trips came back rejected and none is known. */
    @Override
    public void listSize0() {
        AllRoute_EX_Num.setText("0");
        AllRoute_EX_Num_Red.setVisibility(View.GONE);
    }

    /** The first page or the abnormal trips came: the list, its count of abnormal trips. */
    @Override
    public void loadNormalRouteListSuccess() {
        stopProgressDialog();
        adapter.notifyDataSetChanged();
        noRecordTv.setVisibility(normalRouteList.isEmpty() ? View.VISIBLE : View.GONE);
        AllRoute_EX_Num.setText(String.valueOf(unormalRouteList.size()));
        AllRoute_EX_Num_Red.setVisibility(unormalRouteList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadNormalRouteListFail(int errOrNull) {
        stopProgressDialog();
        Swipe_ListView_AllRoute.setRefreshing(false);
        noRecordTv.setVisibility(normalRouteList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMonthSuccess() {
        isRecieveMonth = !monthList.isEmpty();
    }

    @Override
    public void loadMonthFail() {
        isRecieveMonth = false;
    }

    /**
     * The order that repays the trip through JD Pay: JD's payment SDK takes it from here, and it is
     * not in this app, so the order stays unpaid.
     */
    @Override
    public void getJDRepayBean(JDRepayParamResponseModel.ResData resData) {
        stopProgressDialog();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        showToast("未安装京东支付，订单" + resData.getOrderId() + "未支付");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /** A further page came (or none): the list grows by it. */
    @Override
    public void stopSwipeRefreshing() {
        Swipe_ListView_AllRoute.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void startProgressDialog(String msg) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show(msg);
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    @Override
    public void onStop() {
        super.onStop();
        preNormalRoute.unRegisterEventBus();
        preNormalRoute.stopSendRouteMarketMess();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //获取点击过的运营商,获取点击付款按钮时出现的运营商列表返回的对话框
    /** The name, reward name and logo of the pay channel SenderName (its code, as AllRouteAdapter reads them). */
    private void getPayChanelName(String SenderName) {
        SaleName = "";
        LogoR = R.drawable.pic_jdlogo;
        switch (SenderName == null ? "" : SenderName) {
            case "00":
                ChanelName = "银联";
                break;
            case "01":
                ChanelName = "京东";
                break;
            case "02":
                ChanelName = "支付宝";
                LogoR = R.drawable.pic_zfblogo;
                break;
            case "03":
                ChanelName = "微信";
                LogoR = R.drawable.pic_wxlogo;
                break;
            case "04":
                ChanelName = "中国工商银行";
                LogoR = R.drawable.pic_icbclogo;
                break;
            case "99":
                ChanelName = "银联ODA";
                break;
            default:
                ChanelName = "";
                return;
        }
        SaleName = ChanelName + "奖励金";
    }

    /** The pay channel's campaign: its picture in the trip's detail, opening its page. */
    @Override
    public void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean responseBean) {
        if (PopExRouteDetail_advertising == null || JudgeString.judgeStringEmpty(responseBean.getPicUrl())) {
            return;
        }
        PopExRouteDetail_advertising.setVisibility(View.VISIBLE);
        Glide.with(this).load(responseBean.getPicUrl()).into(PopExRouteDetail_advertising);
        PopExRouteDetail_advertising.setOnClickListener(new ViewNormalRouteActivity$8(this, responseBean));
    }

    /** Back from the abnormal trips: one may have been made up. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EX_ROUTE) {
            loadNormalRouteList(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.AllRoute_EXBtn) {
            startActivityForResult(new Intent(this, ExRouteActivity.class), REQUEST_EX_ROUTE);
        }
    }

    /**
     * A trip's detail: its stations, times, fare, what was paid and through which channel (with the
     * channel's campaign, asked of the marketing server); a failed payment can be made again.
     */
    private void showRouteDetailDialog(AllRouteItemBean.ResDataBean AllRouteBean) {
        View view = getLayoutInflater().inflate(R.layout.dialog_route_detail, null);
        ((TextView) view.findViewById(R.id.PopExRouteDetail_Station)).setText(
                text(AllRouteBean.getStartStation()) + " → " + text(AllRouteBean.getEndStation()));
        ((TextView) view.findViewById(R.id.PopExRouteDetail_Time)).setText(
                JudgeString.FormageDate(AllRouteBean.getInDate()) + " " + text(AllRouteBean.getInTime())
                        + " / " + JudgeString.FormageDate(AllRouteBean.getOutDate()) + " " + text(AllRouteBean.getOutTime()));
        ((TextView) view.findViewById(R.id.PopExRouteDetail_Amount)).setText("乘车金额 ￥" + text(AllRouteBean.getTranAmount())
                + "\t实付 ￥" + text(AllRouteBean.getActualPrice()));
        getPayChanelName(AllRouteBean.getPayChannel());
        TextView channel = view.findViewById(R.id.PopExRouteDetail_Channel);
        channel.setText(ChanelName + (JudgeString.judgeStringEmpty(AllRouteBean.getCheapAmount()) ? ""
                : "\t" + SaleName + " ￥" + AllRouteBean.getCheapAmount()));
        channel.setCompoundDrawablesWithIntrinsicBounds(LogoR, 0, 0, 0);
        PopExRouteDetail_advertising = view.findViewById(R.id.PopExRouteDetail_advertising);
        View repay = view.findViewById(R.id.PopExRouteDetail_Repay);
        boolean failed = "3".equals(AllRouteBean.getPaymentStatus()) || "4".equals(AllRouteBean.getPaymentStatus());
        repay.setVisibility(failed ? View.VISIBLE : View.GONE);
        repay.setOnClickListener(new ViewNormalRouteActivity$6(this, AllRouteBean));
        view.findViewById(R.id.PopExRouteDetail_Close).setOnClickListener(new ViewNormalRouteActivity$4(this));
        view.findViewById(R.id.PopExRouteDetail_OK).setOnClickListener(new ViewNormalRouteActivity$5(this));
        mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.show();
        if (!JudgeString.judgeStringEmpty(ChanelName)) {
            preNormalRoute.RouteMarketMess(ChanelName, isRecieveMonth);
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
