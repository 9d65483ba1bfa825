package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.model.JDRepayParamModel;

/**
 * Click listener tied to one route item. bean is final and set at construction, so the
 * listener always acts on that bean, and another bean needs another instance.
 */
@NBSInstrumented
class ViewNormalRouteActivity$6 implements View.OnClickListener {
    final AllRouteItemBean.ResDataBean bean;
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2910, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$6(ViewNormalRouteActivity owner, AllRouteItemBean.ResDataBean resDataBean) {
        this.owner = owner;
        this.bean = resDataBean;
    }

    /** Pays the trip's failed fare again: the JD Pay order for it. */
    @Override
    public void onClick(View view) {
        JDRepayParamModel model = new JDRepayParamModel();
        model.setCardNum(bean.getCardNum());
        model.setPaymentId(bean.getPaymentId());
        model.setAmountPay(bean.getTranAmount());
        owner.startProgressDialog("加载中...");
        owner.preNormalRoute.SendJDRepayBean(model);
    }
}
