package enfc.metro.miss.miss_pay;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.custom.dialog.MetroTipDialog;

/**
 * Payment screen for an existing ticket order. Order values are read through
 * RefundTicketDetailsActivity.getPayTicketOrder() on each use, and the count buttons write the new
 * count back through setOrderTicketCount.
 */
@NBSInstrumented
public class ViewTicketOrderPay extends Miss_PayProto {
    TextView TicketOrderPay_SelectStations, TicketOrderPay_NoticeShort,
            TicketOrderPay_NoticeLong, TicketOrderPay_EndTime, TicketOrderPay_DiscountMoney, TicketOrderPay_TotalMoney;
    TextView TicketOrderPay_CountTv;
    ImageView TicketOrderPay_UnfoldImg, TicketOrderPay_CountReduce, TicketOrderPay_CountAdd;
    MetroTipDialog MDialog;
    Miss_PayInfo miss_payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // GetIntentData must run before initView, because initView receives miss_payInfo and would
        // get null otherwise.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_miss__pay_view_ticketorder_pay);
        GetIntentData();
        initView(miss_payInfo);
    }

    @Override
    protected void initView(Miss_PayInfo payInfo) {
        super.initView(payInfo);
        TextView topInfoTv = findViewById(R.id.ActivityView_miss_ticketStationInfo_Title);
        topInfoTv.setText("订单支付");

        LinearLayout UnfoldLayout = findViewById(R.id.TicketOrderPay_UnfoldLayout);
        UnfoldLayout.setVisibility(View.VISIBLE);
        UnfoldLayout.setClickable(true);

        ImageView Cancel = findViewById(R.id.TicketOrderPay_Cancel);
        Cancel.setOnClickListener(new ViewTicketOrderPayFinishListener(ViewTicketOrderPay.this));

        ImageView UnfoldImg = findViewById(R.id.TicketOrderPay_UnfoldImg);
        UnfoldImg.setOnClickListener(this);

        TextView Pay_Button = findViewById(R.id.TicketOrderPay_SelectPayButton);
        Pay_Button.setOnClickListener(this);

        TicketOrderPay_TotalMoney = findViewById(R.id.TicketOrderPay_TotalMoney);

        TicketOrderPay_DiscountMoney = findViewById(R.id.TicketOrderPay_DiscountMoney);

        TicketOrderPay_EndTime = findViewById(R.id.TicketOrderPay_EndTime);
        // A negative deadline means the payment window has closed, so the button is disabled and
        // shown with the pressed drawable. Zero still counts as open.
        if (RefundTicketDetailsActivity.getPayDeadLine() < 0) {
            Pay_Button.setEnabled(false);
            Pay_Button.setBackgroundResource(R.drawable.metro_mobile_ticket_pay_button_pressed);
            TicketOrderPay_EndTime.setText("超时未完成支付,请重新购买");
        } else {
            Pay_Button.setEnabled(true);
            Pay_Button.setBackgroundResource(R.drawable.metro_mobile_ticket_pay_button);
            TicketOrderPay_EndTime.setText(RefundTicketDetailsActivity.getPayTimeLimit() + "后失效");
        }

        TicketOrderPay_NoticeShort = findViewById(R.id.TicketOrderPay_NoticeShort);
        TicketOrderPay_NoticeLong = findViewById(R.id.TicketOrderPay_NoticeLong);

        TicketOrderPay_SelectStations = findViewById(R.id.TicketOrderPay_SelectStations);

        TicketOrderPay_CountReduce = findViewById(R.id.TicketOrderPay_CountReduce);
        TicketOrderPay_CountReduce.setOnClickListener(this);
        TicketOrderPay_CountAdd = findViewById(R.id.TicketOrderPay_CountAdd);
        TicketOrderPay_CountAdd.setOnClickListener(this);
        TicketOrderPay_CountTv = findViewById(R.id.TicketOrderPay_CountTv);

        // ViewData must come last because it writes into every view field assigned above. A null
        // field throws inside its try block and leaves the rest of the screen unfilled.
        ViewData();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Integer.parseInt throws on a null or non-numeric channel, which aborts this callback.
        // setChannelShow runs before super.onPostCreate.
        String ChannelType = RefundTicketDetailsActivity.getPayTicketOrder().getOrderPayChannel();
        setChannelShow(Miss_PayConstant.getMarkets(Integer.parseInt(ChannelType)));
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shows the chosen order (creator, stations, use time) for confirmation. Confirm goes
            // on to channel selection and Cancel only dismisses. MDialog is kept in a field so
            // both listeners can reach it.
            case R.id.TicketOrderPay_UnfoldImg: {
                //选择车站详情//
                MDialog = new MetroTipDialog(context);
                MDialog.setContentView(R.layout.tip_dialog_layout);
                MDialog.setCanceledOnTouchOutside(false);

                TextView tipTitleTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipTitleTv);
                tipTitleTv.setText("已选车站");

                TextView MStart_ResultPeopleTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv1);
                MStart_ResultPeopleTv.setText(RefundTicketDetailsActivity.getPayTicketOrder().getOrderCreator());

                TextView MStart_ResultStartTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv2);
                MStart_ResultStartTv.setText(RefundTicketDetailsActivity.getPayTicketOrder().getOrderStartStation());

                TextView MStart_ResultEndTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv3);
                MStart_ResultEndTv.setText(RefundTicketDetailsActivity.getPayTicketOrder().getOrderEndStation());

                TextView MStart_ResultTimeTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv4);
                MStart_ResultTimeTv.setText(RefundTicketDetailsActivity.getPayTicketOrder().getOrderUseTime() + " " + RefundTicketDetailsActivity.getPayTicketOrder().getOrderUseTimeSlot());

                TextView CancelResultTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipCancelResultTv);
                CancelResultTv.setOnClickListener(new ViewTicketOrderPayDismissListener(this));

                TextView ConfirmResultTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipConfirmResultTv);
                ConfirmResultTv.setOnClickListener(new ViewTicketOrderPaySelectChanelListener(this));

                MDialog.show();
                break;
            }
            case R.id.TicketOrderPay_CountReduce: {
                // 计次票张数-1
                int countTicket = Integer.valueOf(RefundTicketDetailsActivity.getPayTicketOrder().getOrderTicketCount());
                // The lower bound is 1. Only the stored count and its label change; the money
                // fields and notices keep what ViewData set.
                if (countTicket == 1) {
                    CustomToastUtils.showToast(ViewTicketOrderPay.this, "乘车区间最少一站");
                } else {
                    int newCount = countTicket - 1;
                    RefundTicketDetailsActivity.getPayTicketOrder().setOrderTicketCount(String.valueOf(newCount));
                    TicketOrderPay_CountTv.setText(String.valueOf(newCount));
                }
                break;
            }
            case R.id.TicketOrderPay_CountAdd: {
                // 张数+1
                int countTicket = Integer.valueOf(RefundTicketDetailsActivity.getPayTicketOrder().getOrderTicketCount());
                // The upper bound is Miss_PayConstant.buyMaxNumber. Starting from 1, the count
                // stays between 1 and that maximum.
                if (countTicket == Miss_PayConstant.buyMaxNumber) {
                    CustomToastUtils.showToast(ViewTicketOrderPay.this, " 购票不可超过" + Miss_PayConstant.buyMaxNumber + "张");
                } else {
                    int newCount = countTicket + 1;
                    RefundTicketDetailsActivity.getPayTicketOrder().setOrderTicketCount(String.valueOf(newCount));
                    TicketOrderPay_CountTv.setText(String.valueOf(newCount));
                }
                break;
            }
            // The pay button skips the confirmation dialog and goes straight to channel selection.
            case R.id.TicketOrderPay_SelectPayButton:
                SelectPayChanel();
                break;
        }
    }

    /**
     * 扣款成功弹框提示.
     */
    private void showBuySuccessDialog(String price) {
        // The amount is formatted by ToFen and placed between missPayChannelNo and
        // missPayChannelYuan.
        String TipResultTv = Miss_PayConstant.missPayChannelNo + Miss_PayConstant.ToFen(price) + Miss_PayConstant.missPayChannelYuan;
        String TipTitleConfirmTv = "支付成功";
        MetroTipDialog metroDialog = MetroTipDialog.getMetroTipDialog(ViewTicketOrderPay.this, TipResultTv, TipTitleConfirmTv, true);
        // Tapping the close area only turns off cancel-on-outside-touch; it does not dismiss the
        // dialog.
        metroDialog.setScLayoutCloseOnClickListener(view -> metroDialog.setCanceledOnTouchOutside(false));
        metroDialog.getTipDialogConfirmTv().setOnClickListener(v -> {
            metroDialog.dismiss();
            // The ticket-list refresh flag is set before finishing, so the flag is already in
            // place when the list screen is shown again.
            TicketProto.setTicketList_ON_ReFresh(true);
            ViewTicketOrderPay.this.finish();
        });
    }

    private void GetIntentData() {
        // OrderID, PAYCode, PayTypeSelect and PayTypeName come from Miss_PayProto. The amount is
        // the order's trading price, and setPayFrom marks this as a ticket-order payment.
        miss_payInfo = new Miss_PayInfo(OrderID, RefundTicketDetailsActivity.getPayTicketOrder().getOrderTradingPrice(), PAYCode, PayTypeSelect, PayTypeName);
        miss_payInfo.setPayFrom(Miss_PayConstant.missPayFormPayTicketOrder);
    }

    private void ViewData() {
        try {
            // Defaults to 1 when the order has no count. Any parse failure below is caught, and
            // the remaining views keep their layout text.
            int countTicket = 1;
            if (RefundTicketDetailsActivity.getPayTicketOrder().getOrderTicketCount() != null) {
                countTicket = Integer.valueOf(RefundTicketDetailsActivity.getPayTicketOrder().getOrderTicketCount());
            }

            TicketOrderPay_TotalMoney.setText(Miss_PayConstant.ToFen(TextUtil.double2(Double.valueOf(
                    RefundTicketDetailsActivity.getPayTicketOrder().getOrderTradingPrice()))));
            // Discount is order price minus trading price; for example, a price of 10 and a
            // trading price of 8 give 2 before formatting.
            TicketOrderPay_DiscountMoney.setText(Miss_PayConstant.ToFen(TextUtil.double2(
                    Double.valueOf(RefundTicketDetailsActivity.getPayTicketOrder().getOrderPrice()) - Double.valueOf(RefundTicketDetailsActivity.getPayTicketOrder().getOrderTradingPrice()))));

            TicketOrderPay_SelectStations.setText(RefundTicketDetailsActivity.getPayTicketOrder().getOrderPassengerType()
                    + ",始发站：" + RefundTicketDetailsActivity.getPayTicketOrder().getOrderStartStation() + ", 终点站：" + RefundTicketDetailsActivity.getPayTicketOrder().getOrderEndStation());

            TicketOrderPay_CountTv.setText(countTicket + "");

            // A count of exactly 1 gets the single-ticket notice. Any other count gets the
            // multi-ticket notice and shows the long notice.
            if (countTicket == 1) {
                TicketOrderPay_NoticeShort.setText(" 提醒您:" + " 计次票单张使用，使用次数满仍可以再次购买");
                TicketOrderPay_NoticeLong.setVisibility(View.GONE);
            } else {
                TicketOrderPay_NoticeShort.setText(" 提醒您:" + " 计次票多张使用，使用次数满仍可以再次购买");
                TicketOrderPay_NoticeLong.setVisibility(View.VISIBLE);
            }

            // Both count buttons are always enabled. Bounds are enforced in onClick instead.
            TicketOrderPay_CountReduce.setEnabled(true);
            TicketOrderPay_CountReduce.setImageResource(R.drawable.metro_mobile_buy_ticket_time_less);
            TicketOrderPay_CountAdd.setEnabled(true);
            TicketOrderPay_CountAdd.setImageResource(R.drawable.metro_mobile_buy_ticket_time_add);

            TextView MissPay_MoneyTv = findViewById(R.id.TicketOrderPay_MoneyTv);
            MissPay_MoneyTv.setText(Miss_PayConstant.ToFen(TextUtil.double2(Double.valueOf(
                    RefundTicketDetailsActivity.getPayTicketOrder().getOrderTradingPrice()))));
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onPostResume() {
        super.onPostResume();
    }
}
