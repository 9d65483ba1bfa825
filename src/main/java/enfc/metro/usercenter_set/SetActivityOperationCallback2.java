package enfc.metro.usercenter_set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.rong.imlib.RongIMClient;

/**
 * RongIMClient callback that keeps the SetActivityListener it was built with.
 */
class SetActivityOperationCallback2 extends RongIMClient.OperationCallback {
    final SetActivityListener outer;

    SetActivityOperationCallback2(SetActivityListener listener) {
        super();
        outer = listener;
    }

    // Native method bodies are registered by the hotfix helper
    static {
        // Two ids, matching the two native callbacks.
        fixHelper.fixfunc(new int[]{7179, 7180});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess();

    @Override
    public native void onError(RongIMClient.ErrorCode errorCode);
}
