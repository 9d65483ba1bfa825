/*
 * Binds a list of trip records to list rows and picks one of two layouts for each record. A status
 * starting with "5" gets the single-station row; anything else gets the full row with stations,
 * times, fare and payment result. Each position's row is inflated once and cached in
 * listViewItems, with its holder stored in the view tag, and every getView call then rebinds all
 * fields from the record. Row heights are fixed fractions of the window height, read through the
 * context, so the context must be an Activity.
 */
package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.tools.JudgeString;
import enfc.metro.tools.WindowManagers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AllRouteAdapter extends BaseAdapter {
    /**
     * Built once from the constructor's context and used for every row inflation.
     */
    private LayoutInflater mInflater;
    private Context  context;
    /**
     * Holds whichever single-station holder was created or read last; getView overwrites it on
     * each call, so it carries no state between rows.
     */
    private SingleViewHolder singleViewHolder;
    private FrameLayout.LayoutParams params_Item;
    /**
     * Maps each list position to the row view built for it. Entries are added but never removed
     * here, and convertView is never used, so a position keeps the layout chosen for the status it
     * had when first shown.
     */
    private Map<Integer, Object> listViewItems = new HashMap<>();

    /**
     * Holds whichever full-row holder was created or read last; it is reassigned on every full-row
     * bind.
     */
    private ViewHolder holder;
    /**
     * Kept by reference, so changes the caller makes to this list show up the next time getCount
     * or getView runs; it must not be null.
     */
    private ArrayList<AllRouteItemBean.ResDataBean> Datas;

    public AllRouteAdapter(Context context, ArrayList<AllRouteItemBean.ResDataBean> datas) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.Datas = datas;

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
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        AllRouteItemBean.ResDataBean routeBean = Datas.get(position);

        // Two decimals with at least one integer digit: 3.5 becomes "3.50" and 0.2 becomes "0.20".
        DecimalFormat df = new DecimalFormat("######0.00");

        View contentView = null;
        // A cached row is reused as it is and only rebound below.
        if (listViewItems.containsKey(position)) {
            contentView = (View) listViewItems.get(position);
        } else {

            //判断单出闸情况
            if (!JudgeString.judgeStringEmpty(routeBean.getStatus()) && routeBean.getStatus().startsWith("5")) {
                // Statuses such as "51" or "52" take the single-station layout; a null or empty
                // status falls through to the full layout.
                singleViewHolder = new SingleViewHolder();
                // Inflated without a parent; only the inner layouts' params are adjusted below, so
                // their absence on the root does not matter.
                contentView = mInflater.inflate(R.layout.item_usercenter_normalroute_single, null);
                singleViewHolder.RouteSingleItem_Lay = (LinearLayout) contentView
                        .findViewById(R.id.RouteSingleItem_Lay);
                singleViewHolder.RouteSingleItem_Point = contentView
                        .findViewById(R.id.RouteSingleItem_Point);
                singleViewHolder.RouteSingleItem_Station = (TextView) contentView
                        .findViewById(R.id.RouteSingleItem_Station);
                singleViewHolder.RouteSingleItem_StationStatus = (TextView) contentView
                        .findViewById(R.id.RouteSingleItem_StationStatus);
                singleViewHolder.RouteSingleItem_time = (TextView) contentView
                        .findViewById(R.id.RouteSingleItem_time);

                // The tag carries the holder, so the binding code below and later calls for this
                // position find the same views without findViewById.
                contentView.setTag(singleViewHolder);
            } else {
                holder = new ViewHolder();
                contentView = mInflater.inflate(R.layout.item_usercenter_normalroute, null);
                holder.RouteItem_Lay= (LinearLayout) contentView.findViewById(R.id.RouteItem_Lay);
                holder.startStation = (TextView) contentView
                        .findViewById(R.id.exroute_item_start);
                holder.endStation = (TextView) contentView
                        .findViewById(R.id.exroute_item_end);
                holder.status = (TextView) contentView
                        .findViewById(R.id.exroute_item_status);

                holder.price = (TextView) contentView
                        .findViewById(R.id.exroute_item_price);

                holder.timeType = (TextView) contentView
                        .findViewById(R.id.exroute_item_time_type);

                holder.time = (TextView) contentView
                        .findViewById(R.id.exroute_item_time);



                holder.AllRoute_Item_OkResultLay = (LinearLayout) contentView
                        .findViewById(R.id.AllRoute_Item_OkResultLay);
                holder.AllRoute_Item_OkLogo= (ImageView) contentView
                        .findViewById(R.id.AllRoute_Item_OkLogo);
                holder.AllRoute_Item_OkChanelSaleName = (TextView) contentView
                        .findViewById(R.id.AllRoute_Item_OkChanelSaleName);

                holder.AllRoute_Item_OkSaleAccount = (TextView) contentView
                        .findViewById(R.id.AllRoute_Item_OkSaleAccount);

                holder.AllRoute_Item_OkAccount = (TextView) contentView
                        .findViewById(R.id.AllRoute_Item_OkAccount);

                holder.AllRoute_Item_StatusTip = (TextView) contentView
                        .findViewById(R.id.AllRoute_Item_StatusTip);


                // 为view设置标签
                contentView.setTag(holder);
            }
            // Cached only after the tag is set, so any view taken from the map already carries its
            // holder.
            listViewItems.put(position, contentView);
        }
        // Same test as at inflation, so the tag cast matches the layout as long as this position's
        // status keeps the same first digit.
        if (!JudgeString.judgeStringEmpty(routeBean.getStatus()) && routeBean.getStatus().startsWith("5")) {
            singleViewHolder = (SingleViewHolder) contentView.getTag();
            // WindowManagers is given the context cast to Activity, so a plain Context throws
            // ClassCastException here.
            int windowHeight = WindowManagers
                    .WindowMessage((Activity) context).windowHeight;

            LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) singleViewHolder.RouteSingleItem_Lay
                    .getLayoutParams();

            // 此处为固定值，可能修改到不同手机有问题
            params_Item.height = (int) (windowHeight * 0.098);
            // The single row is 9.8% of the window height, truncated: a 1920-pixel window gives
            // (int) 188.16 = 188.
            singleViewHolder.RouteSingleItem_Lay.setLayoutParams(params_Item);

            // Only "51" (entry: start station, in date and time) and "52" (exit: end station, out
            // date and time) are bound; other "5" statuses keep whatever the row last showed.
            // Times are cut to their first five characters, so "08:15:30" shows as "08:15", and a
            // shorter time string throws.
            switch (routeBean.getStatus()) {
                case "51":
                    singleViewHolder.RouteSingleItem_Point.setBackgroundResource(R.drawable.activity_homepage_map_end_point);
                    singleViewHolder.RouteSingleItem_Station.setText(routeBean.getStartStation());
                    singleViewHolder.RouteSingleItem_time.setText(JudgeString.FormageDate(routeBean.getInDate()) + " " + routeBean.getInTime().substring(0, 5));
                    singleViewHolder.RouteSingleItem_StationStatus.setText("进站");
                    break;
                case "52":
                    singleViewHolder.RouteSingleItem_Point.setBackgroundResource(R.drawable.activity_homepage_map_start_point);
                    singleViewHolder.RouteSingleItem_Station.setText(routeBean.getEndStation());
                    singleViewHolder.RouteSingleItem_time.setText(JudgeString.FormageDate(routeBean.getOutDate()) + " " + routeBean.getOutTime().substring(0, 5));
                    singleViewHolder.RouteSingleItem_StationStatus.setText("出站");
                    break;

            }
        } else {
            holder = (ViewHolder) contentView.getTag();
            int windowHeight = WindowManagers
                    .WindowMessage((Activity) context).windowHeight;

            LinearLayout.LayoutParams params_Item = (LinearLayout.LayoutParams) holder.RouteItem_Lay
                    .getLayoutParams();

            // 此处为固定值，可能修改到不同手机有问题
            params_Item.height = (int) (windowHeight * 0.129);
            // Full rows are 12.9% of the window height: a 1920-pixel window gives (int) 247.68 =
            // 247.
            holder.RouteItem_Lay.setLayoutParams(params_Item);

            // With an empty status, the station, time and fare views are not touched and keep
            // their layout defaults or their last values.
            if (!JudgeString.judgeStringEmpty(routeBean.getStatus())) {

                // Statuses "11" and "12" blank the fare and color the label orange; every other
                // status shows tranAmount with a grey label.
                if (routeBean.getStatus().equals("11") || routeBean.getStatus().equals("12")) {
                    holder.price.setText("");
                    holder.status.setTextColor(context.getResources().getColor(R.color.color_FC9153));
                } else {
                    holder.price.setText(routeBean.getTranAmount());
                    holder.status.setTextColor(context.getResources().getColor(R.color.miss_ticket_ab_grey));
                }
                holder.status.setText("乘车金额\t");

                // Status "00" is a complete trip: both stations plus the in date followed by in
                // and out times, such as "<date> 08:15/08:52", with no out date shown.
                if (routeBean.getStatus().equals("00")) {
                    holder.startStation.setText(routeBean.getStartStation());
                    holder.endStation.setText(routeBean.getEndStation());
                    holder.timeType.setText("");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getInDate()) + " " + routeBean.getInTime().substring(0, 5) + "/" + routeBean.getOutTime().substring(0, 5));
                } else if (routeBean.getStatus().equals("11")) {
                    // The pairs 11/12, 21/22 and 31/32 are bound alike. The first of each pair
                    // shows the start station, "/" as the end station and the entry time; the
                    // second shows "/" as the start station, the exit station and the exit time.
                    // Any other status leaves stations and time as they were.
                    holder.startStation.setText(routeBean.getStartStation());
                    holder.endStation.setText("/");
                    holder.timeType.setText("进站时间\t");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getInDate()) + " " + routeBean.getInTime().substring(0, 5));

                } else if (routeBean.getStatus().equals("12")) {
                    holder.startStation.setText("/");
                    holder.endStation.setText(routeBean.getEndStation());
                    holder.timeType.setText("出站时间\t");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getOutDate()) + " " + routeBean.getOutTime().substring(0, 5));

                } else if (routeBean.getStatus().equals("21")) {
                    holder.startStation.setText(routeBean.getStartStation());
                    holder.endStation.setText("/");
                    holder.timeType.setText("进站时间\t");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getInDate()) + " " + routeBean.getInTime().substring(0, 5));
                } else if (routeBean.getStatus().equals("22")) {
                    holder.startStation.setText("/");
                    holder.endStation.setText(routeBean.getEndStation());
                    holder.timeType.setText("出站时间\t");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getOutDate()) + " " + routeBean.getOutTime().substring(0, 5));
                } else if (routeBean.getStatus().equals("31")) {
                    holder.startStation.setText(routeBean.getStartStation());
                    holder.endStation.setText("/");
                    holder.timeType.setText("进站时间\t");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getInDate()) + " " + routeBean.getInTime().substring(0, 5));
                } else if (routeBean.getStatus().equals("32")) {
                    holder.startStation.setText("/");
                    holder.endStation.setText(routeBean.getEndStation());
                    holder.timeType.setText("出站时间\t");
                    holder.time.setText(JudgeString.FormageDate(routeBean.getOutDate()) + " " + routeBean.getOutTime().substring(0, 5));
                }

            }


            //判断交易情况
            if (!JudgeString.judgeStringEmpty(routeBean.getPaymentStatus())) {

                // Payment status decides which payment area is visible: the result block for
                // success, the tip line otherwise. An empty payment status skips this switch, so
                // both areas keep their last visibility and text.
                switch (routeBean.getPaymentStatus()) {
                    case "6": //支付成功
                    case "2": //代扣成功

                        holder.AllRoute_Item_OkResultLay.setVisibility(View.VISIBLE);
                        holder.AllRoute_Item_StatusTip.setVisibility(View.GONE);

                        //实收金额
                        if (!JudgeString.judgeStringEmpty(routeBean.getActualPrice())) {
                            // actualPrice must be numeric, or Double.valueOf throws; "12.5" shows
                            // as "12.50", and an empty value leaves the view's previous text.
                            holder.AllRoute_Item_OkAccount.setText(df.format(Double.valueOf(routeBean.getActualPrice())));
                        }

                        //判断是否有优惠
                        if (!JudgeString.judgeStringEmpty(routeBean.getCheapAmount())) {
                            // Any numeric form of zero, such as "0" or "0.00", hides all three
                            // discount views; an empty cheapAmount leaves them as last set.
                            if(Double.parseDouble(routeBean.getCheapAmount())==0.0){
                                holder.AllRoute_Item_OkLogo.setVisibility(View.GONE);
                                holder.AllRoute_Item_OkChanelSaleName.setVisibility(View.GONE);
                                holder.AllRoute_Item_OkSaleAccount.setVisibility(View.GONE);
                            }else {
                                holder.AllRoute_Item_OkLogo.setVisibility(View.VISIBLE);
                                holder.AllRoute_Item_OkChanelSaleName.setVisibility(View.VISIBLE);
                                holder.AllRoute_Item_OkSaleAccount.setVisibility(View.VISIBLE);
                                // payChannel must be non-null, because a switch on a null String
                                // throws. Codes "00", "01" and "99" use the same logo drawable and
                                // differ only in the name text.
                                switch (routeBean.getPayChannel()) {
                                    case "00": //银联
                                        holder.AllRoute_Item_OkLogo.setImageResource(R.drawable.pic_jdlogo);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("银联奖励金");
                                        break;
                                    case "01": //京东
                                        holder.AllRoute_Item_OkLogo.setImageResource(R.drawable.pic_jdlogo);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("京东奖励金");
                                        break;
                                    case "02": //支付宝
                                        holder.AllRoute_Item_OkLogo.setImageResource(R.drawable.pic_zfblogo);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("支付宝奖励金");
                                        break;
                                    case "03": //微信
                                        holder.AllRoute_Item_OkLogo.setImageResource(R.drawable.pic_wxlogo);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("微信奖励金");
                                        break;
                                    case "04": //工商银行
                                        holder.AllRoute_Item_OkLogo.setImageResource(R.drawable.pic_icbclogo);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("中国工商银行奖励金");
                                        break;
                                    case "99": //银联oda
                                        holder.AllRoute_Item_OkLogo.setImageResource(R.drawable.pic_jdlogo);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("银联ODA奖励金");
                                        break;
                                    default:
                                        // Unknown channels hide the logo but keep the name view
                                        // visible with a fixed text.
                                        holder.AllRoute_Item_OkLogo.setVisibility(View.GONE);
                                        holder.AllRoute_Item_OkChanelSaleName.setText("出站票");
                                        break;
                                }
                                // The discount is shown with a yuan sign: "1.5" becomes "￥1.50".
                                holder.AllRoute_Item_OkSaleAccount.setText("￥" + df.format(Double.valueOf(routeBean.getCheapAmount())));
                            }
                        }

                        break;

                    // Codes "3" and "4" show fixed failure and error tips; any other unlisted
                    // code, such as "1", shows the deduction-in-progress tip.
                    case "3": //支付失败
                        holder.AllRoute_Item_OkResultLay.setVisibility(View.GONE);
                        holder.AllRoute_Item_StatusTip.setVisibility(View.VISIBLE);
                        holder.AllRoute_Item_StatusTip.setText("交易失败");
                        break;
                    case "4": //支付异常
                        holder.AllRoute_Item_OkResultLay.setVisibility(View.GONE);
                        holder.AllRoute_Item_StatusTip.setVisibility(View.VISIBLE);
                        holder.AllRoute_Item_StatusTip.setText("交易异常");
                        break;
                    default:
                        holder.AllRoute_Item_OkResultLay.setVisibility(View.GONE);
                        holder.AllRoute_Item_StatusTip.setVisibility(View.VISIBLE);
                        holder.AllRoute_Item_StatusTip.setText("扣款中");

                }


            }
        }
        // The returned view always comes from listViewItems, whether it was just built or cached
        // earlier.
        return contentView;
    }



    // 单行情况下
    public final class SingleViewHolder {

        /**
         * Filled once when the single-station row is inflated, then read back from the view tag on
         * each bind.
         */
        private LinearLayout RouteSingleItem_Lay;
        private View RouteSingleItem_Point;
        private TextView RouteSingleItem_Station;
        private TextView RouteSingleItem_StationStatus;
        private TextView RouteSingleItem_time;



    }


    /**
     * Holder for the full row; its fields are assigned once at inflation, and afterwards only
     * their text, color and visibility change.
     */
    public final class ViewHolder { //标准的单行或双行情况下

        LinearLayout RouteItem_Lay;
        TextView startStation;
        TextView endStation;
        TextView status;

        TextView price;
        TextView timeType;//区分时间是显示进站与出站还是只显示一项时间
        TextView time;

        //交易显示情况
        LinearLayout AllRoute_Item_OkResultLay;
        ImageView AllRoute_Item_OkLogo;
        TextView AllRoute_Item_OkChanelSaleName;
        TextView AllRoute_Item_OkSaleAccount;
        TextView AllRoute_Item_OkAccount;

        TextView AllRoute_Item_StatusTip;//交易状态提示

        public ViewHolder() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

    }
}
