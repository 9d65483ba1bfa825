/*
 * Confirmation screen started by the invoice form's submit. Its text is filled once in onCreate
 * from the intent, so a different total or address needs a new launch. Back (the $1 listener)
 * closes only this page, while OK ($2) closes it together with the form and posts a list refresh.
 */
package enfc.metro.metro_mobile_car.electronic_invoice.do_invoice_finish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

@NBSInstrumented
public class MobileCar_DoInvoiceResultActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    private TextView DoInvoiceFinish_Text_Mess;

    private Button MobileCar_DoInvoiceFinish_Btn_OK;

    // Registers the native method bodies
    static {
        fixHelper.fixfunc(new int[]{7915, 7916, 7917, 7918, 7919, 7920});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initView, whose find calls look up views in this layout.
        setContentView(R.layout.activity_do_invoice_result);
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
    public void onPostResume() {
        super.onPostResume();
    }

    /** Where the invoice of the form's total goes (extras Email and TotalAmount). */
    private void initView() {
        Toolbar toolbar = find(R.id.toolbar);
        initToolbar(toolbar, R.drawable.icon_arrow_back, "电子发票", false);
        toolbar.setNavigationOnClickListener(new MobileCar_DoInvoiceResultActivity$1(this));
        DoInvoiceFinish_Text_Mess = find(R.id.DoInvoiceFinish_Text_Mess);
        // Example: TotalAmount "12.50" gives "¥12.50 的电子发票将发送至 " followed by the Email extra; a
        // missing extra appears as the word null, since string concatenation turns null into that
        // text.
        DoInvoiceFinish_Text_Mess.setText("¥" + getIntent().getStringExtra("TotalAmount") + " 的电子发票将发送至 "
                + getIntent().getStringExtra("Email"));
        MobileCar_DoInvoiceFinish_Btn_OK = find(R.id.MobileCar_DoInvoiceFinish_Btn_OK);
        MobileCar_DoInvoiceFinish_Btn_OK.setOnClickListener(new MobileCar_DoInvoiceResultActivity$2(this));
    }
}
