package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.net.Logger;

import io.rong.imlib.RongIMClient;

/**
 * Connection callback for RongIMClient that keeps its MainActivity. A refused token, success and
 * errors are logged.
 */
class MainActivityConnectCallback extends RongIMClient.ConnectCallback {
  final MainActivity mainActivity;

  // 由 fixHelper 绑定下列方法的实现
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


  @Override public void onTokenIncorrect() {
    Logger.e("RongIM onTokenIncorrect");
  }


  @Override public void onSuccess(String s) {
    Logger.i("RongIM connected: " + s);
  }


  @Override public void onError(RongIMClient.ErrorCode errorCode) {
    Logger.e("RongIM onError " + errorCode.getValue());
  }
}
