package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.electronic_invoice.util.EmailAutoCompleteTextView;
import enfc.metro.metro_mobile_car.electronic_invoice.util.HistoryAutoCompleteTextView;

import java.util.ArrayList;

@NBSInstrumented
public class MobileCar_DoInvoiceActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    /**
     * Static handle read by the result screen's second button, which checks it for null before
     * calling finish() on it.
     */
    public static MobileCar_DoInvoiceActivity instance = null;

    // EditText的下拉建议框
    private EmailAutoCompleteTextView DoInvoice_Et_EmailAddress;

    private EditText DoInvoice_Et_CompanyID;

    private HistoryAutoCompleteTextView DoInvoice_Et_CompanyName;

    private TextView DoInvoice_Et_Amount;

    private Button MobileCar_DoInvoice_Btn_OK;

    /**
     * Starts empty when the activity is created.
     */
    private ArrayList<String> historyInput = new ArrayList<>();

    // Registers the native method bodies
    static {
        // A static initializer runs once at class load, so this happens before onCreate or any
        // other native method here can be called.
        fixHelper.fixfunc(new int[]{8279, 8280, 8281, 8282, 8283, 8284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostResume();

    private native void initView();

    /**
     * A new watcher is made for each activity instance. All three callbacks are native and are
     * registered by the watcher's own static block, not the outer one.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        static {
            fixHelper.fixfunc(new int[]{5158, 5159, 5160});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2);

        @Override
        public native void onTextChanged(CharSequence charSequence, int i, int i1, int i2);

        @Override
        public native void afterTextChanged(Editable editable);
    };
}
