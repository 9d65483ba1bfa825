/*
 * Base for the app's screens. It registers each screen with AppManager and, when needEventBus is
 * set, with EventBus for the screen's whole life. On every resume it may show a top tip counting
 * orders to pay or to use, records the page with MobclickAgent, and listens for the system
 * close-dialogs broadcast until pause. MyApplication.isOrderNumTopDialog gates the tip: each check
 * or order screen clears it, and the broadcast sets it again on Home or recent apps. On destroy,
 * every IPresenter held in a field declared by the runtime class has cleanModel called.
 */
package enfc.metro.main.activity;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import enfc.metro.IPresenter;
import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.qr_code.util.PopupWindowHelper;
import enfc.metro.miss.order_list.ViewOrderList;
import enfc.metro.miss.orderinfodeal.SuccessOrderInfoActivity;
import enfc.metro.net.Logger;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.popw_top.AppManager;

import java.lang.reflect.Field;

public class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Read in onCreate, so a subclass must set it in a field initializer or before calling
     * super.onCreate.
     */
    protected boolean needNavAndStatus = false;
    protected boolean needEventBus;// 是否需要EventBus之用
    /**
     * Runtime subclass's simple name, set in onCreate and used as the analytics page name.
     */
    protected String TAG;
    /**
     * Sending 0 queues showOrder on the UI thread, so it runs after the current onResume call
     * returns.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showOrder();
                    break;
            }
        }
    };

    /**
     * Holds the latest tip only; the touch handler and the 5-second timer dismiss whichever tip it
     * refers to when they run.
     */
    private PopupWindowHelper popupWindowHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needEventBus) {
            EventBus.getDefault().register(this);
        }
        // Paired with AppManager.finishActivity in onDestroy.
        AppManager.addActivity(this);
        if (needNavAndStatus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE;
                decorView.setSystemUiVisibility(uiOptions);
            }
        }
        TAG = getClass().getSimpleName();
    }

    /**
     * 0 for orders to pay, 1 for orders to use; copied to ViewOrderList.CurrentID when the tip is
     * tapped.
     */
    private int CurrentID;

    private String mOrderMsg;

    private void OpenOrderNumTopDialog() {
        // 登录且允许弹窗时，提示待支付或待使用的订单数量
        if (UserUtil.hasLogin && MyApplication.isOrderNumTopDialog) {
            // Counts are strings parsed here, and to-pay wins: 2 to pay and 3 to use shows only
            // the to-pay tip; a value that is not an integer string throws here.
            if (Integer.valueOf(UserUtil.allAtoBePaidAmountmount) > 0) {
                CurrentID = 0;
                mOrderMsg = "您有"+ UserUtil.allAtoBePaidAmountmount+"张待支付订单";
                handler.sendEmptyMessage(0);
            } else if (Integer.valueOf(UserUtil.toBeUsedAmount) > 0) {
                CurrentID = 1;
                mOrderMsg = "您有"+ UserUtil.toBeUsedAmount+"张待使用订单";
                handler.sendEmptyMessage(0);
            }
            // Cleared whether or not a tip was shown, so one check happens until the broadcast
            // sets the flag again.
            MyApplication.isOrderNumTopDialog=false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing here skips the tip on these screens and keeps it off after leaving them, until
        // Home or recent apps sets the flag again.
        if(this instanceof ViewOrderList || this instanceof SuccessOrderInfoActivity){
            //只要在订单相关界面就不弹窗， 只有当退出订单界面后再弹窗
            MyApplication.isOrderNumTopDialog=false;
        }
        OpenOrderNumTopDialog();
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(TAG);
        // Registered on every resume and unregistered on every pause, so the receiver is live only
        // while this screen is in front.
        registerHomeKeyReceiver(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(TAG);
        unregisterHomeKeyReceiver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.finishActivity(this);
        if (needEventBus) {
            EventBus.getDefault().unregister(this);
        }
        // 清理本类中所有 Presenter 持有的 Model
        IPresenter presenter = null;
        try {
            // getDeclaredFields sees only the runtime class's own fields, not those of
            // intermediate base classes.
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field f : fields) {
                if (f != null) {
                    f.setAccessible(true);
                    // Every non-null IPresenter value has its model cleaned; an
                    // IllegalAccessException ends the loop silently.
                    if (f.get(this) instanceof IPresenter) {
                        presenter = (IPresenter) f.get(this);
                        if (presenter != null)
                            presenter.cleanModel();
                    }
                }
            }
        } catch (IllegalAccessException e) {
        }
    }

    /** Puts a screen's toolbar up: its title, its navigation icon and, with back, a tap on it closes the screen. */
    protected void initToolbar(Toolbar toolbar, int navigationIcon, String title, boolean back) {
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(navigationIcon);
        setSupportActionBar(toolbar);
        if (back) {
            // Without back, the icon is shown but a tap does nothing here.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    // 按id查找View并转换为所需类型
    protected <T> T find(int viewId) {
        // Unchecked: a wrong T fails with ClassCastException at the caller's assignment, not here.
        return (T) this.findViewById(viewId);
    }


    /**
     * 显示进来子订单顶部提示
     */
    public void showOrder() {
        try {
            // The first child of the content frame is the screen's root view, used as the popup's
            // anchor.
            View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            View popView = LayoutInflater.from(this).inflate(R.layout.activity_popupwindow_tips, null);
            ImageView ivPopup = (ImageView) popView.findViewById(R.id.iv_popup);
            TextView mTitle = (TextView) popView.findViewById(R.id.tv_video_title);
            TextView mContent = (TextView) popView.findViewById(R.id.tv_video_content);
            ivPopup.setImageResource(R.drawable.icon_order);
            mTitle.setText("订单");
            mContent.setText(mOrderMsg);
            popupWindowHelper = new PopupWindowHelper(popView);
            popupWindowHelper.showFromTop(parent);

            // 上滑关闭提示，点击进入订单列表
            PercentRelativeLayout tip = (PercentRelativeLayout) popView.findViewById(R.id.rl_tips);
            tip.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        startY = event.getY();
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Lifting more than 50 px above the touch-down point dismisses, e.g. down
                        // at y=120 and up at y=60 gives 60 > 50; any smaller move opens the order
                        // list.
                        if (startY - event.getY() > 50) {
                            if (popupWindowHelper != null) {
                                popupWindowHelper.dismiss();
                            }
                        } else {
                            if (popupWindowHelper != null) {
                                startOrderListActivity();
                            }
                        }
                    }
                    // Every touch is consumed, so the tip never passes a touch on.
                    return true;
                }
            });

        } catch (Exception e) {
            // A failure while building the tip is only logged; the timer below is still scheduled.
            Logger.e("Catch:" + e);
        }

        // 一段时间后消失
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (popupWindowHelper != null) {
                    popupWindowHelper.dismiss();
                }
            }
        }, 5000);
    }

    /**
     * y of the last ACTION_DOWN on the tip, in the tip view's own coordinates.
     */
    private float startY;

    /**
     * 启动订单列表界面
     */
    private void startOrderListActivity() {
        // Static hand-off: set before the activity starts so ViewOrderList sees which count the
        // tip showed.
        ViewOrderList.CurrentID = CurrentID;
        Intent toViewOrderList = new Intent(this, ViewOrderList.class);
        startActivity(toViewOrderList);
        popupWindowHelper.dismiss();
    }

    /**
     * 注册Home键广播接收者
     *
     * @param context 上下文
     */
    private void registerHomeKeyReceiver(Context context) {
        Logger.i("registerHomeKeyReceiver");
        // One receiver is created lazily and reused for every resume.
        if (mHomeKeyReceiver == null) {
            mHomeKeyReceiver = new HomeWatcherReceiver();
        }
        final IntentFilter homeFilter = new IntentFilter(
                Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    /**
     * 取消注册Home键广播接收者
     *
     * @param context 上下文
     */
    private void unregisterHomeKeyReceiver(Context context) {
        Logger.i("unregisterHomeKeyReceiver");
        // Skipped until a receiver exists; every onResume registration is matched by this in
        // onPause.
        if (null != mHomeKeyReceiver) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }

    private HomeWatcherReceiver mHomeKeyReceiver = null;


    /**
     * Home键广播接收者
     */
    public class HomeWatcherReceiver extends BroadcastReceiver {
        private static final String LOG_TAG = "HomeReceiver";
        /**
         * Only the homekey and recentapps reasons set the flag; other reasons or a missing extra
         * change nothing.
         */
        private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
        private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
        private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
        private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";
        private static final String SYSTEM_DIALOG_REASON_LOCK = "lock";

        // 由 fixHelper 绑定 onReceive 的实现
        static {
            fixHelper.fixfunc(new int[]{7839, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        /**
         * The app leaves the screen (Home, recent apps): the order tip may show again when the
         * user comes back.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            Logger.i(LOG_TAG + " " + reason);
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) || SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                // Re-arms the tip so the next resume of any base-class screen checks the order
                // counts again.
                MyApplication.isOrderNumTopDialog = true;
            }
        }


    }
}
