package enfc.metro.main.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.net.NetUtils;
import enfc.metro.tools.ShowToast;

/**
 * The network's changes while the main screen lives (MainActivity registers it): a lost network is
 * told to the user.
 */
public class NetReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{7073, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && !NetUtils.getState(context)) {
            ShowToast.showToast(context, "网络不可用，请检查网络设置");
        }
    }
}
