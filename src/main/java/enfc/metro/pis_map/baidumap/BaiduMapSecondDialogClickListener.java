/*
 * Negative button of the GPS-off dialog built in gPSStatus; it does nothing but dismiss, so
 * location is not started.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class BaiduMapSecondDialogClickListener implements DialogInterface.OnClickListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3370, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapSecondDialogClickListener(BaiduMapFragment baiduMapFragment) {
        this.fragment = baiduMapFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no GPS: the map stays where it is
        dialog.dismiss();
    }
}
