/*
 * Adapter that draws each unpaid order as a row showing its amount, stations, type icon and name,
 * creation time, a status tip and an action button. Each row view is inflated once per position
 * and cached in listViewItems, so the convertView the ListView offers is never reused, but every
 * call rebinds the row from the current Datas entry. The button opens ViewRepayOrderPay with that
 * order passed in the Intent.
 */
package enfc.metro.miss.fragment.miss_unpayfragmet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.miss.miss_pay.ViewRepayOrderPay;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.WindowManagers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissUnPayOrderAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Row views keyed by position and never removed, so the map grows to the largest list size
     * seen, and a position keeps its view even after the data changes.
     */
    Map<Integer, Object> listViewItems = new HashMap<>();
    Context context;
    /**
     * One holder field shared by all rows; getView reloads it from the row's tag before each bind,
     * so it always refers to the row being drawn.
     */
    ViewHolder holder;
    private ArrayList<MissOrderListResponseBean.ResDataBean> Datas;

    public MissUnPayOrderAdapter(Context context, ArrayList<MissOrderListResponseBean.ResDataBean> Datas,
                                 iPreUnPayOrderList preOrderList) {
        this.context = context;
        // Keeps the caller's list, not a copy, so the caller's changes show after
        // notifyDataSetChanged.
        this.Datas = Datas;
        this.mInflater = LayoutInflater.from(context);
    }

    public class ViewHolder {
        LinearLayout Item_MissOrder_Layout;
        TextView Item_MissOrder_OrderName, Item_MissOrder_TotalMoney, Item_MissOrder_CreateTime,
                Item_MissOrder_StatusTip,Item_missOrder_Stations;
        Button Item_MissOrder_Btn;
        ImageView Item_MissOrder_Icon;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A cached view for this position wins over the recycled convertView passed in.
        if (listViewItems.containsKey(position)) {
            convertView = (View) listViewItems.get(position);
        } else {
            convertView = mInflater.inflate(R.layout.item_missorder, null);
            holder = new ViewHolder();
            holder.Item_MissOrder_Layout = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_Layout);
            holder.Item_MissOrder_Icon = (ImageView) convertView.findViewById(R.id.Item_MissOrder_Icon);
            holder.Item_MissOrder_OrderName = (TextView) convertView.findViewById(R.id.Item_MissOrder_OrderName);
            holder.Item_MissOrder_StatusTip = (TextView) convertView.findViewById(R.id.Item_MissOrder_StatusTip);
            holder.Item_MissOrder_TotalMoney = (TextView) convertView.findViewById(R.id.Item_MissOrder_TotalMoney);
            holder.Item_MissOrder_CreateTime = (TextView) convertView.findViewById(R.id.Item_MissOrder_CreateTime);
            holder.Item_MissOrder_Btn = (Button) convertView.findViewById(R.id.Item_MissOrder_Btn);
            holder.Item_missOrder_Stations = (TextView) convertView.findViewById(R.id.Item_missOrder_Stations);
            convertView.setTag(holder);
            listViewItems.put(position, convertView);
        }
        // Read back from the tag because a cached row's holder is not the one last stored in the
        // field.
        holder = (ViewHolder) convertView.getTag();
        // Row height is 19% of the window height, truncated; for a 1920-pixel window that is 1920
        // × 0.19 = 364.8, so 364.
        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;
        LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) holder.Item_MissOrder_Layout.getLayoutParams();
        params_Item.height = (int) (windowHeight * 0.19);
        holder.Item_MissOrder_Layout.setLayoutParams(params_Item);
        holder.Item_MissOrder_TotalMoney.setText(Datas.get(position).getAmountOrder());
        holder.Item_missOrder_Stations.setText(DealStation(Datas.get(position)));
        // Any type other than "00", not just "01", gets the card-recharge icon and name.
        if (Datas.get(position).getTransType().equals("00")) {//00.单次票 01.通卡充值
            holder.Item_MissOrder_Icon.setImageResource(R.drawable.pic_s_subway_logo_pay);
            holder.Item_MissOrder_OrderName.setText(R.string.buyTicket_single_Ticket);
        } else {
            holder.Item_MissOrder_Icon.setImageResource(R.drawable.icon_miss_tongka);
            holder.Item_MissOrder_OrderName.setText(R.string._buyTicketRechargeTip8);
        }
        holder.Item_MissOrder_CreateTime.setText(Datas.get(position).getCreateDate() + " " + Datas.get(position).getCreateTime());
        // Checked in order and the first match wins; status "003" with a type other than "00" or
        // "01" matches none, so the tip is hidden.
        if (Datas.get(position).getTransStatus().equals("003") && Datas.get(position).getTransType().equals("01")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("充值异常");
        } else if (Datas.get(position).getTransStatus().equals("003") && Datas.get(position).getTransType().equals("00")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("取票异常");
        } else if (Datas.get(position).getTransStatus().equals("T02")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("购券异常");
        } else if (Datas.get(position).getTransStatus().equals("M03") || Datas.get(position).getTransStatus().equals("A03")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("退款异常");
        } else if (Datas.get(position).getTransStatus().equals("P02") || Datas.get(position).getTransStatus().equals("P01")) {
            holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
            holder.Item_MissOrder_StatusTip.setText("支付异常");
        } else {
            holder.Item_MissOrder_StatusTip.setVisibility(View.GONE);
        }
        // Only "000" and "001" get the highlighted button; every other status gets the grey style,
        // but the same click action.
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
        // Set again on each bind; the click reads Datas at this position when tapped, so it sends
        // whatever order is at that index by then.
        holder.Item_MissOrder_Btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 去支付: the order paid again
                context.startActivity(new Intent(context, ViewRepayOrderPay.class).putExtra("ISAPI", "0").putExtra("ResultInfo", Datas.get(position)));
            }
        });
        return convertView;
    }
    /**
     * Gives a station text only for type "00": the airport line when the start station is empty
     * and the price starts with "25.", "A-B" when both stations are set (start "A", end "B"), and
     * "" otherwise.
     */
    private String DealStation(MissOrderListResponseBean.ResDataBean datas) {
        String station ="";
        if(datas.getTransType().equals("00")){//00.单次票 01.通卡充值
            if(JudgeString.judgeStringEmpty(datas.getStartingStation())&&datas.getTransPrice().startsWith("25.")) {
                station = "机场线";
            }else if(!JudgeString.judgeStringEmpty(datas.getStartingStation())&&
                    !JudgeString.judgeStringEmpty(datas.getTerminalStation())) {
                station = datas.getStartingStation() + "-" + datas.getTerminalStation();
            }
        }
        return station;
    }
}
