/*
 * Shows the service number and opens the dialler on it when tapped. The number is read from the
 * same string resource for display and for dialling.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 联系我们: the service line of the member-card form; a tap on the number opens the dialler with it.
 */
public class CardPay_ConstactUs_Activity extends BaseAppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardpay_contact_us);
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "联系我们", true);
        TextView phone = find(R.id.ContactUs_Phone);
        phone.setText(getString(R.string.miss_service_phone));
        phone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the dialler, so the user still places the call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.miss_service_phone))));
    }
}
