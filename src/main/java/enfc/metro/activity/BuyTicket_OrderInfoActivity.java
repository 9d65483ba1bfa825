/*
 * Shows one ticket order read from a Serializable extra. onCreate stores the model first, then
 * InitView binds every text and row view, then DealTicket copies each model value into its text
 * and hides the rows whose value is null. The order matters: DealTicket writes into the views
 * InitView found and reads the model onCreate stored, so running it earlier would dereference null
 * fields.
 */
package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import android.view.View;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Miss_TicketOrderInfoModel;

/**
  * 车票详情页: a ticket order as the extra "missTicketOrderInfoModel" gives it. Nothing opens it: the
  * order lists open the fuller detail, SuccessOrderInfoActivity.
  */
 @NBSInstrumented
 public class BuyTicket_OrderInfoActivity extends BaseAppCompatActivity implements TraceFieldInterface {


     //显示View
     TextView Ticket_orderInfo_OrderNo;
     TextView Ticket_orderInfo_Num;
     TextView Ticket_orderInfo_Price;
     TextView Ticket_orderInfo_TotalMoney;
     TextView Ticket_orderInfo_RefundMoney;
     TextView Ticket_orderInfo_OrderEndTime;
     TextView Ticket_orderInfo_orderStatus;
     TextView Ticket_orderInfo_takenNum;
     TextView Ticket_orderInfo_takeTicketTime;
     TextView Ticket_orderInfo_OrderCreatTime;
     TextView Ticket_orderInfo_RefundTime;
     TextView Ticket_OrderInfo_RefundNum;
     TextView Ticket_orderInfo_PayMoney;
     TextView Ticket_orderInfo_PayChanelName;

     TextView Ticket_orderInfo_SaleMoney;

     /**
      * Wraps the pay row. DealTicket hides it when the pay money is null, not when the channel
      * name is.
      */
     LinearLayout Ticket_orderInfo_PayChanel;

     /**
      * Each of these rows is shown or hidden on its own, by whether one model value is null.
      */
     LinearLayout Ticket_orderInfo_Refund_Layout;
     LinearLayout Ticket_OrderInfo_RefundNum_Layout;
     LinearLayout Ticket_orderInfo_EndTime_Layout;
     LinearLayout Ticket_OrderInfo_TakenTicketTime_Layout;

     //The Data
     Miss_TicketOrderInfoModel missTicketOrderInfoModel;

     static {
         fixHelper.fixfunc(new int[]{7403, 7404, 7405, 7406, 7407, 7408, 7409});
         if (Build.VERSION.SDK_INT <= 0) {
             Exists0.class.toString();
         }
     }

     @Override protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         setContentView(R.layout.activity_buyticket_orderinfo);
         // getSerializableExtra returns null when the key is absent, and the cast lets null
         // through. DealTicket then dereferences the model without a check, so the opener must put
         // the model under exactly this key.
         missTicketOrderInfoModel = (Miss_TicketOrderInfoModel) getIntent().getSerializableExtra("missTicketOrderInfoModel");
         InitView();
         DealTicket();
     }

     @Override public void onStart() {
         super.onStart();
     }

     @Override public void onPostCreate(Bundle savedInstanceState) {
         super.onPostCreate(savedInstanceState);
     }

     @Override public void onPostResume() {
         super.onPostResume();
     }

     @Override public void onStop() {
         super.onStop();
     }

     /** InitView */
     private void InitView() {
         // Each cast assumes the id names a view of that type in activity_buyticket_orderinfo. A
         // mismatch throws ClassCastException here, and an id missing from the layout leaves the
         // field null.
         Ticket_orderInfo_OrderNo = (TextView) findViewById(R.id.Ticket_orderInfo_OrderNo);
         Ticket_orderInfo_Num = (TextView) findViewById(R.id.Ticket_orderInfo_Num);
         Ticket_orderInfo_Price = (TextView) findViewById(R.id.Ticket_orderInfo_Price);
         Ticket_orderInfo_TotalMoney = (TextView) findViewById(R.id.Ticket_orderInfo_TotalMoney);
         Ticket_orderInfo_RefundMoney = (TextView) findViewById(R.id.Ticket_orderInfo_RefundMoney);
         Ticket_orderInfo_OrderEndTime = (TextView) findViewById(R.id.Ticket_orderInfo_OrderEndTime);
         Ticket_orderInfo_orderStatus = (TextView) findViewById(R.id.Ticket_orderInfo_orderStatus);
         Ticket_orderInfo_takenNum = (TextView) findViewById(R.id.Ticket_orderInfo_takenNum);
         Ticket_orderInfo_takeTicketTime = (TextView) findViewById(R.id.Ticket_orderInfo_takeTicketTime);
         Ticket_orderInfo_OrderCreatTime = (TextView) findViewById(R.id.Ticket_orderInfo_OrderCreatTime);
         Ticket_orderInfo_RefundTime = (TextView) findViewById(R.id.Ticket_orderInfo_RefundTime);
         Ticket_OrderInfo_RefundNum = (TextView) findViewById(R.id.Ticket_OrderInfo_RefundNum);
         Ticket_orderInfo_PayMoney = (TextView) findViewById(R.id.Ticket_orderInfo_PayMoney);
         Ticket_orderInfo_PayChanelName = (TextView) findViewById(R.id.Ticket_orderInfo_PayChanelName);
         Ticket_orderInfo_SaleMoney = (TextView) findViewById(R.id.Ticket_orderInfo_SaleMoney);
         Ticket_orderInfo_PayChanel = (LinearLayout) findViewById(R.id.Ticket_orderInfo_PayChanel);
         Ticket_orderInfo_Refund_Layout = (LinearLayout) findViewById(R.id.Ticket_orderInfo_Refund_Layout);
         Ticket_OrderInfo_RefundNum_Layout = (LinearLayout) findViewById(R.id.Ticket_OrderInfo_RefundNum_Layout);
         Ticket_orderInfo_EndTime_Layout = (LinearLayout) findViewById(R.id.Ticket_orderInfo_EndTime_Layout);
         Ticket_OrderInfo_TakenTicketTime_Layout = (LinearLayout) findViewById(R.id.Ticket_OrderInfo_TakenTicketTime_Layout);
         // The back view is looked up only to attach its listener and is not kept in a field.
         findViewById(R.id.Ticket_orderInfo_Back).setOnClickListener(new BuyTicket_OrderInfoActivity$1(this));
     }

     /**
      * 获取过来的订单信息: the rows of what the order has (a refund, a take, an end time) show.
      */
     private void DealTicket() {
         // All texts are set first, including those in rows hidden below. A TextView given null
         // shows empty text.
         Miss_TicketOrderInfoModel info = missTicketOrderInfoModel;
         Ticket_orderInfo_OrderNo.setText(info.getTicket_orderInfo_OrderNo());
         Ticket_orderInfo_orderStatus.setText(info.getTicket_orderInfo_orderStatus());
         Ticket_orderInfo_Price.setText(info.getTicket_orderInfo_Price());
         Ticket_orderInfo_Num.setText(info.getTicket_orderInfo_Num());
         Ticket_orderInfo_TotalMoney.setText(info.getTicket_orderInfo_TotalMoney());
         Ticket_orderInfo_SaleMoney.setText(info.getTicket_orderInfo_SaleMoney());
         Ticket_orderInfo_PayMoney.setText(info.getTicket_orderInfo_PayMoney());
         Ticket_orderInfo_OrderCreatTime.setText(info.getTicket_orderInfo_OrderCreatTime());
         Ticket_orderInfo_takenNum.setText(info.getTicket_orderInfo_takenNum());
         Ticket_orderInfo_OrderEndTime.setText(info.getTicket_orderInfo_OrderEndTime());
         Ticket_orderInfo_takeTicketTime.setText(info.getTicket_orderInfo_takeTicketTime());
         Ticket_OrderInfo_RefundNum.setText(info.getTicket_OrderInfo_RefundNum());
         Ticket_orderInfo_RefundMoney.setText(info.getTicket_orderInfo_RefundMoney());
         Ticket_orderInfo_RefundTime.setText(info.getTicket_orderInfo_RefundTime());
         // A row is hidden only on null, so an empty string keeps it visible with blank text.
         Ticket_orderInfo_PayChanel.setVisibility(info.getTicket_orderInfo_PayMoney() == null ? View.GONE : View.VISIBLE);
         // The end time row depends on OrderEndTime alone, and the take time row on takeTicketTime
         // alone.
         Ticket_orderInfo_EndTime_Layout.setVisibility(info.getTicket_orderInfo_OrderEndTime() == null ? View.GONE : View.VISIBLE);
         Ticket_OrderInfo_TakenTicketTime_Layout.setVisibility(info.getTicket_orderInfo_takeTicketTime() == null ? View.GONE : View.VISIBLE);
         // The refund money and the refund count each control their own row, so the two can
         // differ. For example, null RefundMoney with RefundNum "0" hides the refund row but keeps
         // the count row showing 0.
         Ticket_orderInfo_Refund_Layout.setVisibility(info.getTicket_orderInfo_RefundMoney() == null ? View.GONE : View.VISIBLE);
         Ticket_OrderInfo_RefundNum_Layout.setVisibility(info.getTicket_OrderInfo_RefundNum() == null ? View.GONE : View.VISIBLE);
     }
 }
