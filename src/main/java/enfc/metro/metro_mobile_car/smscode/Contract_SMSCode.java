package enfc.metro.metro_mobile_car.smscode;

/**
 * Contract of the SMS code screen: the model sends a code to a phone, the view shows toasts and the
 * progress dialog, and the presenter stands between them with the calls of both.
 */
public class Contract_SMSCode {

    public interface Model {
        void getSMSCode(String sendPhoneNum, String messType, String messWay);
    }

    public interface View {
        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();
    }

    public interface Presenter {
        void getSMSCode(String sendPhoneNum, String messType, String messWay);

        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();
    }
}
