/*
 * Receives the outcome of a RongIMClient connection attempt on behalf of the MainActivity it is
 * built with.
 */
package enfc.metro.main.activity;

import io.rong.imlib.RongIMClient;

/**
 * 融云服务器连接回调
 * <p>
 * 1.连接服务器成功
 * 2.连接服务器失败
 *
 */

class MainConnectCallback extends RongIMClient.ConnectCallback {
    /**
     * Kept so the callbacks can reach the activity that started the connection.
     */
    final MainActivity mainActivity;

    MainConnectCallback(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * 成功的回调
     */
    @Override
    public void onSuccess(String userId) {

    }

    /**
     * 错误的回调
     */
    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
    }

    @Override
    public void onTokenIncorrect() {

    }
}
