/*
 * Binds a list of order records to list rows: each row shows an icon and name chosen by
 * transaction type, a station text, the creation date and time, the paid amount with or without a
 * discount breakdown, a status tip, and a button whose label and colours follow the status code.
 * getView inflates one row per position the first time, keeps it in listViewItems, and rebinds
 * every field from Datas on each call. Tapping a row's button opens SuccessOrderInfoActivity with
 * that position's record. Datas is kept by reference, so the caller's list and this adapter share
 * the same elements.
 */
package enfc.metro.miss.fragment.miss_refundfragment;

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

public class MissRefundOrderAdapter extends BaseAdapter {
    /**
     * Read live by getCount and every getView, so changes the owner makes to this list show up on
     * the next bind.
     */
    private ArrayList<MissOrderListResponseBean.ResDataBean> Datas;
    private LayoutInflater mInflater;
    /**
     * Reset to the current row's holder on every getView, so it only refers to the row bound last.
     */
    ViewHolder holder;
    Context context;
    /**
     * Row cache keyed by position: a position's view is inflated once and reused for that position
     * only, so the recycled convertView passed in by the list is replaced and the map keeps one
     * view for every position ever shown.
     */
    Map<Integer, Object> listViewItems = new HashMap<>();

    /**
     * context must be an Activity, because getView casts it to read the window height.
     */
    public MissRefundOrderAdapter(Context context, ArrayList<MissOrderListResponseBean.ResDataBean> Datas, iPreRefundOrderList preOrderList) {
        this.context = context;
        this.Datas = Datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return Datas.size();
    }

    @Override
    public Object getItem(int position) {
        return Datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so an id follows the index, not the record, when Datas
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A cache hit reuses this position's own view and its tag; otherwise a fresh row is
        // inflated with no parent and its holder is filled and cached.
        if (listViewItems.containsKey(position))
            convertView = (View) listViewItems.get(position);
        else {
            convertView = mInflater.inflate(R.layout.item_missorder, null);
            ViewHolder holder = new ViewHolder();
            holder.Item_MissOrder_Layout = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_Layout);
            holder.Item_MissOrder_Icon = (ImageView) convertView.findViewById(R.id.Item_MissOrder_Icon);
            holder.Item_MissOrder_OrderName = (TextView) convertView.findViewById(R.id.Item_MissOrder_OrderName);
            holder.Item_MissOrder_StatusTip = (TextView) convertView.findViewById(R.id.Item_MissOrder_StatusTip);
            holder.Item_MissOrder_TotalMoney = (TextView) convertView.findViewById(R.id.Item_MissOrder_TotalMoney);
            holder.Item_MissOrder_CreateTime = (TextView) convertView.findViewById(R.id.Item_MissOrder_CreateTime);
            holder.Item_MissOrder_Btn = (Button) convertView.findViewById(R.id.Item_MissOrder_Btn);
            holder.Item_missOrder_Stations = (TextView) convertView.findViewById(R.id.Item_missOrder_Stations);

            holder.Item_MissOrder_ActualLay = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_ActualLay);//实付
            holder.Item_MissOrder_DiscountLay = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_DiscountLay);
            holder.Item_MissOrder_OrderAmountTV = (TextView) convertView.findViewById(R.id.Item_MissOrder_OrderAmountTV);

            holder.Item_MissOrder_ActualAmountTV = (TextView) convertView.findViewById(R.id.Item_MissOrder_ActualAmountTV);
            holder.Item_MissOrder_DiscountAmount = (TextView) convertView.findViewById(R.id.Item_MissOrder_DiscountAmount);//抵扣

            // The tag carries the holder, so a cached view is rebound later without repeating the
            // findViewById lookups.
            convertView.setTag(holder);
            listViewItems.put(position, convertView);
        }
        this.holder = (ViewHolder) convertView.getTag();
        // Row height is 19% of the window height, truncated to int: a 1920 px window gives 1920 *
        // 0.19 = 364.8, so 364.
        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;
        LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) holder.Item_MissOrder_Layout.getLayoutParams();
        params_Item.height = (int) (windowHeight * 0.19);
        holder.Item_MissOrder_Layout.setLayoutParams(params_Item);
        // Always two decimals and at least one integer digit: 5 becomes 5.00 and 0.5 becomes 0.50.
        DecimalFormat df = new DecimalFormat("######0.00");
        //              实际支付
        if (JudgeString.judgeStringEmpty(Datas.get(position).getAmountDiscount()) || Double.valueOf(Datas.get(position).getAmountDiscount()) == 0) {
            // Reached when the discount is empty or parses to zero; the || short-circuits, so an
            // empty discount is never parsed. The order amount alone is shown as the total and the
            // discount views are hidden.
            Double actualMoney = Double.valueOf(Datas.get(position).getAmountOrder());
            holder.Item_MissOrder_ActualLay.setVisibility(View.VISIBLE);//实付
            holder.Item_MissOrder_DiscountAmount.setVisibility(View.GONE);
            holder.Item_MissOrder_DiscountLay.setVisibility(View.GONE);
            holder.Item_MissOrder_TotalMoney.setText(df.format(actualMoney));
        } else {
            // Paid amount is order minus discount: order 10.00 with discount 2.5 gives 7.5, shown
            // as 7.50 beside the struck-through original, with a discount line showing 2.50. A
            // non-numeric amount makes Double.valueOf throw NumberFormatException.
            Double actualMoney = Double.valueOf(Datas.get(position).getAmountOrder()) - Double.valueOf(Datas.get(position).getAmountDiscount());
            holder.Item_MissOrder_DiscountLay.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_DiscountAmount.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_ActualLay.setVisibility(View.GONE);
            holder.Item_MissOrder_DiscountAmount.setText("奖励金：￥" + df.format(Double.valueOf(Datas.get(position).getAmountDiscount())));
            // The original amount is the raw string, not passed through df, so it keeps whatever
            // precision the record carries.
            holder.Item_MissOrder_OrderAmountTV.setText(context.getResources().getString(R.string._RMB) + Datas.get(position).getAmountOrder());
            // setFlags replaces every paint flag with just strike-through and anti-aliasing.
            holder.Item_MissOrder_OrderAmountTV.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            holder.Item_MissOrder_ActualAmountTV.setText(context.getResources().getString(R.string._RMB) + df.format(actualMoney));
        }

        // DealStation can return an empty string, which leaves this text blank.
        holder.Item_missOrder_Stations.setText(DealStation(Datas.get(position)));
        // Any transType other than "00" falls to the second icon and name.
        if (Datas.get(position).getTransType().equals("00")) {//购票
            holder.Item_MissOrder_Icon.setImageResource(R.drawable.pic_s_subway_logo_pay);
            holder.Item_MissOrder_OrderName.setText(R.string.buyTicket_single_Ticket);
        } else {
            holder.Item_MissOrder_Icon.setImageResource(R.drawable.icon_miss_tongka);
            holder.Item_MissOrder_OrderName.setText(R.string._buyTicketRechargeTip8);
        }

        holder.Item_MissOrder_CreateTime.setText(Datas.get(position).getCreateDate() + " " + Datas.get(position).getCreateTime());
        //订单状态
        //003 充值异常    003   取票异常    T02  购券异常
        // M03 H03 A03 退款异常 M01 H01 A01 退款中 M02 H02 A02 已退款

        if (Datas.get(position).getTransStatus().equals("003") && Datas.get(position).getTransType().equals("01")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("充值异常");
        } else if (Datas.get(position).getTransStatus().equals("003") && Datas.get(position).getTransType().equals("00")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("取票异常");
        } else if (Datas.get(position).getTransStatus().equals("T02")) {//购券异常
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("购券异常");
        } else if (Datas.get(position).getTransStatus().equals("M03") || Datas.get(position).getTransStatus().equals("A03") || Datas.get(position).getTransStatus().equals("H03")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("退款异常");
        } else if (Datas.get(position).getTransStatus().equals("A01") || Datas.get(position).getTransStatus().equals("M01") || Datas.get(position).getTransStatus().equals("H01")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("退款中");
        } else if (Datas.get(position).getTransStatus().equals("A02") || Datas.get(position).getTransStatus().equals("M02") || Datas.get(position).getTransStatus().equals("H02")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("已退款");
        } else {
            // Any status not matched above, including "003" with a transType other than "00" or
            // "01", hides the tip; setting GONE here matters because a cached row may still show a
            // tip from an earlier bind.
            holder.Item_MissOrder_StatusTip.setVisibility(View.GONE);
        }

        // "000" and "001" get different labels but share the filled background and white text;
        // every other status gets the third label with the grey background and dark text. Each
        // branch sets all three, so a rebound row never keeps the other style.
        if (Datas.get(position).getTransStatus().equals("000")) {
            holder.Item_MissOrder_Btn.setText(R.string.TicketTip31);
            holder.Item_MissOrder_Btn.setBackgroundResource(R.drawable.bg_rectangle_corners_406686);
            holder.Item_MissOrder_Btn.setTextColor(context.getResources().getColor(R.color.white));
        } else if (Datas.get(position).getTransStatus().equals("001")) {
            holder.Item_MissOrder_Btn.setText(R.string.TicketTip32);
            holder.Item_MissOrder_Btn.setBackgroundResource(R.drawable.bg_rectangle_corners_406686);
            holder.Item_MissOrder_Btn.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.Item_MissOrder_Btn.setText(R.string.TicketTip33);
            holder.Item_MissOrder_Btn.setBackgroundResource(R.drawable.bg_rectangle_corners_999999);
            holder.Item_MissOrder_Btn.setTextColor(context.getResources().getColor(R.color.color_Black_333333));
        }
        // Each bind replaces the previous listener; it captures position and reads Datas when
        // tapped, so it opens whatever record sits at that index at click time.
        holder.Item_MissOrder_Btn.setOnClickListener(new View.OnClickListener() {//查看详情
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent mIntent = new Intent(context, SuccessOrderInfoActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putString("ISAPI", "0");
                // The cast needs ResDataBean to be Serializable, or the click throws
                // ClassCastException.
                mBundle.putSerializable("ResultInfo", (Serializable) Datas.get(position));// 传对象
                mIntent.putExtras(mBundle);
                context.startActivity(mIntent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        return convertView;
    }

    /**
     * Builds station text only for transType "00": an empty starting station with a price starting
     * "25." gives the fixed line label, both stations present give start-terminal (A and B give
     * A-B), and anything else, any other type included, gives an empty string. The empty check
     * runs first, so the price is only read when the starting station is empty.
     */
    private String DealStation(MissOrderListResponseBean.ResDataBean datas) {
        String station = "";
        if (datas.getTransType().equals("00")) {//购票
            if (JudgeString.judgeStringEmpty(datas.getStartingStation()) && datas.getTransPrice().startsWith("25.")) {
                station = "机场线";
            } else if (!JudgeString.judgeStringEmpty(datas.getStartingStation()) && !JudgeString.judgeStringEmpty(datas.getTerminalStation())) {
                station = datas.getStartingStation() + "-" + datas.getTerminalStation();
            }
        }
        return station;
    }

    /**
     * One per inflated row, stored as that row's tag; its views are looked up once at inflation
     * and reused on every rebind of that position.
     */
    public class ViewHolder {
        LinearLayout Item_MissOrder_Layout; // 父布局
        ImageView Item_MissOrder_Icon;
        TextView Item_MissOrder_OrderName, Item_missOrder_Stations;//订单名称
        TextView Item_MissOrder_StatusTip;
        TextView Item_MissOrder_TotalMoney;
        TextView Item_MissOrder_CreateTime;
        Button Item_MissOrder_Btn;  // 查看详情
        LinearLayout Item_MissOrder_ActualLay, Item_MissOrder_DiscountLay;
        TextView Item_MissOrder_OrderAmountTV, Item_MissOrder_ActualAmountTV, Item_MissOrder_DiscountAmount;

    }
}
