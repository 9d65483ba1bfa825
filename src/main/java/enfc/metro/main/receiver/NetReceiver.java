package enfc.metro.main.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public class NetReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{7073, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Broadcast handling is a native method; there is no Java body here to change.
     */
    public native void onReceive(Context context, Intent intent);
}
