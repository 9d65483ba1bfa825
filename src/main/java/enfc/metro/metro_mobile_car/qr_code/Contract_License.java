/*
 * Declares the view, model and presenter interfaces for the QR code screen. The presenter mirrors
 * the model's three requests (QR code query, order status by number, withholding for an amount)
 * and adds the view's toast and dialog calls.
 */
package enfc.metro.metro_mobile_car.qr_code;

public class Contract_License {
    public interface View {
        void showToast(String msg);
        void startProgressDialog();
        void stopProgressDialog();
    }

    public interface Model {
        void getQueryQrCode();
        void InquireOrderStatus(String OrderNo);
        void getAliWithholding(String amount);
    }

    public interface Presenter {
        void getQueryQrCode();
        void InquireOrderStatus(String OrderNo);
        void getAliWithholding(String amount);
        void showToast(String msg);
        void startProgressDialog();
        void stopProgressDialog();
    }
}
