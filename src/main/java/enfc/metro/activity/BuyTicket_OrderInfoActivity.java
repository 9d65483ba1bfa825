package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Miss_TicketOrderInfoModel;

/**
  * 车票详情页
  */
 @NBSInstrumented
 public class BuyTicket_OrderInfoActivity extends BaseAppCompatActivity implements TraceFieldInterface {


     //显示View
     TextView Ticket_orderInfo_OrderNo;
     /**
      * These are package-private, not private, so classes in this package can reach them through
      * an activity reference.
      */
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

     LinearLayout Ticket_orderInfo_PayChanel;

     /**
      * Row containers for the refund amount, refund count, end time and taken-ticket time. They
      * are held apart from the TextViews inside them.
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

     /**
      * The lifecycle overrides are declared native, so their order and behaviour cannot be seen
      * from this class.
      */
     @Override protected native void onCreate(Bundle savedInstanceState);

     @Override public native void onStart();

     @Override public native void onPostCreate(Bundle savedInstanceState);

     @Override public native void onPostResume();

     @Override public native void onStop();

     /** InitView */
     private native void InitView();

     /**
      * 获取过来的订单信息
      */
     private native void DealTicket();
 }
