/*
 * Shows one metro order passed in by intent and acts on it through PreOrderInfo. onCreate reads
 * the order, then either draws it at once or, when ISAPI is "1", asks for its details and shows a
 * buy-success dialog; InitViewData lays the page out by order type and status and runs again
 * whenever SendQueryObject delivers a fresh order. For status 001 a ticket-taking result query
 * runs from onStart to onStop, and its result comes back through checkTicketResult, which shows a
 * dialog and requests details. Refund, delete, re-issue and service-line actions go through
 * MetroTipDialog prompts whose buttons are the SuccessOrderInfoActivity$n listeners, and replies
 * end in hind, which refreshes on 0 and closes on any other value.
 */
package enfc.metro.miss.orderinfodeal;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import enfc.metro.R;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.qr_code.util.HelpWindow;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.model.Miss_PayQueryModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;
import enfc.metro.net.Logger;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.text.DecimalFormat;

/**
 * Order detail page: the order a list hands over (extras ISAPI, ResultInfo), its take-ticket code
 * while the tickets wait at the ticket machine (the page waits for the machine's result meanwhile),
 * refund, re-issue after a failed take, delete, share and the service line.
 */
@NBSInstrumented
public class SuccessOrderInfoActivity extends BaseAppCompatActivity implements View.OnClickListener, iViewOrderInfo, TraceFieldInterface {
    /**
     * Each view field is assigned in InitView, and InitViewData, initRefundData and onClick assume
     * that has already happened.
     */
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

    /**
     * The folded part of the order details, whose visibility follows isHind.
     */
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
    /**
     * Arrow turned 0 degrees while the details are folded and 180 degrees while they are open.
     */
    ImageView MissSuccessOrderInfo_UnfoldImg;
    LinearLayout MissSuccessOrderInfo_UnfoldImgLay;
    TextView MissSuccessOrderInfo_TotalAmount;

    /**
     * Side in pixels of the square QR bitmap; createImage receives it as the size for both width
     * and height.
     */
    int QR_WIDTH = 600;
    int QR_HEIGHT = 600;
    //当前展开状态
    private boolean isHind = true;
    /**
     * Presenter created in onCreate; every request and the result query go through it, and
     * onDestroy stops the query and unregisters its event bus.
     */
    PreOrderInfo preOrderInfo;
    /**
     * The current confirm prompt for refund, delete, re-issue or call. Each prompt overwrites it,
     * and the listener classes read it through getMDialog at click time.
     */
    private MetroTipDialog MDialog;
    /**
     * The current AlertDialog: buy success, ticket-taking result or share. Each show method
     * overwrites it, and the listeners dismiss whichever dialog it holds when they are clicked.
     */
    AlertDialog mDialog;
    /**
     * Last ticket-machine result, set by checkTicketResult and read by showCheckResultDialog.
     */
    Miss_TicketTakingResultResponseBean.ResDataBean resultBean;
    /**
     * Replaced in onCreate by the intent extra, which may be null; only "1" selects the
     * detail-request path.
     */
    private String ISAPI = "0";
    /**
     * Formats with at least one integer digit and exactly two decimals, rounding half-even: 7.5
     * becomes 7.50 and 0.456 becomes 0.46.
     */
    DecimalFormat df = new DecimalFormat("######0.00");
    /**
     * The order being shown. onCreate takes it from the intent, SendQueryObject replaces it, and
     * the listeners read its order number at click time.
     */
    MissOrderListResponseBean.ResDataBean queryResponseModel;
    /**
     * Carries the order number for the ticket-taking result query and for delete; it is set once
     * in onCreate and not changed afterwards.
     */
    Miss_CancelOrderModel cancelOrderModel;

    /**
     * Created on the first help click, reused after that, and recycled in onDestroy if it exists.
     */
    HelpWindow mHelpWindow;
    /**
     * Order amount minus discount as last computed by InitViewData; dealRefund prints it in the
     * refund prompt.
     */
    Double actualMoney;
    private PopupWindow popupWindow;

    /**
     * Created on the first startProgressDialog call and then reused, so one dialog serves every
     * request message.
     */
    protected CustomProgressDialog progressDialog = null;

    /**
     * The three share handlers pass this to every share, and each outcome only shows a toast.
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
        public void onCancel(SHARE_MEDIA platform) {
            showToast("分享已取消");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            showToast("分享失败");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            showToast("分享成功");
        }
    };

    // registers the native method bodies with the hotfix runtime
    static {
        // 23 consecutive IDs, one for each of the page's own methods the protector bound.
        fixHelper.fixfunc(new int[]{11370, 11371, 11372, 11373, 11374, 11375, 11376, 11377, 11378, 11379, 11380, 11381,
                11382, 11383, 11384, 11385, 11386, 11387, 11388, 11389, 11390, 11391, 11392});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets cancelOrderModel before any lifecycle method runs, so onCreate can fill it in
     * without creating it.
     */
    public SuccessOrderInfoActivity() {
        cancelOrderModel = new Miss_CancelOrderModel();
    }

    // accessors used by the listener classes
    static MetroTipDialog getMDialog(SuccessOrderInfoActivity activity) {
        return activity.MDialog;
    }

    /**
     * Lets SuccessOrderInfoActivity$9 redraw through the private InitViewData.
     */
    static void InitViewData(SuccessOrderInfoActivity activity) {
        activity.InitViewData();
    }

    static UMShareListener getUmShareListener(SuccessOrderInfoActivity activity) {
        return activity.umShareListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_success_orderinfo);
        // Views are looked up and their listeners set before anything reads or writes them.
        InitView();
        // Created before the hind(0) below, which sends its request through it.
        preOrderInfo = new PreOrderInfo(this);
        // A missing extra gives null, which fails the "1" test and falls through to the direct
        // draw.
        ISAPI = getIntent().getStringExtra("ISAPI");
        // ResultInfo must be present, because its order number is read on the next line.
        queryResponseModel = (MissOrderListResponseBean.ResDataBean) getIntent().getSerializableExtra("ResultInfo");
        cancelOrderModel.setTransOrderNo(queryResponseModel.getTransOrderNo());
        // Only on this path do the views keep their layout defaults until InitViewData next runs.
        if ("1".equals(ISAPI)) {
            // just paid: the order as the server now has it, with a word that the ticket is bought
            hind(0);
            showBuySuccessDialog();
        } else {
            InitViewData();
        }
    }

    /** While the page shows an order waiting at the ticket machine, it waits for the machine's result. */
    @Override
    public void onStart() {
        super.onStart();
        // Uses the status as it stands now; on the ISAPI path this is still the list's status
        // until SendQueryObject replaces the order.
        if ("001".equals(queryResponseModel.getTransStatus())) {
            preOrderInfo.Miss_TicketTakingResult(cancelOrderModel);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so the query runs only while the page is visible and restarts on
        // return if the order is still 001.
        preOrderInfo.stopMissTicketTakingResult();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onDestroy() {
        // The query is stopped and the event bus unregistered before super.onDestroy, and the
        // progress dialog is closed so it does not outlive the window.
        preOrderInfo.stopMissTicketTakingResult();
        preOrderInfo.unRegisterEventBus();
        stopProgressDialog();
        // Only present if help was opened at least once.
        if (mHelpWindow != null) {
            mHelpWindow.recycle();
        }
        super.onDestroy();
    }

    private void InitView() {
        BuyTicket_ResultTitleMore = find(R.id.BuyTicket_ResultTitleMore);
        MissSuccessOrderInfo_RefreshBuyBtn = find(R.id.MissSuccessOrderInfo_RefreshBuyBtn);
        MissSuccessOrderInfo_ApplyRefundBtn = find(R.id.MissSuccessOrderInfo_ApplyRefundBtn);
        MissSuccessOrderInfo_DeleteOrderBtn = find(R.id.MissSuccessOrderInfo_DeleteOrderBtn);
        MissSuccessOrderInfo_TopOrderAmountTV = find(R.id.MissSuccessOrderInfo_TopOrderAmountTV);
        MissSuccessOrderInfo_TopDiscountAmount = find(R.id.MissSuccessOrderInfo_TopDiscountAmount);
        MissSuccessOrderInfo_TopActualAmountTV = find(R.id.MissSuccessOrderInfo_TopActualAmountTV);
        MissSuccessOrderInfo_TopTipLay = find(R.id.MissSuccessOrderInfo_TopTipLay);
        MissSuccessOrderInfo_TopTipHelp = find(R.id.MissSuccessOrderInfo_TopTipHelp);
        MissSuccessOrderInfo_STipTv = find(R.id.MissSuccessOrderInfo_STipTv);
        MissSuccessOrderInfo_STipLay = find(R.id.MissSuccessOrderInfo_STipLay);
        MissSuccessOrderInfo_TopTipAirLineTipTv = find(R.id.MissSuccessOrderInfo_TopTipAirLineTipTv);
        MissSuccessOrderInfo_ActualTopLay = find(R.id.MissSuccessOrderInfo_ActualTopLay);
        MissSuccessOrderInfo_HindLay = find(R.id.MissSuccessOrderInfo_HindLay);
        MissSuccessOrderInfo_ApplyRefundTip = find(R.id.MissSuccessOrderInfo_ApplyRefundTip);
        MissSuccessOrderInfo_ApplyRefundLay = find(R.id.MissSuccessOrderInfo_ApplyRefundLay);
        MissSuccessOrderInfo_StatusTv = find(R.id.MissSuccessOrderInfo_StatusTv);
        MissSuccessOrderInfo_TakeFailTv = find(R.id.MissSuccessOrderInfo_TakeFailTv);
        MissSuccessOrderInfo_OrderNo = find(R.id.MissSuccessOrderInfo_OrderNo);
        MissSuccessOrderInfo_CreateTime = find(R.id.MissSuccessOrderInfo_CreateTime);
        MissSuccessOrderInfo_EndTime = find(R.id.MissSuccessOrderInfo_EndTime);
        MissSuccessOrderInfo_TicketTopLay = find(R.id.MissSuccessOrderInfo_TicketTopLay);
        MissSuccessOrderInfo_TicketStation = find(R.id.MissSuccessOrderInfo_TicketStation);
        MissSuccessOrderInfo_TicketCounts = find(R.id.MissSuccessOrderInfo_TicketCounts);
        MissSuccessOrderInfo_Price = find(R.id.MissSuccessOrderInfo_Price);
        MissSuccessOrderInfo_DiscountAmount = find(R.id.MissSuccessOrderInfo_DiscountAmount);
        MissSuccessOrderInfo_DiscountTopLay = find(R.id.MissSuccessOrderInfo_DiscountTopLay);
        MissSuccessOrderInfo_PayAmount = find(R.id.MissSuccessOrderInfo_PayAmount);
        MissSuccessOrderInfo_PayChanel = find(R.id.MissSuccessOrderInfo_PayChanel);
        MissSuccessOrderInfo_Counts = find(R.id.MissSuccessOrderInfo_Counts);
        MissSuccessOrderInfo_StationName = find(R.id.MissSuccessOrderInfo_StationName);
        MissSuccessOrderInfo_StationLay = find(R.id.MissSuccessOrderInfo_StationLay);
        MissSuccessOrderInfo_QRCodeImg = find(R.id.MissSuccessOrderInfo_QRCodeImg);
        MissSuccessOrderInfo_QR_Used = find(R.id.MissSuccessOrderInfo_QR_Used);
        MissSuccessOrderInfo_QRCodeTv = find(R.id.MissSuccessOrderInfo_QRCodeTv);
        MissSuccessOrderInfo_QRLay = find(R.id.MissSuccessOrderInfo_QRLay);
        MissSuccessOrderInfo_CheckCounts = find(R.id.MissSuccessOrderInfo_CheckCounts);
        MissSuccessOrderInfo_CheckDate = find(R.id.MissSuccessOrderInfo_CheckDate);
        MissSuccessOrderInfo_CheckLay = find(R.id.MissSuccessOrderInfo_CheckLay);
        MissSuccessOrderInfo_RechargeCardNo = find(R.id.MissSuccessOrderInfo_RechargeCardNo);
        MissSuccessOrderInfo_RechargeTop = find(R.id.MissSuccessOrderInfo_RechargeTop);
        MissSuccessOrderInfo_CallSeverLay = find(R.id.MissSuccessOrderInfo_CallSeverLay);
        MissSuccessOrderInfo_RefundCounts = find(R.id.MissSuccessOrderInfo_RefundCounts);
        MissSuccessOrderInfo_RefundAmount = find(R.id.MissSuccessOrderInfo_RefundAmount);
        MissSuccessOrderInfo_RefundReason = find(R.id.MissSuccessOrderInfo_RefundReason);
        MissSuccessOrderInfo_RefundDate = find(R.id.MissSuccessOrderInfo_RefundDate);
        MissSuccessOrderInfo_RefundTipLay = find(R.id.MissSuccessOrderInfo_RefundTipLay);
        MissSuccessOrderInfo_RefundLay = find(R.id.MissSuccessOrderInfo_RefundLay);
        MissSuccessOrderInfo_UnfoldImg = find(R.id.MissSuccessOrderInfo_UnfoldImg);
        MissSuccessOrderInfo_UnfoldImgLay = find(R.id.MissSuccessOrderInfo_UnfoldImgLay);
        MissSuccessOrderInfo_TotalAmount = find(R.id.MissSuccessOrderInfo_TotalAmount);
        // Seven views send their clicks to this activity's onClick, which has a case for each id;
        // a new clickable view needs both a registration here and a case there.
        BuyTicket_ResultTitleMore.setOnClickListener(this);
        MissSuccessOrderInfo_RefreshBuyBtn.setOnClickListener(this);
        MissSuccessOrderInfo_ApplyRefundBtn.setOnClickListener(this);
        MissSuccessOrderInfo_DeleteOrderBtn.setOnClickListener(this);
        MissSuccessOrderInfo_TopTipHelp.setOnClickListener(this);
        MissSuccessOrderInfo_CallSeverLay.setOnClickListener(this);
        MissSuccessOrderInfo_UnfoldImgLay.setOnClickListener(this);
    }

    /**
     * Shows the order by its status: 001 its take-ticket code (waiting at the machine), 002 the code
     * marked used with what was taken, 003 a failed take (re-issue or refund), refund statuses the
     * refund; a finished order (002, refunded) can be deleted.
     */
    private void InitViewData() {
        MissOrderListResponseBean.ResDataBean order = queryResponseModel;
        // Status must be non-null, because the string switch and the matches calls below throw on
        // null.
        String status = order.getTransStatus();
        // Only TransType "00" counts as a ticket order; every other type gets the recharge layout.
        boolean ticket = "00".equals(order.getTransType());
        // The airport-line case needs a ticket order, judgeStringEmpty true for the starting
        // station, and a price whose text starts with "25.". For example, "25.00" with no start
        // station matches, while "25" or "250.00" do not.
        boolean airLine = ticket && JudgeString.judgeStringEmpty(order.getStartingStation())
                && order.getTransPrice().startsWith("25.");
        // Otherwise the start and end stations are joined by a dash, as in A-B.
        String station = airLine ? "机场线" : order.getStartingStation() + "-" + order.getTerminalStation();
        // An empty discount counts as 0; any other value must parse as a number.
        double discount = JudgeString.judgeStringEmpty(order.getAmountDiscount()) ? 0 : Double.valueOf(order.getAmountDiscount());
        // For example, amount "10.00" and discount "2.5" give 7.5, which df shows as 7.50.
        actualMoney = Double.valueOf(order.getAmountOrder()) - discount;
        String rmb = getString(R.string._RMB);
        // An unknown status leaves the status text empty.
        String statusText = "";
        switch (status) {
            case "000":
                statusText = "待支付";
                break;
            case "001":
                statusText = ticket ? "待取票" : "待充值";
                break;
            case "002":
                statusText = ticket ? "已取票" : "已充值";
                break;
            case "003":
                statusText = ticket ? "取票异常" : "充值异常";
                break;
            // The A, M and H families share their labels: 01 is refunding, 02 refunded and 03
            // refund error.
            case "T02":
                statusText = "购券异常";
                break;
            case "A01":
            case "M01":
            case "H01":
                statusText = "退款中";
                break;
            case "A02":
            case "M02":
            case "H02":
                statusText = "已退款";
                break;
            case "A03":
            case "M03":
            case "H03":
                statusText = "退款异常";
                break;
        }
        MissSuccessOrderInfo_StatusTv.setText(statusText);
        // The share icon shows only for 001, and what it shares is the take-ticket code.
        BuyTicket_ResultTitleMore.setVisibility("001".equals(status) ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_TopTipLay.setVisibility(ticket && "001".equals(status) ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_TopTipAirLineTipTv.setVisibility(airLine ? View.VISIBLE : View.GONE);
        // The failure text and the re-issue button both show only for 003.
        MissSuccessOrderInfo_TakeFailTv.setVisibility("003".equals(status) ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_RefreshBuyBtn.setVisibility("003".equals(status) ? View.VISIBLE : View.GONE);

        // the take-ticket code, marked used once the machine has issued the tickets
        boolean code = ticket && ("001".equals(status) || "002".equals(status));
        MissSuccessOrderInfo_QRLay.setVisibility(code ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_STipLay.setVisibility(code ? View.VISIBLE : View.GONE);
        // The bitmap is drawn only when the code shows; its content is the order number, the same
        // text printed beneath it.
        if (code) {
            createImage(order.getTransOrderNo(), QR_WIDTH);
            MissSuccessOrderInfo_QRCodeTv.setText("取票码：" + order.getTransOrderNo());
            MissSuccessOrderInfo_STipTv.setText("凭此二维码在车站网络取票机取" + order.getTransCount() + "张票");
        }
        // The used mark shows only for 002, so a 001 code appears without it.
        MissSuccessOrderInfo_QR_Used.setVisibility("002".equals(status) ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_CheckLay.setVisibility(ticket && "002".equals(status) ? View.VISIBLE : View.GONE);
        // These texts are filled even while their layout stays hidden.
        MissSuccessOrderInfo_CheckCounts.setText("已取票：" + order.getCheckCount() + "张");
        MissSuccessOrderInfo_CheckDate.setText("取票时间：" + order.getCheckDate());

        // The ticket block and the recharge block exclude each other, so exactly one of them
        // shows.
        MissSuccessOrderInfo_TicketTopLay.setVisibility(ticket ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_TicketStation.setText(station);
        MissSuccessOrderInfo_TicketCounts.setText(order.getTransCount() + "张");
        MissSuccessOrderInfo_RechargeTop.setVisibility(ticket ? View.GONE : View.VISIBLE);
        // The service line is offered only for recharge orders.
        MissSuccessOrderInfo_CallSeverLay.setVisibility(ticket ? View.GONE : View.VISIBLE);
        MissSuccessOrderInfo_RechargeCardNo.setText("卡号：" + order.getCardNo());

        MissSuccessOrderInfo_TopOrderAmountTV.setText(rmb + order.getAmountOrder());
        MissSuccessOrderInfo_TopDiscountAmount.setText("优惠" + rmb + df.format(discount));
        // Hidden when the discount is exactly 0, which covers both an empty value and "0.00".
        MissSuccessOrderInfo_TopDiscountAmount.setVisibility(discount != 0 ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_TopActualAmountTV.setText(rmb + df.format(actualMoney));

        // the order's particulars, folded away until asked for
        MissSuccessOrderInfo_HindLay.setVisibility(isHind ? View.GONE : View.VISIBLE);
        // Same rule as the toggle in onClick, so a redraw keeps the user's fold state.
        MissSuccessOrderInfo_UnfoldImg.setRotation(isHind ? 0 : 180);
        MissSuccessOrderInfo_OrderNo.setText("订单号：" + order.getTransOrderNo());
        // Date and time are joined by a space.
        MissSuccessOrderInfo_CreateTime.setText("下单时间：" + order.getCreateDate() + " " + order.getCreateTime());
        MissSuccessOrderInfo_EndTime.setText("取票截止：" + order.getValidityDate());
        MissSuccessOrderInfo_EndTime.setVisibility(ticket ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_StationLay.setVisibility(ticket ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_StationName.setText("车站：" + station);
        MissSuccessOrderInfo_Price.setText("单价：" + rmb + order.getTransPrice());
        MissSuccessOrderInfo_Counts.setText("数量：" + order.getTransCount());
        MissSuccessOrderInfo_DiscountTopLay.setVisibility(discount != 0 ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_DiscountAmount.setText("优惠：-" + rmb + df.format(discount));
        MissSuccessOrderInfo_PayAmount.setText("实付：" + rmb + df.format(actualMoney));
        // The channel index is the first two characters parsed as an integer, so a non-empty value
        // must start with two digits: "03…" gives index 3.
        String[] channels = getResources().getStringArray(R.array.miss_pay_channels);
        int channel = JudgeString.judgeStringEmpty(order.getPayChannel()) ? -1 : Integer.parseInt(order.getPayChannel().substring(0, 2));
        // An index outside the array, or an empty channel giving -1, leaves the text empty.
        MissSuccessOrderInfo_PayChanel.setText(channel >= 0 && channel < channels.length ? "支付方式：" + channels[channel] : "");
        MissSuccessOrderInfo_TotalAmount.setText("订单总额：" + rmb + order.getAmountOrder());

        // Called last so the refund part reads the same queryResponseModel as the rest of the
        // page.
        initRefundData(order.getTransOrderNo());
        // matches needs a whole-string match, so "A02" qualifies and "A021" does not.
        MissSuccessOrderInfo_DeleteOrderBtn.setVisibility("002".equals(status) || status.matches("[AMH]02") ? View.VISIBLE : View.GONE);
    }

    /** The order's take-ticket code as a QR image of size by size pixels. */
    private void createImage(String content, int size) {
        try {
            // If encode throws WriterException, the catch below logs it and the image keeps what
            // it showed before.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // Row-major layout puts pixel (x, y) at y*size+x, so (5, 2) lands at 1205 when size is
            // 600; that is 360000 ints in all.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Set modules become black and all others white.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 takes 4 bytes a pixel, about 1.44 MB for 600 by 600.
            MissSuccessOrderInfo_QRCodeImg.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            Logger.e("QR " + e);
        }
    }

    /** The order as the server has it (its detail, asked for after a change): the page shows it. */
    @Override
    public void SendQueryObject(MissOrderListResponseBean.ResDataBean queryResponseModel) {
        this.queryResponseModel = queryResponseModel;
        InitViewData();
        // The stop comes before the status test, so an order that has left 001 is no longer
        // queried, and one still in 001 gets a fresh query with cancelOrderModel, whose order
        // number comes from onCreate.
        preOrderInfo.stopMissTicketTakingResult();
        if ("001".equals(queryResponseModel.getTransStatus())) {
            preOrderInfo.Miss_TicketTakingResult(cancelOrderModel);
        }
    }

    /**
     * After a request on the order has been answered: 0 (refund) the page asks for the order as it
     * now stands, 1 (re-issued, deleted) it closes and the lists show the change.
     */
    @Override
    public void hind(int type) {
        // Closes the progress dialog for every type, before either branch runs.
        stopProgressDialog();
        // Only 0 refreshes; every other value, not just 1, closes the page.
        if (type == 0) {
            // Details are asked for by order number, and the page redraws when the order reaches
            // SendQueryObject.
            Miss_PayQueryModel payQuery = new Miss_PayQueryModel();
            payQuery.setTransOrderNo(queryResponseModel.getTransOrderNo());
            preOrderInfo.Miss_OrderDetails(payQuery);
        } else {
            finish();
        }
    }

    @Override
    public void checkTicketResult(Miss_TicketTakingResultResponseBean.ResDataBean resultBean) {
        // Stored before dealCheck because showCheckResultDialog reads the field, not a parameter.
        this.resultBean = resultBean;
        dealCheck();
    }

    /** The ticket machine is done with the order: say how it went and show the order anew. */
    private void dealCheck() {
        // The dialog comes first and then hind(0), so the dialog is up while the details are
        // requested; its button later redraws through SuccessOrderInfoActivity$9.
        showCheckResultDialog();
        hind(0);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.MissSuccessOrderInfo_ApplyRefundBtn:
                dealRefund();
                break;
            case R.id.MissSuccessOrderInfo_DeleteOrderBtn:
                // Each prompt builds a new MetroTipDialog and overwrites MDialog, so the listeners
                // close this latest one.
                MDialog = new MetroTipDialog(this).setMessage("确定删除此订单？")
                        .setPositiveButton("删除", new SuccessOrderInfoActivity$3(this))
                        .setNegativeButton("取消", new SuccessOrderInfoActivity$4(this));
                MDialog.show();
                break;
            case R.id.MissSuccessOrderInfo_RefreshBuyBtn:
                MDialog = new MetroTipDialog(this).setMessage("确定为此订单重新出票？")
                        .setPositiveButton("重新出票", new SuccessOrderInfoActivity$5(this))
                        .setNegativeButton("取消", new SuccessOrderInfoActivity$6(this));
                MDialog.show();
                break;
            // The prompt shows the same number that SuccessOrderInfoActivity$7 dials.
            case R.id.MissSuccessOrderInfo_CallSeverLay:
                MDialog = new MetroTipDialog(this).setMessage("拨打客服热线" + getString(R.string.miss_service_phone) + "？")
                        .setPositiveButton("拨打", new SuccessOrderInfoActivity$7(this))
                        .setNegativeButton("取消", new SuccessOrderInfoActivity$8(this));
                MDialog.show();
                break;
            // The help window is anchored to the tapped icon.
            case R.id.MissSuccessOrderInfo_TopTipHelp:
                showHelpWindow(v);
                break;
            case R.id.BuyTicket_ResultTitleMore:
                showShareDialog();
                break;
            case R.id.MissSuccessOrderInfo_UnfoldImgLay:
                // The fold toggle updates only the two views involved, without redrawing the page.
                isHind = !isHind;
                MissSuccessOrderInfo_HindLay.setVisibility(isHind ? View.GONE : View.VISIBLE);
                MissSuccessOrderInfo_UnfoldImg.setRotation(isHind ? 0 : 180);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void showHelpWindow(View anchor) {
        // Built and initialised once, then reused for every later help click.
        if (mHelpWindow == null) {
            mHelpWindow = new HelpWindow(this, R.layout.window_help_miss_orderinfo_unused, 8);
            mHelpWindow.init();
        }
        mHelpWindow.showMoreWindow(anchor);
    }

    @Override
    public void startProgressDialog(String str) {
        // Created once; later calls reuse the dialog and only change its message, so a refund and
        // then a delete share one dialog.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.setMessage(str);
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // Does nothing when no dialog was ever created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    /** Asks before the order is refunded (SuccessOrderInfoActivity$1 sends it). */
    private void dealRefund() {
        // The amount shown is actualMoney from the last InitViewData run, for example 7.50.
        // InitViewData must have run first, because the Double field starts out null.
        MDialog = new MetroTipDialog(this).setMessage("确定申请退款？退款" + getString(R.string._RMB) + df.format(actualMoney)
                + "将退回原支付方式")
                .setPositiveButton("退款", new SuccessOrderInfoActivity$1(this))
                .setNegativeButton("取消", new SuccessOrderInfoActivity$2(this));
        MDialog.show();
    }

    /**
     * The refund part of the page for the order: applying while its tickets are not taken (001) or
     * failed (003), and the refund made, with a tip while it is under way.
     */
    private void initRefundData(String orderNo) {
        MissOrderListResponseBean.ResDataBean order = queryResponseModel;
        String status = order.getTransStatus();
        // Applying for a refund is offered only for 001 and 003.
        MissSuccessOrderInfo_ApplyRefundLay.setVisibility("001".equals(status) || "003".equals(status) ? View.VISIBLE : View.GONE);
        MissSuccessOrderInfo_ApplyRefundTip.setText("订单" + orderNo + "可申请退款，款项退回原支付方式");
        // A full match of a letter A, M or H, then 0, then 1 to 3, so "M02" counts and "M04" does
        // not.
        boolean refund = status.matches("[AMH]0[123]");
        MissSuccessOrderInfo_RefundLay.setVisibility(refund ? View.VISIBLE : View.GONE);
        // The under-way tip shows only for statuses ending in 01, such as "H01".
        MissSuccessOrderInfo_RefundTipLay.setVisibility(refund && status.endsWith("01") ? View.VISIBLE : View.GONE);
        // Filled regardless of status; these texts only show while RefundLay does.
        MissSuccessOrderInfo_RefundCounts.setText("退票张数：" + order.getRefundCount());
        MissSuccessOrderInfo_RefundAmount.setText("退款金额：" + getString(R.string._RMB) + order.getRefundAmount());
        MissSuccessOrderInfo_RefundReason.setText("退款原因：" + order.getRefundReason());
        MissSuccessOrderInfo_RefundDate.setText("退款时间：" + order.getRefundDate());
    }

    /** Bought: the ticket is to be taken with the code below. */
    private void showBuySuccessDialog() {
        // The null listener is replaced after show, because getButton returns the button only once
        // the dialog has been shown. The replacement stops the automatic dismiss, which
        // SuccessOrderInfoActivity$14 then does itself.
        mDialog = new AlertDialog.Builder(this).setTitle("购票成功")
                .setMessage("请凭取票码在车站网络取票机取票").setPositiveButton("确定", null).create();
        mDialog.show();
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SuccessOrderInfoActivity$14(this));
    }

    /** What the ticket machine did with the order (resultBean: 01 issued, 02 failed). */
    private void showCheckResultDialog() {
        // Any result other than 01 or 02 is shown raw after the label: "05" gives the label
        // followed by 05, and a null result gives "null" through string concatenation.
        String result = resultBean.getTicketTakingResult();
        mDialog = new AlertDialog.Builder(this).setTitle("取票结果")
                .setMessage("01".equals(result) ? "取票成功" : "02".equals(result) ? "取票失败，可重新出票或申请退款" : "取票结果：" + result)
                .setPositiveButton("确定", null).create();
        mDialog.show();
        // getButton is again used only after show, and SuccessOrderInfoActivity$9 handles both the
        // dismiss and the redraw.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new SuccessOrderInfoActivity$9(this));
    }

    /** Share the take-ticket code: WeChat, WeChat moments or QQ. */
    private void showShareDialog() {
        // Inflated with no parent, since the dialog supplies the window.
        View view = getLayoutInflater().inflate(R.layout.dialog_miss_share, null);
        view.findViewById(R.id.MissShare_WeiXin).setOnClickListener(new SuccessOrderInfoActivity$10(this));
        view.findViewById(R.id.MissShare_WeiXinCircle).setOnClickListener(new SuccessOrderInfoActivity$11(this));
        view.findViewById(R.id.MissShare_QQ).setOnClickListener(new SuccessOrderInfoActivity$12(this));
        view.findViewById(R.id.MissShare_Cancel).setOnClickListener(new SuccessOrderInfoActivity$13(this));
        // The dialog has no buttons of its own, so each of the four options closes it.
        mDialog = new AlertDialog.Builder(this).setView(view).create();
        mDialog.show();
    }
}
