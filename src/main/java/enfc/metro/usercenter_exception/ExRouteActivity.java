package enfc.metro.usercenter_exception;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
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

import enfc.metro.adpter.MonthListAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.UnormalRouteSendBean;
import enfc.metro.model._MonthModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.usercenter_all_route.PreNormalRoute;
import enfc.metro.usercenter_all_route.RouteMarketsMessResponseBean;
import enfc.metro.usercenter_all_route.iViewNormalRoute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Lifecycle, click and loading callbacks are native methods; only abc and the static accessors
 * have Java bodies here.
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

    private ArrayList<ExRouteItemBean.ResDataBean> exRouteList = new ArrayList<>();

    private String SelectedMonthID;

    private _MonthModel monthModel = new _MonthModel();

    //月份数据
    private ArrayList<_MonthResponseModel.ResDataBean> monthList = new ArrayList<>();

    private UnormalRouteSendBean unormalRouteSendBean = new UnormalRouteSendBean();

    PreNormalRoute preNormalRoute;

    private ExRouteAdapter adapter;


    private ArrayList<ExCardRouteNumBean> ExCardList = new ArrayList<>();


    View footView;

    private ArrayList<Object> Datas = new ArrayList<>();

    private boolean isFirstIn = true;

    static {
        // Runs once when the class loads, before any of its native methods can be called.
        fixHelper.fixfunc(new int[]{2327, 2328, 2329, 2330, 2331, 2332, 2333, 2334, 2335, 2336, 2337, 2338, 2339, 2340,
                2341, 2342, 2343, 2344, 2345, 2346, 2347, 2348, 2349, 2350});
        // SDK_INT is at least 1 on any device, so this branch never runs and only keeps a
        // reference to Exists0.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessors give other classes in the package read access to private fields.
     */
    static ArrayList access$000(ExRouteActivity activity) {
        return activity.Datas;
    }

    static ArrayList access$100(ExRouteActivity activity) {
        return activity.exRouteList;
    }

    static void access$200(ExRouteActivity activity) {
        activity.dismissPopupWindow();
    }

    static String access$300(ExRouteActivity activity) {
        return activity.SelectedMonthID;
    }

    /**
     * Sets the selected month id and returns the value just stored.
     */
    static String access$302(ExRouteActivity activity, String monthId) {
        activity.SelectedMonthID = monthId;
        return monthId;
    }

    static ArrayList access$400(ExRouteActivity activity) {
        return activity.monthList;
    }

    static TextView access$500(ExRouteActivity activity) {
        return activity.exroute_change_monthTv;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    protected native void onResume();

    @Override
    public native void onStop();

    @Override
    protected native void onDestroy();

    @Override
    public native void onClick(View v);

    private native void initViews();


    @Override
    public native void listSize0();

    @Override
    public native void startProgressDialog(String message);

    @Override
    public native void stopProgressDialog();

    @Override
    public native void stopSwipeRefreshing();

    @Override
    public native void showToast(String toast);


    @Override
    public native void loadNormalRouteListSuccess();

    @Override
    public native void loadNormalRouteListFail(int type);

    @Override
    public native void loadMonthSuccess();

    @Override
    public native void loadMonthFail();

    // Counts the routes of each card number and appends one bean per card to newList
    public static void abc(ArrayList<ExRouteItemBean.ResDataBean> origList, ArrayList<ExCardRouteNumBean> newList){
        // HashMap gives no ordering, so the appended beans do not follow origList order. newList
        // is appended to, not cleared, so repeated calls add duplicate cards. An empty origList
        // adds nothing. Example: cards A, B, A give A with "2" and B with "1".
        Map<String, Integer> aMap = new HashMap<String, Integer>();
        for( ExRouteItemBean.ResDataBean temp : origList){
            String cardNum = temp.getCardNum();
            if (aMap.containsKey(cardNum)){
                // The key is present, so unboxing cannot meet a null here.
                int num = aMap.get(cardNum);
                aMap.put(cardNum, num + 1);
            }else {
                aMap.put(cardNum, 1);
            }
        }
        System.out.println(aMap);
        Iterator<Map.Entry<String, Integer>> iter = aMap.entrySet().iterator();
        while (iter.hasNext()){
            ExCardRouteNumBean exBean = new ExCardRouteNumBean();
            Map.Entry entry = iter.next();
            exBean.setExRouteNum(entry.getValue().toString());
            // A null card number is counted under a null key, and toString on that key throws.
            exBean.setCardNum(entry.getKey().toString());
            newList.add(exBean);
        }
    }
    @Override
    public native void loadNormalRouteList(boolean dialog);

    private native void loadMonth();

    @Override
    public native void getRouteMarketMessResBean(RouteMarketsMessResponseBean.ResponseDataBean bean);

    @Override
    public native void getJDRepayBean(JDRepayParamResponseModel.ResData bean);

    //显示
    private native void showPopupWindow_Month();

    //消失
    private native void dismissPopupWindow();



}
