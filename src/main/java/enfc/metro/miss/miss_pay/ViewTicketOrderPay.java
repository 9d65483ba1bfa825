/*
 * Shows a new single-ticket order before payment and lets the user change its ticket count.
 * onCreate reads the order, a Miss_PayInfo, from the intent. initView then finds the views, wires
 * their clicks and uses the order's end time to decide whether paying is still allowed. It ends
 * with ViewData, which recomputes the order and paid amounts from price, count and discount and
 * writes them into the views. The count buttons change the order's transCount in place and call
 * ViewData again. The stations dialog built in onClick is kept in MDialog so the listener classes
 * in this package can close it, and paying goes on to SelectPayChanel.
 */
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
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Payment screen of a new single-ticket order: the order made up by the route window or the
 * station screen (extra "payInfo"), whose count buttons change its count and amounts.
 */
@NBSInstrumented
public class ViewTicketOrderPay extends Miss_PayProto {
    /**
     * Views that initView finds and ViewData writes into. ViewData must run only after all of them
     * are assigned; otherwise its catch absorbs the null dereference and the screen keeps its
     * layout defaults.
     */
    TextView TicketOrderPay_SelectStations, TicketOrderPay_NoticeShort,
            TicketOrderPay_NoticeLong, TicketOrderPay_EndTime, TicketOrderPay_DiscountMoney, TicketOrderPay_TotalMoney;
    TextView TicketOrderPay_CountTv;
    ImageView TicketOrderPay_UnfoldImg, TicketOrderPay_CountReduce, TicketOrderPay_CountAdd;
    /**
     * The stations dialog last built by onClick, and null until the unfold image is first tapped.
     * The dismiss and select-channel listeners read it through this field when their buttons are
     * clicked.
     */
    MetroTipDialog MDialog;
    /**
     * The order from the intent, shared by all methods here. onClick and ViewData update its count
     * and amount strings in place, and the confirm listener passes this same object to PayOK.
     */
    Miss_PayInfo miss_payInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_miss__pay_view_ticketorder_pay);
        // GetIntentData must come before initView, which reads the end time from the field without
        // a null check, so the opener has to supply the order.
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
        // The cancel image closes the screen through ViewTicketOrderPayFinishListener, which calls
        // finish on this activity.
        Cancel.setOnClickListener(new ViewTicketOrderPayFinishListener(ViewTicketOrderPay.this));

        ImageView UnfoldImg = findViewById(R.id.TicketOrderPay_UnfoldImg);
        // The unfold image and the pay button go to this class's onClick, which switches on the
        // view id.
        UnfoldImg.setOnClickListener(this);

        TextView Pay_Button = findViewById(R.id.TicketOrderPay_SelectPayButton);
        Pay_Button.setOnClickListener(this);

        TicketOrderPay_TotalMoney = findViewById(R.id.TicketOrderPay_TotalMoney);

        TicketOrderPay_DiscountMoney = findViewById(R.id.TicketOrderPay_DiscountMoney);

        TicketOrderPay_EndTime = findViewById(R.id.TicketOrderPay_EndTime);
        // A validity date already past means the tickets could no longer be taken, so the button
        // is disabled and shown with the pressed drawable. The day itself still counts as open.
        if (miss_payInfo.getEndTime() != null && miss_payInfo.getEndTime().compareTo(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())) < 0) {
            Pay_Button.setEnabled(false);
            Pay_Button.setBackgroundResource(R.drawable.metro_mobile_ticket_pay_button_pressed);
            TicketOrderPay_EndTime.setText("超时未完成支付,请重新购买");
        } else {
            Pay_Button.setEnabled(true);
            Pay_Button.setBackgroundResource(R.drawable.metro_mobile_ticket_pay_button);
            TicketOrderPay_EndTime.setText(miss_payInfo.getEndTime() + "后失效");
        }

        TicketOrderPay_NoticeShort = findViewById(R.id.TicketOrderPay_NoticeShort);
        TicketOrderPay_NoticeLong = findViewById(R.id.TicketOrderPay_NoticeLong);

        TicketOrderPay_SelectStations = findViewById(R.id.TicketOrderPay_SelectStations);

        TicketOrderPay_CountReduce = findViewById(R.id.TicketOrderPay_CountReduce);
        // Both count buttons also route through onClick, which enforces the bounds with toasts
        // rather than by disabling the buttons.
        TicketOrderPay_CountReduce.setOnClickListener(this);
        TicketOrderPay_CountAdd = findViewById(R.id.TicketOrderPay_CountAdd);
        TicketOrderPay_CountAdd.setOnClickListener(this);
        TicketOrderPay_CountTv = findViewById(R.id.TicketOrderPay_CountTv);

        // ViewData runs last because it writes into every view field assigned above.
        ViewData();
    }

    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        // The order's pay channel is shown by Miss_PayProto.initView.
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.TicketOrderPay_UnfoldImg: {
                //选择车站详情//
                MDialog = new MetroTipDialog(this);
                MDialog.setContentView(R.layout.tip_dialog_layout);
                // Touches outside do not close it; its cancel and confirm buttons dismiss it
                // through the listeners set below.
                MDialog.setCanceledOnTouchOutside(false);

                TextView tipTitleTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipTitleTv);
                tipTitleTv.setText("已选车站");

                TextView MStart_ResultPeopleTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv1);
                // The first line is the signed-in user's phone from UserUtil, not a value from the
                // order.
                MStart_ResultPeopleTv.setText(UserUtil.phone);

                TextView MStart_ResultStartTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv2);
                MStart_ResultStartTv.setText(miss_payInfo.getStartingStationName());

                TextView MStart_ResultEndTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv3);
                MStart_ResultEndTv.setText(miss_payInfo.getTerminalStationName());

                TextView MStart_ResultTimeTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipResultTv4);
                MStart_ResultTimeTv.setText(miss_payInfo.getEndTime() + " " + "前取票");

                TextView CancelResultTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipCancelResultTv);
                CancelResultTv.setOnClickListener(new ViewTicketOrderPayDismissListener(this));

                TextView ConfirmResultTv = (TextView) MDialog.findViewById(R.id.MetroTipDialog_TipConfirmResultTv);
                // Confirm dismisses the dialog and goes on to SelectPayChanel, with a guard
                // against fast repeat taps.
                ConfirmResultTv.setOnClickListener(new ViewTicketOrderPaySelectChanelListener(this));

                MDialog.show();
                break;
            }
            case R.id.TicketOrderPay_CountReduce: {
                // 计次票张数-1
                int countTicket = Integer.valueOf(miss_payInfo.getTransCount());
                // The lower bound is 1. The count and the amounts shown follow (ViewData).
                if (countTicket == 1) {
                    ShowToast.showToast(ViewTicketOrderPay.this, "乘车区间最少一站");
                } else {
                    // With transCount "3" and price "2.5", the new count is 2 and ViewData turns
                    // the order amount into "5.00".
                    int newCount = countTicket - 1;
                    miss_payInfo.setTransCount(String.valueOf(newCount));
                    TicketOrderPay_CountTv.setText(String.valueOf(newCount));
                    ViewData();
                }
                break;
            }
            case R.id.TicketOrderPay_CountAdd: {
                // 张数+1
                int countTicket = Integer.valueOf(miss_payInfo.getTransCount());
                // The upper bound is the order's maximum count (the server's parameters). Starting
                // from 1, the count stays between 1 and that maximum.
                if (countTicket == Integer.valueOf(miss_payInfo.getMaxCount())) {
                    ShowToast.showToast(ViewTicketOrderPay.this, " 购票不可超过" + miss_payInfo.getMaxCount() + "张");
                } else {
                    int newCount = countTicket + 1;
                    miss_payInfo.setTransCount(String.valueOf(newCount));
                    TicketOrderPay_CountTv.setText(String.valueOf(newCount));
                    ViewData();
                }
                break;
            }
            case R.id.TicketOrderPay_SelectPayButton:
                // This path is reachable only while the button is enabled, meaning the end time
                // had not passed when initView ran. It calls SelectPayChanel without the
                // SystemTime check that the dialog's confirm listener makes.
                SelectPayChanel();
                break;
        }
    }

    private void GetIntentData() {
        // The order made up by its opener (BaiduRouteLineWindow, ViewTicketSelectStationPrice):
        // stations, price, count, limits and PayFlag 1, a new order.
        miss_payInfo = (Miss_PayInfo) getIntent().getSerializableExtra("payInfo");
    }

    private void ViewData() {
        // The try covers number parsing and view access. A non-numeric price, count or discount
        // stops the update midway: the stack trace is printed and the views already written keep
        // their new text.
        try {
            // A null transCount counts as one ticket.
            int countTicket = 1;
            if (miss_payInfo.getTransCount() != null) {
                countTicket = Integer.valueOf(miss_payInfo.getTransCount());
            }
            // the order's amount is the price by the count; the amount paid, that less the discount
            double discount = JudgeString.judgeStringEmpty(miss_payInfo.getAmountDiscount()) ? 0 : Double.valueOf(miss_payInfo.getAmountDiscount());
            // Locale.US keeps the decimal point a dot, so these strings parse back with
            // Double.valueOf below. For example, price "2.5", count 3 and discount "1" give
            // amountOrder "7.50" and amountPay "6.50".
            miss_payInfo.setAmountOrder(String.format(Locale.US, "%.2f", Double.valueOf(miss_payInfo.getTransPrice()) * countTicket));
            miss_payInfo.setAmountPay(String.format(Locale.US, "%.2f", Double.valueOf(miss_payInfo.getAmountOrder()) - discount));
            // PayAmount is inherited from Miss_PayProto and gets the currency string resource as a
            // prefix. TicketOrderPay_TotalMoney below shows the same amount without it.
            PayAmount.setText(getString(R.string._RMB) + miss_payInfo.getAmountPay());

            TicketOrderPay_TotalMoney.setText(miss_payInfo.getAmountPay());
            // Discount is the order's amount minus the amount paid; for example, 10 and 8 give 2.
            TicketOrderPay_DiscountMoney.setText(String.format(Locale.US, "%.2f",
                    Double.valueOf(miss_payInfo.getAmountOrder()) - Double.valueOf(miss_payInfo.getAmountPay())));

            TicketOrderPay_SelectStations.setText(getString(R.string.buyTicket_single_Ticket)
                    + ",始发站：" + miss_payInfo.getStartingStationName() + ", 终点站：" + miss_payInfo.getTerminalStationName());

            // Writing the count here keeps the counter in step on first display too, before
            // onClick has ever set it.
            TicketOrderPay_CountTv.setText(countTicket + "");

            // The notices are chosen again on every call, so a change back to one ticket hides the
            // long notice again.
            if (countTicket == 1) {
                TicketOrderPay_NoticeShort.setText(" 提醒您:" + " 计次票单张使用，使用次数满仍可以再次购买");
                TicketOrderPay_NoticeLong.setVisibility(View.GONE);
            } else {
                TicketOrderPay_NoticeShort.setText(" 提醒您:" + " 计次票多张使用，使用次数满仍可以再次购买");
                TicketOrderPay_NoticeLong.setVisibility(View.VISIBLE);
            }

            // Both buttons are re-enabled with their normal images on every call, and nothing here
            // disables them.
            TicketOrderPay_CountReduce.setEnabled(true);
            TicketOrderPay_CountReduce.setImageResource(R.drawable.metro_mobile_buy_ticket_time_less);
            TicketOrderPay_CountAdd.setEnabled(true);
            TicketOrderPay_CountAdd.setImageResource(R.drawable.metro_mobile_buy_ticket_time_add);

            // This view is looked up on each call rather than kept in a field.
            TextView MissPay_MoneyTv = findViewById(R.id.TicketOrderPay_MoneyTv);
            MissPay_MoneyTv.setText(miss_payInfo.getAmountPay());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * onStart, onStop and onPostResume only pass through to the superclass.
     */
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
