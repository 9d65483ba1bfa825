package enfc.metro.usercenter_security_code;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/**
 * A Timer task that runs its runnable on the main thread, where the runnable may touch the views.
 */
public class PassStrTask extends TimerTask {
    private final Runnable runnable;

    public PassStrTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
