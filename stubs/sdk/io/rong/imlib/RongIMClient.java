// Stand-in for the RongCloud IM client (its IM service can't be had): the connect callback and its
// error codes, as the app's callers use them, and the notification quiet hours the settings set
// (taken when well formed; the push stand-in shows no notification within them), and the receive
// listener's type (no IM message arrives here). See io.rong.imkit.RongIM for connect.
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Pushes are held back for spanMinutes from startTime (HH:mm:ss). */
    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback callback) {
        if (startTime == null || !startTime.matches("\\d\\d:\\d\\d:\\d\\d") || spanMinutes <= 0 || spanMinutes >= 1440) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        String[] hms = startTime.split(":");
        quietStart = Integer.parseInt(hms[0]) * 60 + Integer.parseInt(hms[1]);
        quietSpan = spanMinutes;
        callback.onSuccess();
    }

    public void removeNotificationQuietHours(OperationCallback callback) {
        quietSpan = 0;
        callback.onSuccess();
    }

    private int quietStart;
    private int quietSpan;

    /** Whether the minute of the day (0 to 1439) lies in the quiet hours. */
    public boolean isQuiet(int minuteOfDay) {
        return (minuteOfDay - quietStart + 1440) % 1440 < quietSpan;
    }

    /** Hears the IM messages that reach the device; left is how many are still to come. */
    public interface OnReceiveMessageListener {
        boolean onReceived(io.rong.imlib.model.Message message, int left);
    }

    /** What an operation reports. */
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    /** What a connect reports: the connected user, a token the service refuses, or an error. */
    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public enum ErrorCode {
        RC_CONN_ID_REJECT(31002),
        PARAMETER_ERROR(33003);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
