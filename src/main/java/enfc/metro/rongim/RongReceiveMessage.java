package enfc.metro.rongim;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import io.rong.imlib.RongIMClient;

/**
 * Listener for incoming messages. onReceived and the handler's handleMessage are native, and the
 * constructor keeps the context passed in.
 */
@NBSInstrumented
public class RongReceiveMessage implements RongIMClient.OnReceiveMessageListener {

    Context context;
    String link;
    String content;

    static {
        // Runs once at class load, passing these ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{634, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public RongReceiveMessage(Context context) {
        this.context=context;
    }


    @Override
    public native boolean onReceived(io.rong.imlib.model.Message message, int i);


    /**
     * A Handler built with no arguments binds to the Looper of the thread constructing this
     * object, so that thread must have a Looper.
     */
    Handler handler = new Handler() {
        static {
            fixHelper.fixfunc(new int[]{2102, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public native void handleMessage(Message msg);

    };
}
