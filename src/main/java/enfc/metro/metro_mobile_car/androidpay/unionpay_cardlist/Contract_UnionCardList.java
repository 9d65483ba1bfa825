/*
 * Declares the three roles of the UnionPay card list screen. The view only shows toasts and a
 * progress dialog. The model talks to the UnionPay TSM service and the binding server. The
 * presenter carries both sets of calls, so the model reaches the view, and starts its own next
 * step, through the presenter.
 */
package enfc.metro.metro_mobile_car.androidpay.unionpay_cardlist;

import android.content.Context;

import com.unionpay.tsmservice.UPTsmAddon;

public class Contract_UnionCardList {
    /**
     * Each step of the list query is its own method because each one is started from the callback
     * of the step before.
     */
    public interface Model {

        /* 连接UPTsmService并查询SeAppList */
        public void getSEAPPList(Context context);

        /* 初始化UpTsmAddon */
        public void initUpTsmAddon(UPTsmAddon mUPTsmAddon);

        /* 查询UpTsmAddon的SeAppList */
        public void getUpTsmSeAppList(UPTsmAddon mUPTsmAddon);

        /* 断开UPTsmService连接 */
        public void unbindUpTsmAddon();

        /* 绑定银联云闪付 */
        public void bindCard(String Token, String DeviceID);
    }

    public interface Presenter {
        public void showToast(String message);

        public void startProgressDialog();

        public void stopProgressDialog();

        /* 连接UPTsmService并查询SeAppList */
        public void getSEAPPList(Context context);

        /* 初始化UpTsmAddon */
        public void initUpTsmAddon(UPTsmAddon mUPTsmAddon);

        /* 查询UpTsmAddon的SeAppList */
        public void getUpTsmSeAppList(UPTsmAddon mUPTsmAddon);

        /* 断开UPTsmService连接 */
        public void unbindUpTsmAddon();

        /* 绑定银联云闪付 */
        public void bindCard(String Token, String DeviceID);
    }

    public interface View {

        public void showToast(String message);

        public void startProgressDialog();

        public void stopProgressDialog();
    }
}
