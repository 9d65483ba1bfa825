/*
 * Declares the three interfaces for the pay code screen. The Presenter repeats the Model's two
 * requests and the View's three UI calls. That lets a presenter take requests from the view and
 * pass them to the model, and lets the model reach the view's toast and progress dialog back
 * through the presenter.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode;

/**
 * Holds no state of its own; it only groups the Model, View and Presenter interfaces under one
 * name.
 */
public class Contract_PayCode {
    /**
     * M 层
     */
    public interface Model {
        /**
         * 获取支付码
         */
        void getPayCode();

        /**
         * 提交闸机获取结果
         */
        @SuppressWarnings("SameParameterValue")
        void payCodeTakingResult(String time);
    }

    /**
     * V 层
     */
    public interface View {
        /**
         * 显示提示信息
         *
         * @param msg 提示信息
         */
        void showToast(String msg);

        /**
         * 开启对话框
         */
        void startProgressDialog();

        /**
         * 关闭对话框
         */
        void stopProgressDialog();
    }

    /**
     * P层 中转
     */
    public interface Presenter {
        /**
         * 获取支付码
         */
        void getPayCode();

        /**
         * 提交闸机结果
         */
        @SuppressWarnings("SameParameterValue")
        void payCodeTakingResult(String time);

        /**
         * 显示提示信息
         *
         * @param msg 提示信息
         */
        void showToast(String msg);

        /**
         * 开启对话框
         */
        void startProgressDialog();

        /**
         * 关闭对话框
         */
        void stopProgressDialog();
    }
}
