/*
 * Binds abnormal-trip rows (ExRouteItemBean.ResDataBean) into item_usercenter_normalroute views
 * for a RecyclerView. The list given to the constructor reaches onBindViewHolder as data, and each
 * row's status code picks which station, which time and which status label are shown.
 */
package enfc.metro.usercenter_all_route;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.liuguangqiang.recyclerview.adapter.BaseAdapter;

import enfc.metro.R;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.util.ArrayList;

public class NormalRouteAdapter extends BaseAdapter<ExRouteItemBean.ResDataBean, NormalRouteHolder> {

    public NormalRouteAdapter(Context context, ArrayList<ExRouteItemBean.ResDataBean> data) {
        super(context, data);
    }

    @Override
    public NormalRouteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_usercenter_normalroute, parent, false);
        return new NormalRouteHolder(root);
    }

    @Override
    public void onBindViewHolder(NormalRouteHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ExRouteItemBean.ResDataBean routeBean = data.get(position);

        // Price is set for every row; the other views are set only for the status codes below, so
        // a recycled holder keeps its earlier texts for any other code.
        holder.price.setText(routeBean.getTranAmount());
        // 00 shows both stations, the entry date and time, then the exit time after a slash, with
        // an empty time label and just the price sign.
        if(routeBean.getStatus().equals("00")){
            holder.startStation.setText(routeBean.getStartStation());
            holder.endStation.setText(routeBean.getEndStation());
            holder.status.setText("￥");
            holder.timeType.setText("");
            holder.time.setText(routeBean.getInDate() + " " + routeBean.getInTime() + "/" + routeBean.getOutTime());
        }else if(routeBean.getStatus().equals("11")){
            holder.startStation.setText(routeBean.getStartStation());
            holder.endStation.setText("/");
            holder.timeType.setText("进站时间\t");
            holder.time.setText(routeBean.getInDate() + " " + routeBean.getInTime());
            holder.status.setText("未补票\t￥");
        }else if(routeBean.getStatus().equals("12")){
            holder.startStation.setText("/");
            holder.endStation.setText(routeBean.getEndStation());
            holder.timeType.setText("出站时间\t");
            holder.time.setText(routeBean.getOutDate() + " " + routeBean.getOutTime());
            holder.status.setText("未补票\t￥");
        }else if(routeBean.getStatus().equals("21")) {
            holder.startStation.setText(routeBean.getStartStation());
            holder.endStation.setText("/");
            holder.timeType.setText("进站时间\t");
            holder.time.setText(routeBean.getInDate() + " " + routeBean.getInTime());
            holder.status.setText("补票中\t￥");
        }else if(routeBean.getStatus().equals("22")) {
            holder.startStation.setText("/");
            holder.endStation.setText(routeBean.getEndStation());
            holder.timeType.setText("出站时间\t");
            holder.time.setText(routeBean.getOutDate() + " " + routeBean.getOutTime());
            holder.status.setText("补票中\t￥");
        }else if(routeBean.getStatus().equals("31")){
            holder.startStation.setText(routeBean.getStartStation());
            holder.endStation.setText("/");
            holder.timeType.setText("进站时间\t");
            holder.time.setText(routeBean.getInDate() + " " + routeBean.getInTime());
            holder.status.setText("自动补票\t￥");
        }else if(routeBean.getStatus().equals("32")) {
            holder.startStation.setText("/");
            holder.endStation.setText(routeBean.getEndStation());
            holder.timeType.setText("出站时间\t");
            holder.time.setText(routeBean.getOutDate() + " " + routeBean.getOutTime());
            holder.status.setText("自动补票\t￥");
        }


    }
}
