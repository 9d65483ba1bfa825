/*
 * Binds a list of completed ticket orders to list rows. getView inflates a row once per position
 * and caches it in listViewItems, with a ViewBuyTicketHolder as the view's tag. On every call it
 * rebinds that row from Datas: it scales the row height from the stored size, shows or hides the
 * station pair, and picks a pickup or refund time by transaction status. It also fills in the
 * whole-unit price, order number and ticket count. The shared holder field is reloaded from the
 * row's tag before each bind, so its earlier value never matters.
 */
package enfc.metro.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.model.Miss_CompleteOrderListResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BuyTicket_Record_CompletedAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Backing list, read by position on every call; the constructor stores the caller's list
     * reference, so its current size and order are what getCount and getView report.
     */
    private ArrayList<Miss_CompleteOrderListResponseModel.ResDataBean> Datas;
    /**
     * Row cache keyed by list position: each position is inflated once, and the same View is
     * returned for it afterwards, while convertView is not consulted.
     */
    Map<Integer, Object> listViewItems = new HashMap<>();
    ViewBuyTicketHolder holder;
    private int windowHeight = 0;
    private int windowWidth = 0;

    /**
     * The Width argument is stored in windowHeight and Height in windowWidth; getView scales every
     * row's height from windowHeight.
     */
    public BuyTicket_Record_CompletedAdapter(Context context,
                                             ArrayList<Miss_CompleteOrderListResponseModel.ResDataBean> Datas, int Width, int Height) {
        this.Datas = Datas;
        mInflater = LayoutInflater.from(context);
        windowHeight = Width;
        windowWidth = Height;
    }

    /**
     * Keeps a row's child views so a cached row can be rebound without repeating the findViewById
     * lookups.
     */
    public class ViewBuyTicketHolder {
        LinearLayout Item_CompleteList_Layout;
        TextView Item_CompleteList_TakeTime;// 取票时间 / 退款时间
        TextView Item_CompleteList_TicketPrice;// 票金额
        TextView Item_CompleteList_OrderNum;   // 订单编号
        TextView Item_CompleteList_TicketNum;  // 票张数
        TextView Item_CompleteList_TakeTimeTV;// 时间标题：取票时间 / 退款时间
        LinearLayout Item_CompleteList_StationLay;
        TextView Item_CompleteList_StartStation;// 起始站点名
        TextView Item_CompleteList_EndStation;// 到达站点名
        TextView Item_CompleteList_TicketPriceZero;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView;
        if (listViewItems.containsKey(position)) {
            mView = (View) listViewItems.get(position);
        } else {
            mView = mInflater.inflate(R.layout.item_completedlist, null);
            holder = new ViewBuyTicketHolder();

            holder.Item_CompleteList_Layout = (LinearLayout) mView
                    .findViewById(R.id.Item_CompleteList_Layout);
            holder.Item_CompleteList_TakeTime = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_TakeTime);
            holder.Item_CompleteList_TicketPrice = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_TicketPrice);
            holder.Item_CompleteList_OrderNum = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_OrderNum);
            holder.Item_CompleteList_TicketNum = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_TicketNum);
            holder.Item_CompleteList_TakeTimeTV = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_TakeTimeTV);
            holder.Item_CompleteList_StationLay = (LinearLayout) mView
                    .findViewById(R.id.Item_CompleteList_StationLay);
            holder.Item_CompleteList_StartStation = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_StartStation);
            holder.Item_CompleteList_EndStation = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_EndStation);
            holder.Item_CompleteList_TicketPriceZero = (TextView) mView
                    .findViewById(R.id.Item_CompleteList_TicketPriceZero);
            // The holder travels with the view as its tag, so the getTag call below works for both
            // freshly inflated and cached rows.
            mView.setTag(holder);
            listViewItems.put(position, mView);
        }
        holder = (ViewBuyTicketHolder) mView.getTag();
        LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) holder.Item_CompleteList_Layout.getLayoutParams();
        // Row height is 28% of windowHeight, truncated: 1920 gives 537.6, stored as 537. The cast
        // above needs the row layout's parent to supply LinearLayout params.
        params_Item.height = (int) ((double) 0.28 * (double) windowHeight);
        holder.Item_CompleteList_Layout.setLayoutParams(params_Item);

        // An empty starting station hides the whole station strip; the value must be non-null,
        // since equals is called on it.
        if (Datas.get(position).getStartingStation().equals("")) {
            holder.Item_CompleteList_StationLay.setVisibility(View.GONE);
        } else {
            holder.Item_CompleteList_StationLay.setVisibility(View.VISIBLE);
            holder.Item_CompleteList_StartStation.setText(Datas.get(position).getStartingStation());
            holder.Item_CompleteList_EndStation.setText(Datas.get(position).getTerminalStation());
        }

        // Status 002 shows the pickup label with check date and time; A02 or M02 shows the refund
        // label with refund date and time. Any other status leaves both texts unchanged: the
        // layout's defaults on first bind, or whatever this cached row last showed.
        if (Datas.get(position).getTransStatus().equals("002")) {
            holder.Item_CompleteList_TakeTimeTV.setText("取票时间：");
            holder.Item_CompleteList_TakeTime.setText(Datas.get(position).getCheckDate() + " " + Datas.get(position).getCheckTime());
        } else if (Datas.get(position).getTransStatus().equals("A02") || Datas.get(position).getTransStatus().equals("M02")) {
            holder.Item_CompleteList_TakeTimeTV.setText("退款时间：");
            holder.Item_CompleteList_TakeTime.setText(Datas.get(position).getRefundDate() + " " + Datas.get(position).getRefundTime());
        }
        // Keeps only the part before the first dot, so "12.50" shows as "12"; a price with no dot
        // makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
        holder.Item_CompleteList_TicketPrice.setText(Datas.get(position).getTransPrice().substring(0,Datas.get(position).getTransPrice().indexOf(".")));
        holder.Item_CompleteList_OrderNum.setText(Datas.get(position).getTransOrderNo());
        // Appends the ticket-count unit, so a count of 2 shows "2张".
        holder.Item_CompleteList_TicketNum.setText(Datas.get(position).getTransCount() + "张");

        // Both price views get the app-wide typeface from MyApplication.topTypeFace again on each
        // bind.
        holder.Item_CompleteList_TicketPrice.setTypeface(MyApplication.topTypeFace);
        holder.Item_CompleteList_TicketPriceZero.setTypeface(MyApplication.topTypeFace);
        return mView;
    }
}
