/*
 * Binds each unused metro order to a list row. A row shows the order-type icon and name, the
 * station range, the creation time, a status warning and a status-styled action button, plus
 * either a plain total or a struck-through price with a reward discount. Rows are not recycled
 * through convertView: each position is inflated once, kept in listViewItems, and re-bound on
 * every getView call from the current Datas entry. Tapping a row's button opens
 * SuccessOrderInfoActivity for that order.
 */
package enfc.metro.miss.fragment.miss_unusedfragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.R;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.WindowManagers;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissUnusedOrderAdapter extends BaseAdapter {
    Context context;
    /**
     * Row cache keyed by position. Entries are never removed, so one view stays alive for every
     * position ever shown.
     */
    Map<Integer, Object> listViewItems = new HashMap<>();
    private LayoutInflater mInflater;
    /**
     * Holder of the row bound most recently; each getView call overwrites it.
     */
    ViewHolder holder;
    /**
     * Held by reference, not copied, so the count and rows follow the caller's list.
     */
    private ArrayList<MissOrderListResponseBean.ResDataBean> Datas;

    /**
     * The context must be an Activity, because getView casts it to one to read the window height.
     */
    public MissUnusedOrderAdapter(Context context,ArrayList<MissOrderListResponseBean.ResDataBean> Datas, iPreUnusedOrderList preOrderList) {
        this.context = context;
        this.Datas=Datas;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return Datas.size();
    }

    public Object getItem(int position) {
        return Datas.get(position);
    }

    public long getItemId(int position) {
        // Ids are plain positions, so they change if rows move.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View convertView1 = null;
        // convertView is ignored. A cached view for this position is reused; otherwise a new row
        // is inflated, and its holder is filled and stored both as the tag and in the cache.
        if (listViewItems.containsKey(position)) {
            convertView1 = (View) listViewItems.get(position);
        } else {
            convertView1 = mInflater.inflate(R.layout.item_missorder, null);
            ViewHolder holder = new ViewHolder();
            holder.Item_MissOrder_Layout = (LinearLayout) convertView1.findViewById(R.id.Item_MissOrder_Layout);
            holder.Item_MissOrder_Icon = (ImageView) convertView1.findViewById(R.id.Item_MissOrder_Icon);
            holder.Item_MissOrder_OrderName = (TextView) convertView1.findViewById(R.id.Item_MissOrder_OrderName);
            holder.Item_MissOrder_StatusTip = (TextView) convertView1.findViewById(R.id.Item_MissOrder_StatusTip);
            holder.Item_MissOrder_TotalMoney = (TextView) convertView1.findViewById(R.id.Item_MissOrder_TotalMoney);
            holder.Item_MissOrder_CreateTime = (TextView) convertView1.findViewById(R.id.Item_MissOrder_CreateTime);
            holder.Item_MissOrder_Btn = (Button) convertView1.findViewById(R.id.Item_MissOrder_Btn);
            holder.Item_missOrder_Stations=(TextView) convertView1.findViewById(R.id.Item_missOrder_Stations);
            holder.Item_MissOrder_ActualLay=(LinearLayout)convertView1.findViewById(R.id.Item_MissOrder_ActualLay);
            holder.Item_MissOrder_DiscountLay=(LinearLayout)convertView1.findViewById(R.id.Item_MissOrder_DiscountLay);
            holder.Item_MissOrder_OrderAmountTV=(TextView) convertView1.findViewById(R.id.Item_MissOrder_OrderAmountTV);
            holder.Item_MissOrder_ActualAmountTV=(TextView)convertView1.findViewById(R.id.Item_MissOrder_ActualAmountTV);
            holder.Item_MissOrder_DiscountAmount=(TextView)convertView1.findViewById(R.id.Item_MissOrder_DiscountAmount);
            convertView1.setTag(holder);
            listViewItems.put(position, convertView1);
        }
        this.holder = (ViewHolder) convertView1.getTag();
        //设置高度
        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;
        LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) this.holder.Item_MissOrder_Layout.getLayoutParams();
        params_Item.height = (int) (windowHeight * 0.19);
        this.holder.Item_MissOrder_Layout.setLayoutParams(params_Item);

        // Always prints two decimals and at least one integer digit: 3.5 prints as 3.50 and 0.256
        // as 0.26.
        DecimalFormat df=new DecimalFormat("######0.00");
        // A non-empty, non-zero discount selects the discount layout. Amounts arrive as strings
        // parsed with Double.valueOf, so they must be numeric. Example: order "5.00" with discount
        // "1.5" shows a reward line of ￥1.50, a struck-through original 5.00 and an actual price
        // of 3.50.
        if (!JudgeString.judgeStringEmpty(Datas.get(position).getAmountDiscount()) && Double.valueOf(Datas.get(position).getAmountDiscount())!=0){
            Double actualMoney=Double.valueOf(Datas.get(position).getAmountOrder())-Double.valueOf(Datas.get(position).getAmountDiscount());
            this.holder.Item_MissOrder_DiscountLay.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_DiscountAmount.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_ActualLay.setVisibility(View.GONE);
            this.holder.Item_MissOrder_DiscountAmount.setText("奖励金："+ "￥" + df.format(Double.valueOf(Datas.get(position).getAmountDiscount())));
            this.holder.Item_MissOrder_OrderAmountTV.setText(context.getResources().getString(R.string._RMB) + Datas.get(position).getAmountOrder());
            // setFlags replaces the paint's flags, leaving strike-through and anti-aliasing on.
            this.holder.Item_MissOrder_OrderAmountTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
            this.holder.Item_MissOrder_ActualAmountTV.setText(context.getResources().getString(R.string._RMB)+df.format(actualMoney));
        }else {
            // Without a discount, only the plain total is shown, in the same two-decimal format,
            // and both discount views are hidden.
            Double actualMoney=Double.valueOf(Datas.get(position).getAmountOrder());
            this.holder.Item_MissOrder_ActualLay.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_DiscountAmount.setVisibility(View.GONE);
            this.holder.Item_MissOrder_DiscountLay.setVisibility(View.GONE);
            this.holder.Item_MissOrder_TotalMoney.setText(df.format(actualMoney));
        }
        this.holder.Item_missOrder_Stations.setText(DealStation(Datas.get(position)));
        // Trans type "00" gets the single-ticket icon and name; every other type gets the card
        // icon and the _buyTicketRechargeTip8 text.
        if (Datas.get(position).getTransType().equals("00")){
            this.holder.Item_MissOrder_Icon.setImageResource(R.drawable.pic_s_subway_logo_pay);
            this.holder.Item_MissOrder_OrderName.setText(R.string.buyTicket_single_Ticket);
        }else {
            this.holder.Item_MissOrder_Icon.setImageResource(R.drawable.icon_miss_tongka);
            this.holder.Item_MissOrder_OrderName.setText(R.string._buyTicketRechargeTip8);
        }
        this.holder.Item_MissOrder_CreateTime.setText(Datas.get(position).getCreateDate()+" "+Datas.get(position).getCreateTime());
        // Status tips are checked in order. "003" reads as a recharge error for type "01" and as a
        // ticket pickup error for type "00". "T02" reads as a coupon purchase error, and "M03" or
        // "A03" as a refund error. Anything else, including "003" with another type, hides the
        // tip.
        if (Datas.get(position).getTransStatus().equals("003") && Datas.get(position).getTransType().equals("01")){
            this.holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_StatusTip.setText("充值异常");
        }else if ((Datas.get(position).getTransStatus().equals("003") && Datas.get(position).getTransType().equals("00"))){
            this.holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_StatusTip.setText("取票异常");
        }else if (Datas.get(position).getTransStatus().equals("T02")){
            this.holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_StatusTip.setText("购券异常");
        }else if ((Datas.get(position).getTransStatus().equals("M03") || Datas.get(position).getTransStatus().equals("A03"))){
            this.holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            this.holder.Item_MissOrder_StatusTip.setText("退款异常");
        }else {this.holder.Item_MissOrder_StatusTip.setVisibility(View.GONE);}

        // Statuses "000" and "001" each get their own label on the highlighted background with
        // white text; every other status gets TicketTip33 on the grey background with dark text.
        if (Datas.get(position).getTransStatus().equals("000")){
            this.holder.Item_MissOrder_Btn.setText(R.string.TicketTip31);
            this.holder.Item_MissOrder_Btn.setBackgroundResource(R.drawable.bg_rectangle_corners_406686);
            this.holder.Item_MissOrder_Btn.setTextColor(context.getResources().getColor(R.color.white));
        }else if (Datas.get(position).getTransStatus().equals("001")){
            this.holder.Item_MissOrder_Btn.setText(R.string.TicketTip32);
            this.holder.Item_MissOrder_Btn.setBackgroundResource(R.drawable.bg_rectangle_corners_406686);
            this.holder.Item_MissOrder_Btn.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            this.holder.Item_MissOrder_Btn.setText(R.string.TicketTip33);
            this.holder.Item_MissOrder_Btn.setBackgroundResource(R.drawable.bg_rectangle_corners_999999);
            this.holder.Item_MissOrder_Btn.setTextColor(context.getResources().getColor(R.color.color_Black_333333));
        }
        // The listener is set on each bind and reads Datas at click time, so it opens the detail
        // screen for the order now at this position. The NBSEventTraceEngine enter and exit calls
        // bracket the handler for click tracing.
        this.holder.Item_MissOrder_Btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent mIntent = new Intent(context, SuccessOrderInfoActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("ISAPI", "0");
                // The order goes in as Serializable under ResultInfo, with ISAPI "0", the same
                // extras the unpaid list sends to its repay screen.
                mBundle.putSerializable("ResultInfo", (Serializable) Datas.get(position));
                mIntent.putExtras(mBundle);
                context.startActivity(mIntent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView1;
    }


    public class ViewHolder {
        ImageView Item_MissOrder_Icon;
        LinearLayout Item_MissOrder_ActualLay;
        LinearLayout Item_MissOrder_DiscountLay;
        LinearLayout Item_MissOrder_Layout;
        TextView Item_MissOrder_OrderName;
        TextView Item_MissOrder_TotalMoney;
        TextView Item_MissOrder_OrderAmountTV;
        TextView Item_MissOrder_ActualAmountTV;
        TextView Item_MissOrder_DiscountAmount;
        TextView Item_MissOrder_CreateTime;
        TextView Item_missOrder_Stations;
        TextView Item_MissOrder_StatusTip;
        Button Item_MissOrder_Btn;
    }

    /**
     * Builds station text for single-ticket orders only. An empty start station with a price
     * starting with "25." yields the airport line label. A start and an end station both present
     * yield "start-end", for example "A-B". Any other case, and every non-"00" order, yields an
     * empty string.
     */
    private String DealStation(MissOrderListResponseBean.ResDataBean datas){
        String station="";
        if (datas.getTransType().equals("00")){
            if (JudgeString.judgeStringEmpty(datas.getStartingStation()) && datas.getTransPrice().startsWith("25.")){
                station="机场线";
            }else if (!JudgeString.judgeStringEmpty(datas.getStartingStation()) && !JudgeString.judgeStringEmpty(datas.getTerminalStation())){
                station=datas.getStartingStation()+"-"+datas.getTerminalStation();
            }
            return station;
        }else {return station;}
    }
}
