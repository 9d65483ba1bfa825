package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class MapHomeFragment2$5 implements DialogInterface.OnClickListener {
    final  MapHomeFragment2 owner;

    static
    {
        fixHelper.fixfunc(new int[]{
                6223, 1
        });
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }

    }

    MapHomeFragment2$5(MapHomeFragment2 fragment) {
        owner = fragment;
    }

    /**
     * which is a button constant such as DialogInterface.BUTTON_NEGATIVE, or the item index for a
     * list dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
