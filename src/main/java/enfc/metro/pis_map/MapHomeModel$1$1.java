package enfc.metro.pis_map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Runnable bound to its enclosing instance. run is declared native, so its body is not Java.
 */
@NBSInstrumented
class MapHomeModel$1$1 implements Runnable {
    final /* synthetic */ MapHomeModel$1 this$1;

    static {
        fixHelper.fixfunc(new int[]{5543, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapHomeModel$1$1(MapHomeModel$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public native void run();
}
