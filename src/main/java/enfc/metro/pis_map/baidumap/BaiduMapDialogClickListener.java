/*
 * Positive button of the GPS-off dialog built in gPSStatus. It opens the system location settings
 * through requestSystemSettingGps, and the return lands in onActivityResult with request code 100.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class BaiduMapDialogClickListener implements DialogInterface.OnClickListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3398, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapDialogClickListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.requestSystemSettingGps();
    }
}
