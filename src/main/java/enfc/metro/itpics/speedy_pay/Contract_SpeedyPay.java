/*
 * Declares the roles of the quick-pay screen: look up a card's arrears, pay them now through a
 * chosen channel, and query a payment order. The presenter forwards those requests to the model
 * and relays dialog and toast calls to the view.
 */
package enfc.metro.itpics.speedy_pay;

public class Contract_SpeedyPay {

    //View
    public interface View {
        void showToast(String msg);

        // 数据加载
        void startProgressDialog();
        void stopProgressDialog();

    }

    //Presenter
    public interface Presenter {
        /**
         * Card, channel, amount and order number are passed as strings and forwarded without
         * conversion.
         */
        void showToast(String msg);

        // 数据加载
        void startProgressDialog();
        void stopProgressDialog();

        // 请求欠款金额接口
        void _arrearageAmount(String cardID);
        // 立即充值还款接口
        void speedyPay(String cardID, String payChannel, String repayAmount);
        // 查询充值接口
        void speedyPayQuery(String cardID, String payChannel, String orderNo);

    }

    //Model
    public interface Model {
        // 请求欠款金额接口
        void _arrearageAmount(String cardID);
        // 立即充值还款接口
        void speedyPay(String cardID, String payChannel, String repayAmount);
        // 查询充值接口
        void speedyPayQuery(String cardID, String payChannel, String orderNo);

    }


}
