/*
 * Drives the 60-second resend countdown on a send-code button. One timer is kept per screen class
 * in a static map, so the count goes on when a screen closes and reopens. A screen gets its timer
 * with getInstance, hands in its button with setView and calls initListener to show the time left;
 * the caller must start the countdown itself. Each one-second tick stores the time left and
 * disables the button with the seconds shown. Finishing re-enables the button, restores its text
 * and background, and then calls the OnFinish listener.
 */
package enfc.metro.tools;

import a.does.not.Exists0;

import android.os.Build;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;

import java.util.HashMap;
import java.util.Set;

/**
 * 自定义获取验证码的CountDownTimer
 */
public class CustomCountDownTimer extends CountDownTimer {
    /**
     * The static map keeps each timer alive, with the view and listener it holds, until
     * clearTimers removes it.
     */
    private static HashMap<Class, CustomCountDownTimer> timers = new HashMap<>();
    private OnFinish onFinishListener;
    private TextView textView;
    private Class viewMetroRegisterProto;

    static {
        // 注册本类的native方法
        fixHelper.fixfunc(new int[]{3967, 3968, 3969, 3970});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private CustomCountDownTimer(long millisInFuture, long countDownInterval, Class viewMetroRegisterProto) {
        super(millisInFuture, countDownInterval);
        this.viewMetroRegisterProto = viewMetroRegisterProto;
    }

    private CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public static CustomCountDownTimer getInstance(Class<?> viewMetroRegisterProto) {
        CustomCountDownTimer customCountDownTimer;
        // A class seen before gets its existing timer back, even one that has finished, so its
        // state carries over.
        if (timers.size() > 0 && timers.containsKey(viewMetroRegisterProto))
            customCountDownTimer = timers.get(viewMetroRegisterProto);
        else {
            customCountDownTimer = new CustomCountDownTimer(60000, 1000, viewMetroRegisterProto);
            timers.put(viewMetroRegisterProto, customCountDownTimer);
        }
        return customCountDownTimer;
    }

    public static void clearTimers() {
        if (timers.size() > 0) {
            Set<Class> keys = timers.keySet();
            // Keys are copied to an array first so that removing entries does not break iteration
            // over the key set.
            Object[] Vkeys = keys.toArray();
            for (int i = keys.size()-1; i >=0 ; i--){
                timers.get(Vkeys[i]).cancel();
                timers.remove(Vkeys[i]);
            }
        }
    }

    /** Milliseconds left: 0 before the first tick and after the finish. */
    private long timeLeft;

    /** The send-code button this timer counts down on; a new screen hands in its own. */
    public void setView(TextView tv) {
        textView = tv;
    }

    public void setOnFinish(OnFinish o) {
        onFinishListener = o;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    /** Shows the running countdown at once on a view handed in while the timer runs. */
    public void initListener() {
        showTimeLeft();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        timeLeft = millisUntilFinished;
        showTimeLeft();
    }

    @Override
    public void onFinish() {
        timeLeft = 0;
        // With no view set, only timeLeft and the listener are handled.
        if (textView != null) {
            textView.setClickable(true);
            textView.setText("发送验证码");
            textView.setBackgroundResource(R.drawable.bg_color_45627a);
            textView.setEnabled(true);
        }
        if (onFinishListener != null) {
            onFinishListener.onFinish();
        }
    }

    private void showTimeLeft() {
        if (textView != null) {
            textView.setEnabled(false);
            textView.setClickable(false);
            // Seconds come from integer division: 42,300 ms shows "42秒后重新发送".
            textView.setText(timeLeft / 1000 + "秒后重新发送");
        }
    }


        public interface OnFinish {
        void onFinish();
    }
}
