package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;
import enfc.metro.toolview.CustomProgressDialog;

import java.text.DecimalFormat;

/**
 * Order detail page. Every method except the constructor and the access helpers is native, so its
 * body exists only after the static block below has run.
 */
@NBSInstrumented
public class SuccessOrderInfoActivity extends BaseAppCompatActivity implements View.OnClickListener, iViewOrderInfo, TraceFieldInterface {
    TextView BuyTicket_ResultTitleMore;
    Button MissSuccessOrderInfo_RefreshBuyBtn;
    Button MissSuccessOrderInfo_ApplyRefundBtn;
    TextView MissSuccessOrderInfo_DeleteOrderBtn;
    TextView MissSuccessOrderInfo_TopOrderAmountTV;
    TextView MissSuccessOrderInfo_TopDiscountAmount;
    TextView MissSuccessOrderInfo_TopActualAmountTV;
    LinearLayout MissSuccessOrderInfo_TopTipLay;
    ImageView MissSuccessOrderInfo_TopTipHelp;
    TextView MissSuccessOrderInfo_STipTv;
    LinearLayout MissSuccessOrderInfo_STipLay;
    TextView MissSuccessOrderInfo_TopTipAirLineTipTv;
    LinearLayout MissSuccessOrderInfo_ActualTopLay;

    LinearLayout MissSuccessOrderInfo_HindLay;
    TextView MissSuccessOrderInfo_ApplyRefundTip;
    LinearLayout MissSuccessOrderInfo_ApplyRefundLay;
    TextView MissSuccessOrderInfo_StatusTv;
    TextView MissSuccessOrderInfo_TakeFailTv;
    TextView MissSuccessOrderInfo_OrderNo;
    TextView MissSuccessOrderInfo_CreateTime;
    TextView MissSuccessOrderInfo_EndTime;
    LinearLayout MissSuccessOrderInfo_TicketTopLay;
    TextView MissSuccessOrderInfo_TicketStation;
    TextView MissSuccessOrderInfo_TicketCounts;
    TextView MissSuccessOrderInfo_Price;
    TextView MissSuccessOrderInfo_DiscountAmount;
    LinearLayout MissSuccessOrderInfo_DiscountTopLay;
    TextView MissSuccessOrderInfo_PayAmount;
    TextView MissSuccessOrderInfo_PayChanel;
    TextView MissSuccessOrderInfo_Counts;
    TextView MissSuccessOrderInfo_StationName;
    LinearLayout MissSuccessOrderInfo_StationLay;
    ImageView MissSuccessOrderInfo_QRCodeImg;
    ImageView MissSuccessOrderInfo_QR_Used;
    TextView MissSuccessOrderInfo_QRCodeTv;
    LinearLayout MissSuccessOrderInfo_QRLay;
    TextView MissSuccessOrderInfo_CheckCounts;
    TextView MissSuccessOrderInfo_CheckDate;
    LinearLayout MissSuccessOrderInfo_CheckLay;

    //充值
    TextView MissSuccessOrderInfo_RechargeCardNo;
    LinearLayout MissSuccessOrderInfo_RechargeTop;
    LinearLayout MissSuccessOrderInfo_CallSeverLay;
    //退款信息
    TextView MissSuccessOrderInfo_RefundCounts;
    TextView MissSuccessOrderInfo_RefundAmount;
    TextView MissSuccessOrderInfo_RefundReason;
    TextView MissSuccessOrderInfo_RefundDate;
    LinearLayout MissSuccessOrderInfo_RefundTipLay;
    LinearLayout MissSuccessOrderInfo_RefundLay;
    ImageView MissSuccessOrderInfo_UnfoldImg;
    LinearLayout MissSuccessOrderInfo_UnfoldImgLay;
    TextView MissSuccessOrderInfo_TotalAmount;

    /**
     * QR image side in pixels. createImage takes a single size, so width and height should stay
     * equal if either changes.
     */
    int QR_WIDTH = 600;
    int QR_HEIGHT = 600;
    //当前展开状态
    private boolean isHind = true;
    PreOrderInfo preOrderInfo;
    private MetroTipDialog MDialog;
    AlertDialog mDialog;
    Miss_TicketTakingResultResponseBean.ResDataBean resultBean;
    private String ISAPI = "0";
    /**
     * Always gives two decimals and at least one integer digit: 12 shows as 12.00 and 0.5 as 0.50.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    MissOrderListResponseBean.ResDataBean queryResponseModel;
    Miss_CancelOrderModel cancelOrderModel;

    HelpWindow mHelpWindow;
    Double actualMoney;
    private PopupWindow popupWindow;

    protected CustomProgressDialog progressDialog = null;

    /**
     * A new listener is built for each activity instance. Its static block runs once, before the
     * first instance, and holds three IDs for its three callbacks.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // registers the native method bodies with the hotfix runtime
        static {
            fixHelper.fixfunc(new int[]{6219, 6220, 6221});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void onCancel(SHARE_MEDIA platform);

        @Override
        public native void onError(SHARE_MEDIA platform, Throwable t);

        @Override
        public native void onResult(SHARE_MEDIA platform);
    };

    // registers the native method bodies with the hotfix runtime
    static {
        // 23 consecutive IDs, matching the 23 native methods declared in this class. Keep the list
        // in step whenever a native method is added or removed.
        fixHelper.fixfunc(new int[]{11370, 11371, 11372, 11373, 11374, 11375, 11376, 11377, 11378, 11379, 11380, 11381,
                11382, 11383, 11384, 11385, 11386, 11387, 11388, 11389, 11390, 11391, 11392});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets cancelOrderModel before any lifecycle method runs, so native code can fill it in
     * without creating it.
     */
    public SuccessOrderInfoActivity() {
        cancelOrderModel = new Miss_CancelOrderModel();
    }

    // accessors used by the native listener classes
    static MetroTipDialog access$000(SuccessOrderInfoActivity activity) {
        return activity.MDialog;
    }

    /**
     * Lets a listener redraw the whole page from the current fields by running InitViewData again.
     */
    static void access$100(SuccessOrderInfoActivity activity) {
        activity.InitViewData();
    }

    /**
     * Hands the activity's single share callback to listeners, so every share started from this
     * page reports to the same instance.
     */
    static UMShareListener access$200(SuccessOrderInfoActivity activity) {
        return activity.umShareListener;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    protected native void onDestroy();

    private native void InitView();

    private native void InitViewData();

    private native void createImage(String content, int size);

    @Override
    public native void SendQueryObject(MissOrderListResponseBean.ResDataBean queryResponseModel);

    @Override
    public native void hind(int type);

    @Override
    public native void checkTicketResult(Miss_TicketTakingResultResponseBean.ResDataBean resultBean);

    private native void dealCheck();

    @Override
    public native void onClick(View v);

    private native void showHelpWindow(View anchor);

    @Override
    public native void startProgressDialog(String str);

    @Override
    public native void stopProgressDialog();

    @Override
    public native void showToast(String msg);

    private native void dealRefund();

    private native void initRefundData(String orderNo);

    private native void showBuySuccessDialog();

    private native void showCheckResultDialog();

    private native void showShareDialog();
}
