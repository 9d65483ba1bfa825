/*
 * Reacts to the push switch by saving the choice under the pushEnable preference, changing the
 * activity's tvPush label, and asking RongIMClient to remove or set notification quiet hours.
 * Turning it on removes quiet hours; turning it off sets quiet hours that start at
 * SetActivity.getTime() and last 1439 minutes. Both requests are asynchronous, and their results
 * go to the two nested callbacks. These only log success or the error code value and touch neither
 * the preference nor the label. So a failed request leaves the stored flag and the label out of
 * step with the quiet hours the client holds.
 */
package enfc.metro.usercenter_set;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.CompoundButton;

import com.ali.fixHelper;

import enfc.metro.net.Logger;
import enfc.metro.tools.ShareConfig;

import io.rong.imlib.RongIMClient;

class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final SetActivity activity;

    PushSwitchListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // isChecked is the switch's new state, so each branch writes the flag, the label and the
        // quiet-hours request to match it.
        if (isChecked) {
            ShareConfig.saveBoolean("pushEnable", true);
            activity.tvPush.setText("已开启");
            RongIMClient.getInstance().removeNotificationQuietHours(new QuietHoursRemovedCallback(this));
        } else {
            ShareConfig.saveBoolean("pushEnable", false);
            activity.tvPush.setText("未开启");
            //如果关闭推送功能，就屏蔽推送，({SetActivity.getTime() 具体时间, 1439 屏蔽时长，分钟为单位，如1439为全天不接收推送})
            RongIMClient.getInstance().setNotificationQuietHours(SetActivity.getTime(), 1439, new QuietHoursSetCallback(this));
        }
    }

    static class QuietHoursRemovedCallback extends RongIMClient.OperationCallback {
        final PushSwitchListener listener;

        static {
            fixHelper.fixfunc(new int[]{6597, 6598});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        QuietHoursRemovedCallback(PushSwitchListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            Logger.d("推送免打扰已取消");
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            // getValue() gives the numeric form of the error code for the log line.
            Logger.e("推送免打扰取消失败: " + errorCode.getValue());
        }
    }

    static class QuietHoursSetCallback extends RongIMClient.OperationCallback {
        final PushSwitchListener listener;

        static {
            fixHelper.fixfunc(new int[]{6495, 6496});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        QuietHoursSetCallback(PushSwitchListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSuccess() {
            Logger.d("推送免打扰已设置");
        }

        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
            Logger.e("推送免打扰设置失败: " + errorCode.getValue());
        }
    }
}
