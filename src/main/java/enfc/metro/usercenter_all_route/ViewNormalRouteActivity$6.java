package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.JDRepayParamModel;

/**
 * Click listener tied to one route item. val$bean is final and set at construction, so the
 * listener always acts on that bean, and another bean needs another instance.
 */
@NBSInstrumented
class ViewNormalRouteActivity$6 implements View.OnClickListener {
    final AllRouteItemBean.ResDataBean val$bean;
    final ViewNormalRouteActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{2910, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$6(ViewNormalRouteActivity this$0, AllRouteItemBean.ResDataBean resDataBean) {
        this.this$0 = this$0;
        this.val$bean = resDataBean;
    }

    /** Pays the trip's failed fare again: the JD Pay order for it. */
    @Override
    public void onClick(View view) {
        JDRepayParamModel model = new JDRepayParamModel();
        model.setCardNum(val$bean.getCardNum());
        model.setPaymentId(val$bean.getPaymentId());
        model.setAmountPay(val$bean.getTranAmount());
        this$0.startProgressDialog("加载中...");
        this$0.preNormalRoute.SendJDRepayBean(model);
    }
}
