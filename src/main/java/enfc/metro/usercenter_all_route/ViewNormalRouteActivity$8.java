package enfc.metro.usercenter_all_route;

import a.does.not.Exists0;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click listener tied to one response. responseDataBean is final and fixed when the listener
 * is built, so each new response needs its own listener instance, with the activity kept in
 * owner.
 */
@NBSInstrumented
class ViewNormalRouteActivity$8 implements View.OnClickListener {
    final RouteMarketsMessResponseBean.ResponseDataBean responseDataBean;
    final ViewNormalRouteActivity owner;

    static {
        fixHelper.fixfunc(new int[]{2886, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ViewNormalRouteActivity$8(ViewNormalRouteActivity owner, RouteMarketsMessResponseBean.ResponseDataBean responseDataBean) {
        this.owner = owner;
        this.responseDataBean = responseDataBean;
    }

    /** The campaign's picture opens its page. */
    @Override
    public void onClick(View view) {
        String linkUrl = responseDataBean.getLinkUrl();
        if (TextUtils.isEmpty(linkUrl)) {
            return;
        }
        try {
            owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)));
        } catch (ActivityNotFoundException e) {
            // No activity can open this link; ignore the tap.
        }
    }
}
