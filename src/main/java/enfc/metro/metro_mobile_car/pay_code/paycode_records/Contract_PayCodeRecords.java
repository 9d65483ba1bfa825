/*
 * Groups the View, Presenter and Model interfaces for payment code records. Presenter repeats
 * View's three dialog and toast methods and adds getPayCodeRecords, which Model also declares;
 * every method returns void.
 */
package enfc.metro.metro_mobile_car.pay_code.paycode_records;

/**
 * Has no fields or methods of its own, only the three nested interfaces.
 */
public class Contract_PayCodeRecords {

    //View接口
    public interface View {
        /**
         * 开启进度对话框
         */
        void startProgressDialog();

        /**
         * 关闭进度框
         */
        void stopProgressDialog();

        /**
         * 弹出通知框
         *
         * @param diag
         */
        void showToast(String diag);
    }

    //Presenter接口
    public interface Presenter {
        /**
         * 开启进度对话框
         */
        void startProgressDialog();

        /**
         * 关闭进度对话框
         */
        void stopProgressDialog();

        /**
         * 弹出通知框
         */
        void showToast(String diag);

        /**
         * 获取付款码记录
         */
        void getPayCodeRecords();
    }


    //Model接口
    public interface Model {

        /**
         * 获取付款码记录
         */
        void getPayCodeRecords();

    }
}
