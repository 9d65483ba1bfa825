/*
 * Drives the abnormal-trip screen through the PreNormalRoute presenter: loadMonth asks for the
 * months, loadMonthSuccess picks the first and calls loadNormalRouteList, and
 * loadNormalRouteListSuccess turns the filled exRouteList into the mixed Datas list drawn by
 * ExRouteAdapter. The presenter is handed the lists to fill and answers through the
 * iViewNormalRoute methods, and its event bus is registered only from onStart to onStop.
 * SelectedMonthID is the state that the month popup, the request bean and onResume all share.
 */
package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.adpter.MonthListAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.customer_zhichi.ZhichiUtil;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.WindowManagers;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_all_route.PreNormalRoute;
import enfc.metro.usercenter_all_route.RouteMarketsMessResponseBean;
import enfc.metro.usercenter_all_route.iViewNormalRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 异常行程: the user's trips whose entry or exit is missing, a month at a time (the month on top opens
 * the list of months), grouped by card; a trip opens its supplement (ViewExRouteDeal). The service
 * buttons open the customer-service chat.
 */
@NBSInstrumented
public class ExRouteActivity extends BaseAppCompatActivity implements View.OnClickListener, iViewNormalRoute,TraceFieldInterface  {


    private RelativeLayout noRecordLay;

    //空页面
    private ImageView noRecordNull_Img;

    private TextView noRecordTv;


    //按月查询
    private LinearLayout exroute_change_month_Layout;
    private TextView exroute_change_monthTv;
    private PopupWindow popupWindow;
    private ListView MonthList;

    private ListView recyclerView;
    private Button exRoute_callService;

    private Button exroute_callservice;

    MonthListAdapter monthAdapter;

    private CustomProgressDialog progressDialog;

    ExCardRouteNumAdapter exAdapter;

    MyApplication application;

    /**
     * Handed to the presenter in loadNormalRouteList; it holds the raw, ungrouped reply that
     * loadNormalRouteListSuccess reads.
     */
    private ArrayList<ExRouteItemBean.ResDataBean> exRouteList = new ArrayList<>();

    /**
     * Null until a month list has loaded; onResume uses that to decide whether to ask for months
     * again.
     */
    private String SelectedMonthID;

    private _MonthModel monthModel = new _MonthModel();

    //月份数据
    private ArrayList<_MonthResponseModel.ResDataBean> monthList = new ArrayList<>();

    /**
     * Reused for every trip request; only its month is set before each call.
     */
    private UnormalRouteSendBean unormalRouteSendBean = new UnormalRouteSendBean();

    PreNormalRoute preNormalRoute;

    private ExRouteAdapter adapter;


    /**
     * One bean per card number, rebuilt by abc each time trips arrive.
     */
    private ArrayList<ExCardRouteNumBean> ExCardList = new ArrayList<>();


    View footView;

    /**
     * The same list instance ExRouteAdapter holds, so changing it and calling notifyDataSetChanged
     * is enough to redraw; each card header is followed by that card's trips.
     */
    private ArrayList<Object> Datas = new ArrayList<>();

    private boolean isFirstIn = true;

    static {
        fixHelper.fixfunc(new int[]{2327, 2328, 2329, 2330, 2331, 2332, 2333, 2334, 2335, 2336, 2337, 2338, 2339, 2340,
                2341, 2342, 2343, 2344, 2345, 2346, 2347, 2348, 2349, 2350});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the separate listener classes reach this activity's private
     * state: the trip rows, the popup, the selected month and its label.
     */
    static ArrayList getDatas(ExRouteActivity activity) {
        return activity.Datas;
    }

    static ArrayList getExRouteList(ExRouteActivity activity) {
        return activity.exRouteList;
    }

    static void dismissPopupWindow(ExRouteActivity activity) {
        activity.dismissPopupWindow();
    }

    static String getSelectedMonthID(ExRouteActivity activity) {
        return activity.SelectedMonthID;
    }

    /**
     * Returns the month it has just stored.
     */
    static String setSelectedMonthID(ExRouteActivity activity, String monthId) {
        activity.SelectedMonthID = monthId;
        return monthId;
    }

    static ArrayList getMonthList(ExRouteActivity activity) {
        return activity.monthList;
    }

    static TextView getExroute_change_monthTv(ExRouteActivity activity) {
        return activity.exroute_change_monthTv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exroute);
        application = (MyApplication) getApplicationContext();
        preNormalRoute = new PreNormalRoute(application, this);
        initViews();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    /** Replies reach the screen while it is shown (onStop lets them go). */
    @Override
    public void onStart() {
        super.onStart();
        preNormalRoute.RegisterEventBus();
    }

    /** First the months, the newest shown; back from a trip's supplement, the month again. */
    @Override
    protected void onResume() {
        super.onResume();
        // Months are also asked for again when none was ever selected, e.g. after the first month
        // request failed or came back empty.
        if (isFirstIn || SelectedMonthID == null) {
            isFirstIn = false;
            loadMonth();
        } else {
            loadNormalRouteList(true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        preNormalRoute.unRegisterEventBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the month popup so its window does not outlive the activity.
        dismissPopupWindow();
        preNormalRoute.unRegisterEventBus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exroute_change_month_Layout:
                // The popup needs months to list; before they have loaded, a tap on the month does
                // nothing.
                if (!monthList.isEmpty()) {
                    showPopupWindow_Month();
                }
                break;
            // Both the top button and the button in the list footer open the same chat.
            case R.id.exRoute_callService:
            case R.id.exroute_callservice:
                ZhichiUtil.openCustomer(this);
                break;
        }
    }

    /** The month, the list of each card's abnormal trips (the service button below it), the empty page. */
    private void initViews() {
        initToolbar((Toolbar) find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "异常行程", true);
        noRecordLay = find(R.id.noRecordLay);
        noRecordNull_Img = find(R.id.noRecordNull_Img);
        noRecordTv = find(R.id.noRecordTv);
        exRoute_callService = find(R.id.exRoute_callService);
        exRoute_callService.setOnClickListener(this);
        exroute_change_month_Layout = find(R.id.exroute_change_month_Layout);
        exroute_change_month_Layout.setOnClickListener(this);
        exroute_change_monthTv = find(R.id.exroute_change_monthTv);
        recyclerView = find(R.id.recyclerView);
        // Inflated against the list so it gets that list's layout params, but attached only by
        // addFooterView below.
        footView = getLayoutInflater().inflate(R.layout.exroute_footer, recyclerView, false);
        exroute_callservice = (Button) footView.findViewById(R.id.exroute_callservice);
        exroute_callservice.setOnClickListener(this);
        // Added before setAdapter and not selectable, so item clicks only report positions inside
        // Datas, and a position is also its index there.
        recyclerView.addFooterView(footView, null, false);
        adapter = new ExRouteAdapter(this, Datas);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(new ExRouteActivity$2(this));
        monthAdapter = new MonthListAdapter(this, monthList, WindowManagers.WindowMessage(this).windowHeight, 0);
    }


    /** No abnormal trip: the empty page. */
    @Override
    public void listSize0() {
        // Clearing Datas keeps the previous month's rows from showing if the list is made visible
        // again.
        Datas.clear();
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.GONE);
        noRecordLay.setVisibility(View.VISIBLE);
    }

    @Override
    public void startProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show(message);
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** Only the trip list pages (this screen asks a month at once). */
    @Override
    public void stopSwipeRefreshing() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String toast) {
        ShowToast.showToast(this, toast);
    }


    /** The month's abnormal trips came: each card with its count, then its trips. */
    @Override
    public void loadNormalRouteListSuccess() {
        stopProgressDialog();
        // The presenter fills exRouteList in place, so an empty list after success means the month
        // has no abnormal trip.
        if (exRouteList.isEmpty()) {
            listSize0();
            return;
        }
        ExCardList.clear();
        abc(exRouteList, ExCardList);
        // Example: trips t1, t2, t3 on cards A, B, A give headers A (2) and B (1), and Datas
        // becomes A, t1, t3, B, t2; trips keep their reply order within a card.
        Datas.clear();
        for (ExCardRouteNumBean card : ExCardList) {
            Datas.add(card);
            for (ExRouteItemBean.ResDataBean route : exRouteList) {
                if (card.getCardNum().equals(route.getCardNum())) {
                    Datas.add(route);
                }
            }
        }
        adapter.notifyDataSetChanged();
        noRecordLay.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadNormalRouteListFail(int type) {
        stopProgressDialog();
        // While exRouteList still holds trips, Datas is left as it was; otherwise the empty page
        // replaces it.
        if (exRouteList.isEmpty()) {
            listSize0();
        }
    }

    /** The months with abnormal trips came: the newest is shown. */
    @Override
    public void loadMonthSuccess() {
        stopProgressDialog();
        if (monthList.isEmpty()) {
            listSize0();
            return;
        }
        // The first month in the reply becomes the one shown and requested.
        SelectedMonthID = monthList.get(0).getLineId();
        exroute_change_monthTv.setText(SelectedMonthID);
        loadNormalRouteList(true);
    }

    @Override
    public void loadMonthFail() {
        stopProgressDialog();
        // Without months there is nothing to pick, so the empty page is shown.
        listSize0();
    }

    // Counts the routes of each card number and appends one bean per card to newList
    public static void abc(ArrayList<ExRouteItemBean.ResDataBean> origList, ArrayList<ExCardRouteNumBean> newList){
        Map<String, Integer> aMap = new HashMap<String, Integer>();
        // Each trip adds one to its card's count, e.g. cards A, B, A give {A=2, B=1}.
        for( ExRouteItemBean.ResDataBean temp : origList){
            String cardNum = temp.getCardNum();
            if (aMap.containsKey(cardNum)){
                int num = aMap.get(cardNum);
                aMap.put(cardNum, num + 1);
            }else {
                aMap.put(cardNum, 1);
            }
        }
        System.out.println(aMap);
        // HashMap iteration decides the order of the beans, so it need not follow the order of
        // cards in origList; newList is only appended to, which is why the caller clears it first.
        Iterator<Map.Entry<String, Integer>> iter = aMap.entrySet().iterator();
        while (iter.hasNext()){
            ExCardRouteNumBean exBean = new ExCardRouteNumBean();
            Map.Entry entry = iter.next();
            // The count is stored as text, e.g. 2 becomes "2".
            exBean.setExRouteNum(entry.getValue().toString());
            exBean.setCardNum(entry.getKey().toString());
            newList.add(exBean);
        }
    }
    /** The abnormal trips of the month shown. */
    @Override
    public void loadNormalRouteList(boolean dialog) {
        if (dialog) {
            startProgressDialog("加载中...");
        }
        // Cleared before the request because the presenter writes its reply into this same list.
        exRouteList.clear();
        // Sends the selected month, so SelectedMonthID must already be set when this is called.
        unormalRouteSendBean.setMonthID(SelectedMonthID);
        preNormalRoute.UnormalRoute(unormalRouteSendBean, exRouteList);
    }

    /** The months with trips (type 02). */
    private void loadMonth() {
        startProgressDialog("加载中...");
        monthList.clear();
        monthModel.setMonthListType("02");
        // The reply lands in monthList, which loadMonthSuccess then reads.
        preNormalRoute.MonthList(monthModel, monthList);
    }

    /** This screen asks for no campaign. */
    @Override
    public void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean bean) {
    }

    /** This screen repays nothing. */
    @Override
    public void getJDRepayBean(JDRepayParamResponseModel.ResData bean) {
    }

    //显示
    private void showPopupWindow_Month() {
        View view = getLayoutInflater().inflate(R.layout.pop_exroute_month, null);
        // A tap on the popup's backdrop closes it.
        view.setOnClickListener(new ExRouteActivity$1(this));
        MonthList = (ListView) view.findViewById(R.id.MonthList);
        MonthList.setAdapter(monthAdapter);
        MonthList.setOnItemClickListener(new ExRouteActivity$3(this));
        // A new full-screen, focusable popup is built on every opening and replaces the field, so
        // dismissPopupWindow only reaches the latest one.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAsDropDown(exroute_change_month_Layout);
    }

    //消失
    private void dismissPopupWindow() {
        // Null before the first opening; the isShowing check skips a popup that is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }



}
