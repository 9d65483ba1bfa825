/*
 * Declares the three roles of the activation-code screen. The model sends the activation and query
 * requests, the view shows toasts and dialogs, and the presenter exposes both sets so each side
 * talks only to it.
 */
package enfc.metro.metro_mobile_car.add_paychannel_result;

/**
 * 激活码
 */

public class Contract_ActivateCode {
    public interface Model {
        void ActivateQrCode(String qrCode,String orderNo);
        void ActivatePayCode(String orderNo);
        void getQueryQrCode();
    }
    public interface View {
        void showToast(String str);
        void startProgressDialog();
        void stopProgressDialog();
        void showDialog(String str);
    }
    public interface Presenter {
        void ActivateQrCode(String qrCode,String orderNo);
        void ActivatePayCode(String orderNo);
        void showToast(String str);
        void startProgressDialog();
        void stopProgressDialog();
        void showDialog(String str);
        void getQueryQrCode();
    }
}
