package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import io.rong.imlib.RongIMClient;

/**
 * Connection callback for RongIMClient that keeps its MainActivity. Wrong tokens, success and
 * errors are all handled in native methods bound by the static block.
 */
class MainActivityConnectCallback extends RongIMClient.ConnectCallback {
  final MainActivity mainActivity;

  // 由 fixHelper 绑定下列 native 方法的实现
  static {
    fixHelper.fixfunc(new int[]{3699, 3700, 3701, 3702});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Holds a strong reference to the activity for as long as the callback is kept.
   */
  MainActivityConnectCallback(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }


  @Override public native void onTokenIncorrect();


  @Override public native void onSuccess(String s);


  @Override public native void onError(RongIMClient.ErrorCode errorCode);
}
