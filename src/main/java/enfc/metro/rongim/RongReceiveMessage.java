package enfc.metro.rongim;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.tools.ShowToast;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

/**
 * Listener for incoming IM messages: a text message's text (content) and its extra (link) are
 * kept and shown on the thread that built the listener. The constructor keeps the context passed
 * in.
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


    /** True when the message was a text, taken for the handler. */
    @Override
    public boolean onReceived(io.rong.imlib.model.Message message, int i) {
        if (!(message.getContent() instanceof TextMessage)) {
            return false;
        }
        TextMessage text = (TextMessage) message.getContent();
        content = text.getContent();
        link = text.getExtra();
        handler.obtainMessage(0, text.getContent()).sendToTarget();
        return true;
    }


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

        /** The message's text is shown. */
        @Override
        public void handleMessage(Message msg) {
            ShowToast.showToast(context, (String) msg.obj);
        }

    };
}
