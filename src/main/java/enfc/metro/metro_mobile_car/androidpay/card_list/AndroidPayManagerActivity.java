package enfc.metro.metro_mobile_car.androidpay.card_list;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import com.ali.fixHelper;
import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.adpter.DialogCardManagerAdapter;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.PayCard_APM_RecyclerViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration_NoLine;
import enfc.metro.model.DO_APPLY_CANCLETRAFFICCARD;
import enfc.metro.model.DO_DELETE_TRAFFICCARD;
import enfc.metro.model.DO_REFRESH_LIST;
import enfc.metro.model.EventBus_CDTimeEnd;
import enfc.metro.model.HttpModel;
import enfc.metro.model.LoginStatusChanged;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 卡列表页
 */
@NBSInstrumented
public class AndroidPayManagerActivity extends BaseAppCompatActivity implements View.OnClickListener, Contract_CardPayList.View, SwipeRefreshLayout.OnRefreshListener, TraceFieldInterface {

    private Button Btn_APM_Business;
    /**
     * Static so the static dialog helpers can reach it. The nickname OK button calls it without a
     * null check, so it must be set before that button is pressed.
     */
    private static P_CardPayList P_InterF;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MaterialDialog MDialog;
    private CustomProgressDialog progressDialog = null;
    private FloatingItemDecoration_NoLine floatingItemDecoration;

    private Map<Integer, String> mTitleDatas = new HashMap<Integer, String>();
    private PayCard_APM_RecyclerViewAdapter mAdapter;
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> mDatas;
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> NormalCardDatas = new ArrayList<>();
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> UnusedCardDatas = new ArrayList<>();

    //注册由 fixHelper 提供实现的本地方法
    static {
        fixHelper.fixfunc(new int[]{2900, 2901, 2902, 2903, 2904, 2905, 2906, 2907, 2908, 2909, 2910, 2911, 2912, 2913,
                2914, 2915, 2916, 2917, 2918, 2919, 2920, 2921, 2922, 2923, 2924});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessor that returns the private MDialog field of the given activity, so code
     * outside this class can read it.
     */
    static MaterialDialog access$100(AndroidPayManagerActivity activity) {
        return activity.MDialog;
    }

    /**
     * Shows a bottom-anchored menu for one card. It cannot be dismissed by touching outside it.
     * The menu entries depend on the card's status.
     */
    public static void showDialog(final Context context, final PayCard_CardListResponseModel.ResDataBean item) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() runs before setContentView on the window because the AlertDialog installs its own
        // layout when first shown, and that layout would replace the custom one.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_slide_bottom);
        window.setGravity(Gravity.BOTTOM);
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_card_manager);
        Button CancelBtn = (Button) window.findViewById(R.id.dialog_bottom_cancel_Btn);
        CancelBtn.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5051, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onClick(View v);
        });


        //初始化ListView Adapter
        final ListView listView = (ListView) window.findViewById(R.id.List_DialogCardManager);
        // The list starts empty and is filled below. Each fill is followed by notifyDataSetChanged
        // so the ListView sees the new rows.
        final ArrayList<String> DialogListDatas = new ArrayList<>();
        final DialogCardManagerAdapter adapter = new DialogCardManagerAdapter(context, DialogListDatas);
        listView.setAdapter(adapter);

        //按卡状态填充菜单
        if (!JudgeString.judgeStringEmpty(item.getCardStatus())) {
            switch (item.getCardStatus()) {
                case "01":
                    DialogListDatas.add("交易明细");
                    DialogListDatas.add("修改昵称");
                    DialogListDatas.add("解除绑定");
                    adapter.notifyDataSetChanged();
                    break;
                case "10":
                    DialogListDatas.add("交易明细");
                    DialogListDatas.add("修改昵称");
                    DialogListDatas.add("删除");
                    adapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5075, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onItemClick(AdapterView<?> parent, View view, int position, long l);
        });


    }

    /**
     * Shows a centred rename dialog for the card with this ID and opens the keyboard for the name
     * field.
     */
    public static void showChangeNickNameDialog(final Context context, final String cardID) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // An AlertDialog normally blocks the soft keyboard. Clearing this flag lets the EditText
        // receive input.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        window.setContentView(R.layout.dialog_change_nickname);
        final EditText editText = (EditText) window.findViewById(R.id.Dialog_ChangeNickName_Edit_NewNickName);
        ImageButton CloseBtn = (ImageButton) window.findViewById(R.id.Dialog_ChangeNickName_Btn_Close);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{5208, 1});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            @Override
            public native void onClick(View v);
        });
        Button OkBtn = (Button) window.findViewById(R.id.Dialog_ChangeNickName_Btn_OK);
        OkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Spaces are removed before the length check, so a name made only of spaces, such
                // as "   ", is rejected. The name sent keeps its original spaces.
                if (editText.getText().toString().replace(" ", "").trim().length() < 1) {
                    // This cast requires the dialog to have been opened with an Activity context.
                    ShowToast.showToast((Activity) context, "昵称不能为空");
                } else {
                    // The dialog closes before the request is sent, so it stays closed whatever
                    // the request returns.
                    dialog.cancel();
                    AndroidPayManagerActivity.P_InterF.setPayCardNickName(cardID, editText.getText().toString());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    @Override
    public native void showToast(String text);

    @Override
    public native void adapterNotifyChange();

    @Override
    public native void changeBusinessBtnState(Boolean state);

    @Override
    public native void refreshCardList();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    private native void initView();

    private native void addRecViewItem();

    @Override
    public native void onClick(View v);

    @Override
    public native void onPause();

    @Override
    public native void onResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    /**
     * Each handler receives events of its parameter type posted on a bus this activity is
     * registered with.
     */
    @Subscribe
    public native void onEventMainThread(DO_REFRESH_LIST DOREFRESHLIST);

    @Subscribe
    public native void onEventMainThread(EventBus_CDTimeEnd CDtimeEND);

    @Subscribe
    public native void onEventMainThread(DO_DELETE_TRAFFICCARD DO_DT);

    @Subscribe
    public native void onEventMainThread(DO_APPLY_CANCLETRAFFICCARD Do_APPLY);

    @Subscribe
    public native void onEventMainThread(HttpModel HM);


    @Subscribe
    public native void onEventMainThread(LoginStatusChanged loginStatusChanged);

    @Override
    public native void stopProgressDialog();

    @Override
    public native void startProgressDialog();

    @Override
    public native void onRefresh();

    @Override
    public native void stopSwipeRefreshing();

    @Override
    public native void changeCardLayoutView();
}
