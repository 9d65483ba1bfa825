/*
 * Binds each order in the shared order list to a row that shows its icon, stations or order name,
 * pay time, amount and a status-dependent tip and notice. Rows are recycled through a ViewHolder
 * kept in the view's tag, so a bind must set every view it relies on, or the row keeps data from
 * an earlier order. The list is the same object the fragment pages into and clears, so a call to
 * notifyDataSetChanged is enough to redraw the rows. Product types, sources, status codes and
 * amounts are all compared as exact strings.
 */
package enfc.metro.miss.fragment.miss_allorderfragmet;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import enfc.metro.R;
import enfc.metro.miss.order_list.MissOrderListResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MissOrderAdapter extends BaseAdapter {
    Context context;
    /**
     * Holds the fragment's own list object, not a copy, so rows appended or cleared elsewhere
     * appear on the next notifyDataSetChanged.
     */
    ArrayList<MissOrderListResponseBean.ResDataBean> Datas;
    /**
     * Reassigned on every getView call, so it only refers to the row being bound at that moment.
     */
    ViewHolder holder;
    Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();

    private LayoutInflater mInflater;

    public MissOrderAdapter(Context context, ArrayList<MissOrderListResponseBean.ResDataBean> Datas) {
        this.context = context;
        this.Datas = Datas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields an empty adapter instead of an exception.
        return Datas == null ? 0 : Datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are not fetched through the adapter; OrderItemClickListener reads the fragment's
        // list by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are inflated and looked up only for a new row; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_miss_allorder_unfinish, parent, false);
            holder.Item_missOrder_Stations = (TextView) convertView.findViewById(R.id.Item_missOrder_Stations);
            holder.Item_MissOrder_CreateTime = (TextView) convertView.findViewById(R.id.Item_MissOrder_CreateTime);
            holder.Item_MissOrder_TotalMoney = (TextView) convertView.findViewById(R.id.Item_MissOrder_TotalMoney);
            holder.Item_MissOrder_Icon = (ImageView) convertView.findViewById(R.id.Item_MissOrder_Icon);
            holder.Item_MissOrder_OrderName = (TextView) convertView.findViewById(R.id.Item_MissOrder_OrderName);
            holder.Item_MissOrder_StatusTip = (TextView) convertView.findViewById(R.id.Item_MissOrder_StatusTip);
            holder.Item_MissOrder_Layout = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_Layout);
            holder.Item_MissOrder_Btn = (Button) convertView.findViewById(R.id.Item_MissOrder_Btn);
            holder.Item_MissOrder_ActualLay = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_ActualLay);
            holder.Item_MissOrder_ActualAmountTV = (TextView) convertView.findViewById(R.id.Item_MissOrder_ActualAmountTV);
            holder.Item_MissOrder_OrderAmountTV = (TextView) convertView.findViewById(R.id.Item_MissOrder_OrderAmountTV);
            holder.Item_MissOrder_DiscountLay = (LinearLayout) convertView.findViewById(R.id.Item_MissOrder_DiscountLay);
            holder.Item_MissOrder_DiscountAmount = (TextView) convertView.findViewById(R.id.Item_MissOrder_DiscountAmount);
            convertView.setTag(holder); //绑定ViewHolder对象
        } else {
            holder = (ViewHolder) convertView.getTag(); //取出ViewHolder对象
        }

        // The image is set on every bind, and Glide replaces any earlier request on the same
        // ImageView, so a recycled row does not keep the previous order's picture.
        Glide.with(context).load(Datas.get(position).getProduct_image()).into(holder.Item_MissOrder_Icon);

        // Whole-network tickets (RMPJTY) show the product name and a joined station list; other
        // products show from-to stations plus either the order name or the station line.
        if (Datas.get(position).getProductType().equals("RMPJTY")) {
            holder.Item_MissOrder_OrderName.setText(Datas.get(position).getProduct_name());
            holder.Item_missOrder_Stations.setText("轨交全网" +
                    DealStation(Datas.get(position)) + "票种");
        } else {
            // Orders from source FNT or JTZH show their own order name in the stations line.
            if (Datas.get(position).getSource().equals("FNT") || Datas.get(position).getSource().equals("JTZH")) {
                holder.Item_missOrder_Stations.setText(Datas.get(position).getOrderName());
            } else {
                holder.Item_missOrder_Stations.setText(Datas.get(position).getStation() + "票种");
            }
            holder.Item_MissOrder_OrderName.setText(Datas.get(position).getFromStation() + "-" + Datas.get(position).getToStation());
        }


        holder.Item_MissOrder_CreateTime.setText(Datas.get(position).getPayTime());
        holder.Item_MissOrder_TotalMoney.setText("￥" + Datas.get(position).getTotalMoney());

        SpannableStringBuilder spannableString;
        // A status that matches no case leaves the status views as a recycled row last set them.
        switch (Datas.get(position).getTransStatus()) {
            // Status 000 means the order is still being checked: the tip and notice are shown,
            // along with both order and actual amounts.
            case "000":
                holder.Item_MissOrder_StatusTip.setText("核查中");
                holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Layout.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Btn.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Btn.setText("订单核查超时，请支付失败补偿");
                holder.Item_MissOrder_OrderAmountTV.setText("￥" + Datas.get(position).getOrderMoney());
                holder.Item_MissOrder_ActualAmountTV.setText("￥" + Datas.get(position).getTotalMoney());
                break;
            // Status 001 is complete, so the tip and the notice layout are hidden.
            case "001":
                holder.Item_MissOrder_StatusTip.setText("已完成");
                holder.Item_MissOrder_StatusTip.setVisibility(View.GONE);
                holder.Item_MissOrder_Layout.setVisibility(View.GONE);
                break;
            case "002":
                // For whole-network tickets, 002 looks like 001; other products show a
                // partial-completion tip and hide the discount amount.
                if (Datas.get(position).getProductType().equals("RMPJTY")) {
                    holder.Item_MissOrder_StatusTip.setText("已完成");
                    holder.Item_MissOrder_StatusTip.setVisibility(View.GONE);
                    holder.Item_MissOrder_Layout.setVisibility(View.GONE);
                } else {
                    holder.Item_MissOrder_StatusTip.setText("已完成(部分)");
                    holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
                    holder.Item_MissOrder_DiscountAmount.setVisibility(View.GONE);
                    holder.Item_MissOrder_Layout.setVisibility(View.VISIBLE);
                    holder.Item_MissOrder_Btn.setVisibility(View.VISIBLE);
                    holder.Item_MissOrder_Btn.setText("未完成票卡请点此补偿续期");
                    holder.Item_MissOrder_ActualAmountTV.setText("￥" + Datas.get(position).getTotalMoney());
                    holder.Item_MissOrder_OrderAmountTV.setText("￥" + Datas.get(position).getOrderMoney());
                }
                break;
            // Statuses 99 and 007 share the refunded layout.
            case "99":
            case "007":
                holder.Item_MissOrder_StatusTip.setText("已退款");
                holder.Item_MissOrder_StatusTip.setVisibility(View.GONE);
                holder.Item_MissOrder_Layout.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Btn.setVisibility(View.VISIBLE);
                //定义个SpannableStringBuilder
                if (!Datas.get(position).getRefundAmount().equals("0.00")) {
                    spannableString = new SpannableStringBuilder("￥" + Datas.get(position).getTotalMoney() + "(已退款￥" + Datas.get(position).getRefundAmount() + ")");
                    //给得到的spannableString设置ForegroundColorSpan，并将所需要显示颜色的开始和结束点传进去
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#8C8C8C")), ("￥" + Datas.get(position).getTotalMoney()).length(), ("￥" + Datas.get(position).getTotalMoney()).length() + ("(已退款￥" + Datas.get(position).getRefundAmount() + ")").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.Item_MissOrder_TotalMoney.setText(spannableString);
                } else {
                    // With no refund the amount line reads ￥0.00 instead of the paid total.
                    holder.Item_MissOrder_TotalMoney.setText("￥0.00");
                }
                // The discount row appears only when the discount text differs from "0.00".
                if (!Datas.get(position).getDiscountAmount().equals("0.00")) {
                    holder.Item_MissOrder_DiscountLay.setVisibility(View.VISIBLE);
                    holder.Item_MissOrder_DiscountAmount.setText("￥" + Datas.get(position).getDiscountAmount());
                } else {
                    holder.Item_MissOrder_DiscountLay.setVisibility(View.GONE);
                }
                holder.Item_MissOrder_Btn.setText("金额已退回支付方式");
                holder.Item_MissOrder_OrderAmountTV.setText("￥" + Datas.get(position).getOrderMoney());
                holder.Item_MissOrder_ActualAmountTV.setText("￥" + Datas.get(position).getTotalMoney());
                break;
            // Status 005 is still being processed and shows a notice about the consumption date.
            case "005":
                holder.Item_MissOrder_StatusTip.setText("处理中");
                holder.Item_MissOrder_StatusTip.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Layout.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Btn.setVisibility(View.VISIBLE);
                holder.Item_MissOrder_Btn.setText("消耗日期由供应商提供，请关注\"东方航空\"微信公众号确认");
                holder.Item_MissOrder_OrderAmountTV.setText("￥" + Datas.get(position).getOrderMoney());
                holder.Item_MissOrder_ActualAmountTV.setText("￥" + Datas.get(position).getTotalMoney());
                break;
        }

        // These run after every branch, so the discount row, the notice button and the
        // actual-amount row end up hidden for every status, while the text set on them above stays
        // in place.
        holder.Item_MissOrder_DiscountLay.setVisibility(View.GONE);
        holder.Item_MissOrder_Btn.setVisibility(View.GONE);
        holder.Item_MissOrder_ActualLay.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Joins stations with dashes: ["A","B","C"] builds "-A-B-C" in the loop, and substring(1)
     * drops the leading dash to give "A-B-C". At least one station is required, since an empty
     * list would call substring(1, 0) on "" and throw.
     */
    private String DealStation(MissOrderListResponseBean.ResDataBean DealData) {
        String DealStationStr = "";
        for (String str : DealData.getStation()) {
            DealStationStr = DealStationStr + "-" + str;
        }
        DealStationStr = DealStationStr.substring(1, DealStationStr.length());

        return DealStationStr;
    }

    /**
     * Caches the thirteen views of a row once per inflation, so rebinding a recycled row needs no
     * findViewById calls.
     */
    public class ViewHolder {
        TextView Item_missOrder_Stations;
        TextView Item_MissOrder_OrderName;
        TextView Item_MissOrder_CreateTime;
        TextView Item_MissOrder_TotalMoney;
        ImageView Item_MissOrder_Icon;
        TextView Item_MissOrder_StatusTip;
        LinearLayout Item_MissOrder_Layout;
        Button Item_MissOrder_Btn;
        LinearLayout Item_MissOrder_ActualLay;
        TextView Item_MissOrder_ActualAmountTV;
        TextView Item_MissOrder_OrderAmountTV;
        LinearLayout Item_MissOrder_DiscountLay;
        TextView Item_MissOrder_DiscountAmount;
    }
}
