/*
 * Shows a temporary notice banner at the top of an activity and dismisses it on the first touch or
 * after ten seconds. showTips inflates the tip layout, fills in its title and body, and shows a
 * transparent wrap-content PopupWindow anchored to the first child of the activity's content view.
 * The summary field holds pushImg so that the touch listener, which runs later, can read it.
 * reportVideoPopwindow holds the popup so the delayed task can capture it.
 */
package enfc.metro.toolview.popw_top;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.net.Logger;
import enfc.metro.tools.JudgeString;

public class Util {

    private PopupWindow reportVideoPopwindow;
    private float startY;
    private Context context;
    private String title;
    private String summary;


    /**
     * Must be called on a thread with a Looper, normally the UI thread, because the Handler
     * created at the end binds to the calling thread's looper and is outside the try block.
     */
    public void showTips(Activity mContext,String pushTitle ,String content,String pushImg) {
        try {

            context = mContext;
            title = content;
            // summary is read when a touch arrives, not when the popup is shown, so a popup from
            // an earlier call that is still showing sees the value from the latest call.
            summary = pushImg;

            ViewGroup contentView = (ViewGroup) mContext.findViewById(android.R.id.content);
            // If the content view has no child, parent is null and showing fails; that exception
            // is caught and only logged.
            View parent = contentView.getChildAt(0);
            // 一个自定义的布局，作为显示的内容
            View contentVi = LayoutInflater.from(mContext).inflate(
                    R.layout.activity_popupwindow_tips, null);

            ImageView ivPopup = (ImageView) contentVi.findViewById(R.id.iv_popup);

            TextView mTitle = (TextView) contentVi.findViewById(R.id.tv_video_title);

            TextView mContent = (TextView) contentVi.findViewById(R.id.tv_video_content);

            //设置图片
            ivPopup.setImageResource(R.drawable.icon_icbcgiftbag);

            //标题
            mTitle .setText(pushTitle);

            //消息内容
            mContent.setText(content);

            // Final so the anonymous touch listener can reach the popup; it is the same object
            // stored in reportVideoPopwindow.
            final PopupWindow popup = new PopupWindow(mContext);
            reportVideoPopwindow = popup;
            reportVideoPopwindow.setContentView(contentVi);

            reportVideoPopwindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            reportVideoPopwindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            // 设置PopupWindow的背景为透明
            ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
            reportVideoPopwindow.setBackgroundDrawable(dw);

            reportVideoPopwindow.showAtLocation(parent, Gravity.TOP, 0, 0);

            //设置焦点
            reportVideoPopwindow.setFocusable(true);

            reportVideoPopwindow.setAnimationStyle(R.style.AnimationFromTop);


            // Focusability and the animation style are set after the popup is on screen, and
            // update() is what applies them to the window already showing.
            reportVideoPopwindow.update();
            PercentRelativeLayout tip = (PercentRelativeLayout) contentVi.findViewById(R.id.rl_tips);

            tip.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // The first ACTION_DOWN anywhere in the tip dismisses it; returning false
                    // leaves the event unconsumed.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN://获取长按动作开始时候的Y坐标
                            if (popup.isShowing()) {
                                popup.dismiss();
                                startY = event.getY();
                                String url = "";
                                if(!JudgeString.judgeStringEmpty(summary)){
                                    // A summary such as "00abc" has its two-character prefix
                                    // removed to give "abc", which is only logged; any other
                                    // non-empty summary logs an empty url.
                                    if(summary.startsWith("00")){
                                        //链接，去除开头
                                        url = summary.substring(2);
                                    }
                                    // TODO: 网页路径的处理
                                    Logger.d(url);
                                }
                            }
                            break;

                    }
                    return false;
                }
            });

        } catch (Exception e) {

            // Failures while building or showing are only logged, and the delayed dismissal below
            // is still scheduled.
            Logger.e("Catch:" +e);
        }

        // Captures the popup when posted, so it dismisses the popup this call showed. The
        // isShowing check makes it a no-op after a touch has already dismissed the
        // popup.
        final PopupWindow shownPopup = reportVideoPopwindow;
        // If an exception hit before reportVideoPopwindow was assigned, the captured value is the
        // popup from an earlier call or null, which the null check covers.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (shownPopup != null && shownPopup.isShowing()) {
                    shownPopup.dismiss();
                }
            }

        }, 10000);
    }
}
