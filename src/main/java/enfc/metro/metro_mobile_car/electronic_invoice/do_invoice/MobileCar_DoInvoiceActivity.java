/*
 * initView must run after setContentView because it looks up every field. It shows the total from
 * the launching intent, loads the saved company names and attaches one text watcher to both the
 * e-mail and name fields so that OK is enabled only while both are non-empty. submit re-checks
 * both fields, since the watcher only tests length, so a malformed e-mail or a name of spaces
 * still reaches it. The static instance is the state shared with the result page, which uses it to
 * close this form as well.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.electronic_invoice.util.EmailAutoCompleteTextView;
import enfc.metro.metro_mobile_car.electronic_invoice.do_invoice_finish.MobileCar_DoInvoiceResultActivity;
import enfc.metro.metro_mobile_car.electronic_invoice.util.HistoryAutoCompleteTextView;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;

import java.util.ArrayList;

/**
 * The electronic invoice's form: the e-mail it goes to, the company's tax number and name (the names
 * given before are offered) and the chosen rides' total (extra TotalAmount). OK ($2) checks the
 * e-mail and the name and opens the result page; the name joins the user's history.
 */
@NBSInstrumented
public class MobileCar_DoInvoiceActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points to this instance, so
     * destroying an older form does not unset a newer one.
     */
    public static MobileCar_DoInvoiceActivity instance = null;

    // EditText的下拉建议框
    private EmailAutoCompleteTextView DoInvoice_Et_EmailAddress;

    private EditText DoInvoice_Et_CompanyID;

    private HistoryAutoCompleteTextView DoInvoice_Et_CompanyName;

    private TextView DoInvoice_Et_Amount;

    private Button MobileCar_DoInvoice_Btn_OK;

    /**
     * submit keeps the newest name at index 0 and drops an earlier copy first; the list starts
     * empty and is filled from storage in initView.
     */
    private ArrayList<String> historyInput = new ArrayList<>();

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{8279, 8280, 8281, 8282, 8283, 8284});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_invoice);
        instance = this;
        initView();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        initToolbar(toolbar, R.drawable.icon_arrow_back, "电子发票", false);
        toolbar.setNavigationOnClickListener(new MobileCar_DoInvoiceActivity$1(this));
        DoInvoice_Et_EmailAddress = find(R.id.DoInvoice_Et_EmailAddress);
        DoInvoice_Et_CompanyID = find(R.id.DoInvoice_Et_CompanyID);
        DoInvoice_Et_CompanyName = find(R.id.DoInvoice_Et_CompanyName);
        DoInvoice_Et_Amount = find(R.id.DoInvoice_Et_Amount);
        MobileCar_DoInvoice_Btn_OK = find(R.id.MobileCar_DoInvoice_Btn_OK);
        // A missing TotalAmount extra gives null, which the TextView shows as empty; this text is
        // what submit forwards to the result page.
        DoInvoice_Et_Amount.setText(getIntent().getStringExtra("TotalAmount"));
        // The key is per user (see historyKey); a null result, as when nothing has been saved yet,
        // leaves the list empty.
        Object history = ShareConfig.readObject(this, historyKey());
        if (history != null) {
            historyInput.addAll((ArrayList<String>) history);
        }
        DoInvoice_Et_CompanyName.setAdapterString(this, historyInput);
        DoInvoice_Et_EmailAddress.addTextChangedListener(textWatcher);
        DoInvoice_Et_CompanyName.addTextChangedListener(textWatcher);
        // Starts disabled because both fields begin empty; afterTextChanged is the only place that
        // enables it.
        MobileCar_DoInvoice_Btn_OK.setEnabled(false);
        MobileCar_DoInvoice_Btn_OK.setOnClickListener(new MobileCar_DoInvoiceActivity$2(this));
    }

    /** Where the user's company names are kept. */
    private static String historyKey() {
        // Example: a user ID of 42 gives the key 42InvoiceCompanyHistory; the ID is read on each
        // call, so load and save use the same key while it stays unchanged.
        return UserUtil.UserID + "InvoiceCompanyHistory";
    }

    /** The form's fields, checked: a toast says what is wrong, else the result page opens. */
    void submit() {
        String email = DoInvoice_Et_EmailAddress.getText().toString().trim();
        String name = DoInvoice_Et_CompanyName.getText().toString().trim();
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ShowToast.showToast(this, "请输入正确的邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ShowToast.showToast(this, "请输入公司名称");
            return;
        }
        // Example: history [B, A] with name A becomes [B] then [A, B], while a new name C gives
        // [C, B, A]; the list is saved before the result page starts.
        historyInput.remove(name);
        historyInput.add(0, name);
        ShareConfig.saveObject(this, historyKey(), historyInput);
        // This form stays open under the result page, whose OK closes both.
        startActivity(new Intent(this, MobileCar_DoInvoiceResultActivity.class)
                .putExtra("Email", email)
                .putExtra("TotalAmount", DoInvoice_Et_Amount.getText().toString()));
    }

    /**
     * A new watcher is made for each activity instance, on the e-mail and the company name.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        static {
            fixHelper.fixfunc(new int[]{5158, 5159, 5160});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        /** OK is offered once the e-mail and the company name are filled. */
        @Override
        public void afterTextChanged(Editable editable) {
            // The single watcher serves both fields, so any edit to either re-evaluates OK from
            // raw, untrimmed lengths.
            MobileCar_DoInvoice_Btn_OK.setEnabled(DoInvoice_Et_EmailAddress.length() > 0 && DoInvoice_Et_CompanyName.length() > 0);
        }
    };
}
