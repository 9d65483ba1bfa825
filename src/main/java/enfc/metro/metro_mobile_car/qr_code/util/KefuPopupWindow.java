/*
 * Builds a small drop-down popup holding one online-service entry and shows it anchored under a
 * view. The constructor inflates the layout and creates the PopupWindow once, so showpopRight and
 * disspop always act on that same window. Tapping the entry closes the popup, then opens the
 * customer-service chat if UserUtil.hasLogin is set at that moment, or the login screen if it is
 * not.
 */
package enfc.metro.metro_mobile_car.qr_code.util;

import a.does.not.Exists0;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.customer_zhichi.ZhichiUtil;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_login.Metro_LoginActivity;

@NBSInstrumented
public class KefuPopupWindow implements View.OnClickListener {
    private PopupWindow popupWindow;
    private TextView online;

    static {
        fixHelper.fixfunc(new int[]{5619, 5620, 5621, 5622});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public KefuPopupWindow(Context context) {
        init(context);
    }

    /** Shows the popup under the view, its right edge at the view's. */
    public void showpopRight(View view) {
        // The content view has not been laid out before the first show, so it is measured here to
        // get its width. For example, an anchor 300 px wide and a popup 200 px wide give an x
        // offset of 100, which lines up both right edges.
        popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWindow.showAsDropDown(view, view.getWidth() - popupWindow.getContentView().getMeasuredWidth(), 0);
    }

    public void disspop() {
        // Calling this while the popup is hidden does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_kefu, null);
        online = (TextView) view.findViewById(R.id.online);
        online.setOnClickListener(this);
        // The fourth argument makes the popup focusable, and WRAP_CONTENT takes its size from the
        // layout.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    /** The online service: the customer-service chat, or the login screen first. */
    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // The popup is closed first, so it is gone whichever screen opens next.
        disspop();
        Context context = v.getContext();
        if (UserUtil.hasLogin) {
            ZhichiUtil.openCustomer(context);
        } else {
            context.startActivity(new Intent(context, Metro_LoginActivity.class));
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
