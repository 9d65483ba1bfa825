/*
 * Declares the contract for the bind-pay-card screen as three interfaces. Presenter repeats every
 * View method and both Model methods, so one presenter can take calls from the view, hand them to
 * a model and pass results back.
 */
package enfc.metro.metro_mobile_car.androidpay.bind_paycard;

import a.does.not.Exists0;

import android.os.Build;

public class Contract_BindPayCard {

    public Contract_BindPayCard() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface Model {

        void getTn();
        void InquireOrderStatus(String orderId);

    }

    /**
     * 返回给View的数据
     */
    public interface View {

        void showToast(String msg);

        void startProgressDialog();
        void stopProgressDialog();

        /**
         * Takes the same kind of order id string that InquireOrderStatus receives.
         */
        void showDialog(String orderId);

    }

    public interface Presenter {

        void showToast(String msg);

        void startProgressDialog();
        void stopProgressDialog();

        void getTn();
        void InquireOrderStatus(String orderId);

        void showDialog(String orderId);

    }

}
