package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

/**
 * The GPS dialog's cancel button: the dialog closes.
 */
class MapHomeDialogCancelListener implements DialogInterface.OnClickListener {

    final MapHomeFragment mapHomeFragment;

    static {
        fixHelper.fixfunc(new int[]{8905, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeDialogCancelListener(MapHomeFragment mapHomeFragment) {
        this.mapHomeFragment = mapHomeFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
