package enfc.metro.metro_mobile_car.paychannel;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * The pay channels of a business (extras currBusinessType, currOperateType), which the QR tab opens
 * to open password-free payment. Here its frame: the list and the signing of a channel come with the
 * pay-channel step (P_PayChannelList).
 */
public class MobileCar_MyPayChannelActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pay_channel);
        Toolbar toolbar = find(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
