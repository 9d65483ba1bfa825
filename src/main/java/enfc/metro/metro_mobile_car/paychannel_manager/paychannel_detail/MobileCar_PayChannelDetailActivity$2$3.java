package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * Third click listener of the activity's second anonymous class. It holds that instance in outer,
 * and its onClick is native.
 */
@NBSInstrumented
class MobileCar_PayChannelDetailActivity$2$3 implements View.OnClickListener {
    final MobileCar_PayChannelDetailActivity$2 outer;

    static {
        fixHelper.fixfunc(new int[]{2488, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MobileCar_PayChannelDetailActivity$2$3(MobileCar_PayChannelDetailActivity$2 outer) {
        this.outer = outer;
    }

    public native void onClick(View v);

}
