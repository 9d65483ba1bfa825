/*
 * Title adapter that holds the two row adapters as categories, in the order initData adds them,
 * and draws each category's heading.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.androidpay.super_adapter.SuperCategoryAdapter;
import enfc.metro.metro_mobile_car.androidpay.super_adapter.SuperViewHolder;

/**
 * 分类标题
 */
class PayCard_UnionCardListActivity$8 extends SuperCategoryAdapter {
    final PayCard_UnionCardListActivity owner;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6296, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayCard_UnionCardListActivity$8(PayCard_UnionCardListActivity activity, Context context, int titleLayoutId) {
        super(context, titleLayoutId);
        this.owner = activity;
    }

    /** The first category holds the cards that may be bound, the second those that can't. */
    @Override
    protected void convertTitleView(SuperViewHolder holder, int titlePosition) {
        // titlePosition 0 is the first category added, the bindable cards. Any other position gets
        // the second heading.
        holder.setText(R.id.UnionCard_Title, titlePosition == 0 ? "可绑定的银联卡" : "暂不支持绑定的卡");
    }
}
