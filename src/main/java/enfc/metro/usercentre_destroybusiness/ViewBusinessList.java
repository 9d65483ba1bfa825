package enfc.metro.usercentre_destroybusiness;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;

@NBSInstrumented
public class ViewBusinessList extends BaseAppCompatActivity implements TraceFieldInterface {
    private LinearLayout Layout_BusQrCode;//查看订单二维码
    private LinearLayout Layout_BusPayCode;//查看付款码

    private Button Layout_BusQrCodeBtn, Layout_BusPayCodeBtn;
    private MaterialDialog MDialog; //弹窗提示
    private MetroTipDialog tipMDialog; //弹窗提示
    private boolean PayCode = false;
    private boolean QrCode = false;
    private String PayCodeFlag = "";
    private String QrCodeFlag = "";

    // Method bodies are registered at runtime by the hot-fix helper
    static {
        // This must run before any instance is created, because calling a native method with no
        // registered implementation throws UnsatisfiedLinkError.
        fixHelper.fixfunc(new int[]{12494, 12495, 12496, 12497, 12498, 12499});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These static accessors let the nested click listeners read and replace this activity's
     * private fields.
     */
    static String access$000(ViewBusinessList x0) {
        return x0.PayCodeFlag;
    }

    static MetroTipDialog access$100(ViewBusinessList x0) {
        return x0.tipMDialog;
    }

    /**
     * Returns the stored value so a listener can assign the dialog and use it in one expression.
     */
    static MetroTipDialog access$102(ViewBusinessList x0, MetroTipDialog x1) {
        x0.tipMDialog = x1;
        return x1;
    }

    static MaterialDialog access$200(ViewBusinessList x0) {
        return x0.MDialog;
    }

    static MaterialDialog access$202(ViewBusinessList x0, MaterialDialog x1) {
        x0.MDialog = x1;
        return x1;
    }

    static Button access$300(ViewBusinessList x0) {
        return x0.Layout_BusPayCodeBtn;
    }

    static String access$400(ViewBusinessList x0) {
        return x0.QrCodeFlag;
    }

    static Button access$500(ViewBusinessList x0) {
        return x0.Layout_BusQrCodeBtn;
    }

    //初始化
    private native void InitView();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onStart();

    @Override
    public native void onStop();
}
