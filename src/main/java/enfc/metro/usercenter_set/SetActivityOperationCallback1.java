package enfc.metro.usercenter_set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.net.Logger;

import io.rong.imlib.RongIMClient;

/**
 * RongIMClient callback that keeps the push switch's listener it was built with (the switch uses
 * PushSwitchListener's own callbacks, the fuller copies of this one).
 */
class SetActivityOperationCallback1 extends RongIMClient.OperationCallback {
    final PushSwitchListener outer;

    SetActivityOperationCallback1(PushSwitchListener listener) {
        super();
        outer = listener;
    }

    // Native method bodies are registered by the hotfix helper
    static {
        // Two ids, matching the two native callbacks.
        fixHelper.fixfunc(new int[]{7281, 7282});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess() {
        Logger.d("推送免打扰设置完成");
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Logger.e("推送免打扰设置失败: " + errorCode.getValue());
    }
}
