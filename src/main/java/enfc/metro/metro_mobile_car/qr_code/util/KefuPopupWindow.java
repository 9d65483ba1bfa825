package enfc.metro.metro_mobile_car.qr_code.util;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Click handling goes through onClick below, so this instance is both the popup's owner and the
 * listener for its views.
 */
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

    /**
     * Builds the popup at once, so it is ready for showpopRight as soon as the constructor
     * returns.
     */
    public KefuPopupWindow(Context context) {
        init(context);
    }

    /**
     * Declared native, so its body is not in Java.
     */
    public native void showpopRight(View view);

    public native void disspop();

    private native void init(Context context);

    @Override
    public native void onClick(View v);
}
