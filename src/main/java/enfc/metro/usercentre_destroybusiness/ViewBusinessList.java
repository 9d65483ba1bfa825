/*
 * Activity that shows the two businesses from user-keyed ShareConfig values and offers a cancel
 * button on each shown row. onCreate inflates the layout and calls InitView, which reads the
 * statuses and flags once and wires the back button and both row buttons. The listener classes in
 * this package reach the private fields only through the static accessors below. Dialogs live in
 * two shared fields, MDialog for confirmations and tipMDialog for notices, and each is replaced
 * whenever one opens. Nothing rereads the stored values while the screen stays open.
 */
package enfc.metro.usercentre_destroybusiness;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAppAgent;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.UserUtil;

/**
 * The user's businesses (QR ride 17, pay code 19) as the login's business query recorded them: a
 * row for each open one, whose button cancels it after a confirmation (CancelBusinessModel).
 */
@NBSInstrumented
public class ViewBusinessList extends BaseAppCompatActivity implements TraceFieldInterface {
    private LinearLayout Layout_BusQrCode;//查看订单二维码
    private LinearLayout Layout_BusPayCode;//查看付款码

    /**
     * The row buttons; after a cancel, the acknowledge listeners change their text and disable
     * them.
     */
    private Button Layout_BusQrCodeBtn, Layout_BusPayCodeBtn;
    /**
     * Holds the latest confirmation dialog, which the row's cancel and confirm listeners dismiss
     * through getMDialog.
     */
    private MaterialDialog MDialog; //弹窗提示
    /**
     * Holds the latest one-button notice: either the log-in-again message or the cancelled
     * message.
     */
    private MetroTipDialog tipMDialog; //弹窗提示
    /**
     * Whether each row is shown, set in InitView from the stored status, or false when none is
     * stored.
     */
    private boolean PayCode = false;
    private boolean QrCode = false;
    /**
     * Business flags passed to CancelBusinessModel; an empty flag makes the row's button show the
     * log-in-again notice instead of the confirmation.
     */
    private String PayCodeFlag = "";
    private String QrCodeFlag = "";

    // Method bodies are registered at runtime by the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{12494, 12495, 12496, 12497, 12498, 12499});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the separate listener classes read and replace private state;
     * each setter returns the value it stored.
     */
    static String getPayCodeFlag(ViewBusinessList activity) {
        return activity.PayCodeFlag;
    }

    static MetroTipDialog getTipMDialog(ViewBusinessList activity) {
        return activity.tipMDialog;
    }

    static MetroTipDialog setTipMDialog(ViewBusinessList activity, MetroTipDialog value) {
        activity.tipMDialog = value;
        return value;
    }

    static MaterialDialog getMDialog(ViewBusinessList activity) {
        return activity.MDialog;
    }

    static MaterialDialog setMDialog(ViewBusinessList activity, MaterialDialog value) {
        activity.MDialog = value;
        return value;
    }

    static Button getLayout_BusPayCodeBtn(ViewBusinessList activity) {
        return activity.Layout_BusPayCodeBtn;
    }

    static String getQrCodeFlag(ViewBusinessList activity) {
        return activity.QrCodeFlag;
    }

    static Button getLayout_BusQrCodeBtn(ViewBusinessList activity) {
        return activity.Layout_BusQrCodeBtn;
    }

    //初始化
    private void InitView() {
        findViewById(R.id.business_back).setOnClickListener(new ViewBusinessList$1(this));
        Layout_BusQrCode = (LinearLayout) findViewById(R.id.Layout_BusQrCode);
        Layout_BusPayCode = (LinearLayout) findViewById(R.id.Layout_BusPayCode);
        Layout_BusQrCodeBtn = (Button) findViewById(R.id.Layout_BusQrCodeBtn);
        Layout_BusPayCodeBtn = (Button) findViewById(R.id.Layout_BusPayCodeBtn);
        // what the login's business query wrote: the state of each business, and the flag of each
        // one seen open
        QrCode = ShareConfig.getBoolean(UserUtil.UserID + "MobileCar_QRCodeStatus", false);
        PayCode = ShareConfig.getBoolean(UserUtil.UserID + "MobileCar_PayCodeStatus", false);
        // No default is given, so a missing key yields whatever getString returns for it; the row
        // listeners treat null and empty alike.
        QrCodeFlag = ShareConfig.getString(UserUtil.UserID + "17BusStatusFlag");
        PayCodeFlag = ShareConfig.getString(UserUtil.UserID + "19BusStatusFlag");
        // A row shows only when its status is true; for example, QR true and pay false shows just
        // the QR row.
        Layout_BusQrCode.setVisibility(QrCode ? View.VISIBLE : View.GONE);
        Layout_BusPayCode.setVisibility(PayCode ? View.VISIBLE : View.GONE);
        // The empty-state view appears only when both statuses are false.
        findViewById(R.id.business_empty).setVisibility(QrCode || PayCode ? View.GONE : View.VISIBLE);
        // A GONE row can't be tapped, so only the visible rows ever reach these listeners.
        Layout_BusPayCodeBtn.setOnClickListener(new ViewBusinessList$2(this));
        Layout_BusQrCodeBtn.setOnClickListener(new ViewBusinessList$3(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        // InitView must follow setContentView, because findViewById finds views only in the
        // inflated layout.
        InitView();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start and stop to the monitoring agent in step with the activity lifecycle.
        NBSAppAgent.onAppStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        NBSAppAgent.onAppStop();
    }
}
