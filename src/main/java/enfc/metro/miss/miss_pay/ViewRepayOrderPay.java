/*
 * Shows an unpaid ticket or top-up order from the order list so the user can pay it again or
 * cancel it. GetIntentData turns the ResultInfo row into a Miss_PayInfo, marks it as a re-payment
 * and gives it the user's channel. initView finds the views, wires the two back controls, the
 * station toggle and the cancel button, builds the confirmation dialog and draws the order with
 * ViewData. Paying goes through Miss_PayProto's Miss_TradeRePay path; cancelling goes through
 * cancelOrder.
 */
package enfc.metro.miss.miss_pay;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.model.Miss_CancelOrderModel;
import enfc.metro.tools.UserUtil;

/*
*
* 订单支付
*
* */

/**
 * An unpaid order (ticket or top-up) paid again (extras ISAPI and ResultInfo, the order's row), or
 * cancelled.
 */
@NBSInstrumented
public class ViewRepayOrderPay extends Miss_PayProto implements TraceFieldInterface {

    //注册本地方法实现
    static {
        fixHelper.fixfunc(new int[]{2152, 2153, 2154, 2155, 2156, 2157, 2158, 2159, 2160});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TextView MissRechargeRePay_CreateTime;                                              //订单创建时间
    TextView MissRechargeRePay_OrderNo;                                                 //订单号
    TextView MissRechargeRePay_OrderStatus;                                             //订单状态
    TextView MissRechargeRePay_Price;                                                   //二维码金额、优惠码金额
    TextView MissRechargeRePay_Counts;                                                  //二维码张数
    TextView MissRechargeRePay_Discount;                                                //优惠率
    TextView MissRechargeRePay_TotalMoney;                                              //支付总额
    Button MissRechargeRePay_CancelOrder;                                               //撤销订单

    LinearLayout MissRechargeRePay_StationLay;                                          //车站信息布局
    TextView MissRechargeRePay_StationName;                                             //车站名
    TextView MissRechargeRePay_TopStation;                                              //顶部车站名
    LinearLayout MissRechargeRePay_TicketTopLay;                                             //二维码张数总标题
    LinearLayout MissRechargeRePay_RechargeTopLay;


    /**
     * Hides the parent's field of the same name. GetIntentData fills this one and initView passes
     * it to the parent, so both refer to one object from then on.
     */
    Miss_PayInfo miss_payInfo;
    /**
     * The row from the order list; ViewData reads its type and card number directly.
     */
    MissOrderListResponseBean.ResDataBean queryInfo;                                    //查询信息结构


    //初始化
    @Override
    protected void initView(Miss_PayInfo miss_payInfo) {
        super.initView(miss_payInfo);
        MissRechargeRePay_CreateTime = $(R.id.MissRechargeRePay_CreateTime);
        MissRechargeRePay_OrderNo = $(R.id.MissRechargeRePay_OrderNo);
        MissRechargeRePay_OrderStatus = $(R.id.MissRechargeRePay_OrderStatus);
        MissRechargeRePay_Price = $(R.id.MissRechargeRePay_Price);
        MissRechargeRePay_Counts = $(R.id.MissRechargeRePay_Counts);
        MissRechargeRePay_Discount = $(R.id.MissRechargeRePay_Discount);
        MissRechargeRePay_TotalMoney = $(R.id.MissRechargeRePay_TotalMoney);
        MissRechargeRePay_CancelOrder = $(R.id.MissRechargeRePay_CancelOrder);
        MissRechargeRePay_StationLay = $(R.id.MissRechargeRePay_StationLay);
        MissRechargeRePay_StationName = $(R.id.MissRechargeRePay_StationName);
        MissRechargeRePay_TopStation = $(R.id.MissRechargeRePay_TopStation);
        MissRechargeRePay_TicketTopLay = $(R.id.MissRechargeRePay_TicketTopLay);
        MissRechargeRePay_RechargeTopLay = $(R.id.MissRechargeRePay_RechargeTopLay);

        // Both back controls only finish the screen.
        findViewById(R.id.MissRechargeRePay_BackImg).setOnClickListener(new RepayOrderClickListener1(this));
        findViewById(R.id.MissRechargeRePay_BackTv).setOnClickListener(new RepayOrderClickListener2(this));
        // Only the ticket title bar toggles the station layout; the top-up title bar gets no
        // listener here.
        MissRechargeRePay_TicketTopLay.setOnClickListener(new RepayOrderClickListener5(this));
        MissRechargeRePay_CancelOrder.setOnClickListener(this);
        // Built once and reused; its buttons either close it (RepayOrderClickListener3) or cancel
        // the order.
        MDialog = new MetroTipDialog(this).setMessage("确定取消该订单吗？")
                .setNegativeButton("再想想", new RepayOrderClickListener3(this))
                .setPositiveButton("取消订单", new RepayOrderClickListener4(this));
        ViewData();
    }

    //处理按钮事件
    @Override
    public void onClick(View view) {
        // Compares by id, so any other view routed here does nothing.
        if (view.getId() == R.id.MissRechargeRePay_CancelOrder) {
            MDialog.show();
        }
    }

    //初始化函数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Same order as the top-up screen: the parent's onCreate first, then the layout, the
        // intent data and the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_miss_repay_order_pay);
        GetIntentData();
        initView(miss_payInfo);
    }



    //页面生命周期管理
    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    //获取传入参数
    private void GetIntentData() {
        // ResultInfo is required; ViewData reads queryInfo again.
        queryInfo = (MissOrderListResponseBean.ResDataBean) getIntent().getSerializableExtra("ResultInfo");
        miss_payInfo = new Miss_PayInfo();
        miss_payInfo.RePayBeantoMissInfo(queryInfo);
        // paid again: 2 a ticket order, 4 a top-up; through the user's channel
        miss_payInfo.setPayFlag("00".equals(queryInfo.getTransType()) ? 2 : 4);
        // initView's showPayChanel displays this channel, so it must be a two-digit code or start
        // with 04.
        miss_payInfo.setPayChannel(UserUtil.Miss_PayChanel);
    }

    MetroTipDialog MDialog;                                        //提示框

    /** 取消订单 (RepayOrderClickListener4) */
    void cancelOrder() {
        // The confirmation is closed first so that the progress dialog is the only one on screen.
        MDialog.dismiss();
        Miss_CancelOrderModel cancelOrderModel = new Miss_CancelOrderModel();
        // The order number comes from the list row through RePayBeantoMissInfo.
        cancelOrderModel.setTransOrderNo(miss_payInfo.getTransOrderNo());
        startProgressDialog("取消订单...");
        preBuyTicketPay.Miss_TradeCancelOrder(cancelOrderModel);
    }

    private void ViewData() {
        // TransType "00" is a ticket order and any other value a top-up, matching flags 2 and 4 in
        // GetIntentData.
        boolean ticket = "00".equals(queryInfo.getTransType());
        // Ticket orders show "start-end" station names from the pay info; top-ups show the row's
        // card number.
        String station = ticket ? miss_payInfo.getStartingStationName() + "-" + miss_payInfo.getTerminalStationName() : queryInfo.getCardNo();
        String rmb = getString(R.string._RMB);
        // Exactly one of the two title bars is visible.
        MissRechargeRePay_TicketTopLay.setVisibility(ticket ? View.VISIBLE : View.GONE);
        MissRechargeRePay_RechargeTopLay.setVisibility(ticket ? View.GONE : View.VISIBLE);
        MissRechargeRePay_TopStation.setText(station);
        MissRechargeRePay_StationName.setText((ticket ? "车站：" : "卡号：") + station);
        MissRechargeRePay_OrderNo.setText("订单号：" + miss_payInfo.getTransOrderNo());
        MissRechargeRePay_CreateTime.setText("下单时间：" + miss_payInfo.getCreateTime());
        // The status text is fixed as unpaid and is not read from the row.
        MissRechargeRePay_OrderStatus.setText("待支付");
        MissRechargeRePay_Price.setText("单价：" + rmb + miss_payInfo.getTransPrice());
        MissRechargeRePay_Counts.setText("数量：" + miss_payInfo.getTransCount());
        MissRechargeRePay_Discount.setText("优惠：-" + rmb + miss_payInfo.getAmountDiscount());
        MissRechargeRePay_TotalMoney.setText("实付：" + rmb + miss_payInfo.getAmountPay());
    }

}
