/*
 * Stops the fragment's running search through its presenter when the search progress dialog is
 * cancelled. startSearchDialog attaches a new one to each dialog it opens.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class BaiduMapCancelListener implements DialogInterface.OnCancelListener {
    final BaiduMapFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{3297, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BaiduMapCancelListener(BaiduMapFragment baiduMapFragment) {

        this.fragment = baiduMapFragment;
    }

    /**
     * Only the presenter is told; v_Cancel_Request is left as it was.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        // a search given up with the back key
        fragment.presenter.stopLastSearch();
    }
}
