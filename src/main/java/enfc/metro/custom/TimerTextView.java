/*
 * Counts down a remaining time on a TextView once a second and announces the end over the event
 * bus. setTime splits a millisecond span into day, hour, minute and second fields and returns a
 * text of it. beginRun then drives run() through the view's message queue. Each tick borrows down
 * those fields, redraws the text and posts itself again until the count ends or stopRun clears the
 * flag.
 */
package enfc.metro.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import enfc.metro.main.util.EventBusUtil;
import enfc.metro.model.EventBus_CDTimeEnd;

//倒计时控件
public class TimerTextView extends TextView implements Runnable {

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read on each tick; once false, the next run() removes its pending callback and the loop
     * stops.
     */
    private boolean run = false;
    private long mday;
    private long mhour;
    private long mmin;
    private long msecond;

    // 传递过来的毫秒
    public String setTime(Long longVal) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;
        // Splits by unit sizes: 3,723,000 ms gives 0 days, 1 hour, 2 minutes and 3 seconds,
        // returning "1小时2分3秒"; zero units are left out, so 0 ms returns an empty text.
        Long day = longVal / dd;
        Long hour = (longVal - day * dd) / hh;
        Long minute = (longVal - day * dd - hour * hh) / mi;
        Long second = (longVal - day * dd - hour * hh - minute * mi) / ss;

        mday = day;
        mhour = hour;
        mmin = minute;
        msecond = second;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour > 0) {
            sb.append(hour + "小时");
        }
        if (minute > 0) {
            sb.append(minute + "分");
        }
        if (second > 0) {
            sb.append(second + "秒");
        }

        return sb.toString();
    }

    private void ComputeTime() {
        // Borrows down like an odometer, so 1 h 0 m 0 s becomes 0 h 59 m 59 s; going below zero
        // with nothing left stops the count, pins seconds at 0 and posts the end event once.
        msecond--;
        if (msecond < 0) {
            if (mmin <= 0 && mhour <= 0 && mday <= 0) {
                run = false;
                msecond = 0;
                EventBusUtil.postEvent(new EventBus_CDTimeEnd());
            } else {
                mmin--;
                msecond = 59;
                if (mmin < 0 && (mhour > 0 || mday > 0)) {
                    mmin = 59;
                    mhour--;
                    if (mhour < 0 && mday > 0) {
                        mhour = 23;
                        mday--;
                    }
                }
            }
        }
    }

    // 是否继续跑表,即计时的开关
    public boolean isRun() {
        return run;
    }

    // 开始跑表
    public void beginRun() {
        run = true;
        // Drops any pending tick so that repeated calls keep a single loop running.
        this.removeCallbacks(this);
        run();
    }

    // 停止跑表
    public void stopRun() {
        run = false;
    }

    @Override
    public void run() {
        if (run) {
            // Counts down before drawing, so the first text after beginRun is already one second
            // below what setTime stored.
            ComputeTime();
            String strTime;
            if (mday > 0) {
                strTime = "预计完成：" + mday + "天\t" + mhour + "时\t" + mmin + "分\t" + msecond + "秒";
            } else if (mday <= 0 && mhour > 0) {
                strTime = "预计完成：" + mhour + "时\t" + mmin + "分\t" + msecond + "秒";
            } else {
                strTime = "预计完成：" + mmin + "分\t" + msecond + "秒";
            }
            this.setText(strTime);
            // 每隔1秒发送一个消息，用于更新TextView
            this.postDelayed(this, 1000);
        } else {
            // 消除消息队列中的当前对象，即停止更新TextView.
            this.removeCallbacks(this);
        }
    }

}
