package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener bound to a single activity. Its native onClick is linked when this class is first
 * loaded.
 */
@NBSInstrumented
class PayCard_UnionCardListActivity$2 implements View.OnClickListener {
    final PayCard_UnionCardListActivity this$0;

    static {
        // 运行时恢复本地方法的实现
        fixHelper.fixfunc(new int[] { 6117, 1 });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity for onClick, which holds the activity alive while any view still
     * references this listener.
     */
    PayCard_UnionCardListActivity$2(PayCard_UnionCardListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View view);
}
