package enfc.metro.metro_mobile_car.qr_code;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.qr_code.bean.QrData;
import enfc.metro.metro_mobile_car.qr_code.util.QrCodeUtil;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;

/**
 * The QR ride's code, shown at the gate: built from the QR code string the server issued and the
 * ride's state the QR tab took from the server (extra "qrData"), signed with the user's key. Once it
 * has been shown, the QR tab opens it without the guide.
 */
public class ShowQrActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_qr);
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
        QrData qrData = (QrData) getIntent().getSerializableExtra("qrData");
        ShareConfig.saveInt(UserUtil.UserID + "guideCount", ShareConfig.getInt(UserUtil.UserID + "guideCount") + 1);
        TextView station = find(R.id.qr_station);
        station.setText(qrData.locationName);
        try {
            String content = QrCodeUtil.content(qrData, ShareConfig.getString(UserUtil.UserID + "MobileCar_QRCode"),
                    ShareConfig.getInt("QRcodeNub"));
            ImageView image = find(R.id.qr_image);
            image.setImageBitmap(QrCodeUtil.image(content, getResources().getDimensionPixelSize(R.dimen.qr_code_size)));
        } catch (Exception e) {
            ShowToast.showToast(this, "二维码生成失败");
        }
    }
}
