/*
 * Row adapter for the second category. It works over the activity's list of cards whose type is
 * neither 01 nor 02.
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
class PayCard_UnionCardListActivity$7 extends SuperBaseAdapter<PayCard_SE_AppListModel>{
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6305, 6306 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$7(PayCard_UnionCardListActivity activity, Context context, int layoutId, List<PayCard_SE_AppListModel> datas) {
        super(context, layoutId, datas);
        this.owner = activity;
    }

    /** A card that can't be bound: its name and last digits, greyed, never marked. */
    public void convert(SuperViewHolder holder, PayCard_SE_AppListModel item) {
        holder.setText(R.id.UnionCard_Name, item.getKEY_APP_NAME());
        holder.setText(R.id.UnionCard_Number, PayCard_UnionCardListActivity.describe(item));
        // Half opacity marks the card as not bindable. Taps in this category only show a toast, so
        // the check mark is always hidden.
        holder.getConvertView().setAlpha(0.5f);
        holder.getView(R.id.UnionCard_Check).setVisibility(View.INVISIBLE);
    }
}
