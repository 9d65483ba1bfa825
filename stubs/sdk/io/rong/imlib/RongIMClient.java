// Stand-in for the RongCloud IM client (its IM service can't be had): the connect callback and its
// error codes, as the app's callers use them. See io.rong.imkit.RongIM for connect.
package io.rong.imlib;

public class RongIMClient {

    /** What a connect reports: the connected user, a token the service refuses, or an error. */
    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        RC_CONN_ID_REJECT(31002);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
