/*
 * Row adapter for the first category. It works over the activity's list of bindable cards, which
 * the activity refills in place on each list event.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_SE_AppListModel;
import enfc.metro.metro_mobile_car.androidpay.super_adapter.SuperBaseAdapter;
import enfc.metro.metro_mobile_car.androidpay.super_adapter.SuperViewHolder;

import java.util.List;

/**
 * SE_APP适配器
 */
class PayCard_UnionCardListActivity$6 extends SuperBaseAdapter<PayCard_SE_AppListModel>{
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6425, 6426 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$6(PayCard_UnionCardListActivity activity, Context context, int layoutId, List<PayCard_SE_AppListModel> datas) {
        super(context, layoutId, datas);
        this.owner = activity;
    }

    /** A card that may be bound: its name, kind and last digits, and a mark on the one chosen. */
    public void convert(SuperViewHolder holder, PayCard_SE_AppListModel item) {
        holder.setText(R.id.UnionCard_Name, item.getKEY_APP_NAME());
        holder.setText(R.id.UnionCard_Number, PayCard_UnionCardListActivity.describe(item));
        // indexOf gives the row's position within this category, which is what the item listener
        // stores in clickPosition. After a reload clickPosition is 0, so the first bindable card
        // gets the mark.
        boolean chosen = mDatas.indexOf(item) == PayCard_UnionCardListActivity.getClickPosition(owner);
        // Both categories use the same row layout, so full opacity is set every time in case this
        // row view last showed a greyed card.
        holder.getConvertView().setAlpha(1f);
        holder.getView(R.id.UnionCard_Check).setVisibility(chosen ? View.VISIBLE : View.INVISIBLE);
    }
}
