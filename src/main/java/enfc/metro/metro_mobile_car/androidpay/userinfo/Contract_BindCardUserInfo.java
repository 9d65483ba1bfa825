/*
 * Groups the Model, View and Presenter interfaces for the bind-card user info screen. View and
 * Presenter declare the same dialog and toast methods; Model declares nothing.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

public class Contract_BindCardUserInfo {

    public interface Model {

    }
    public interface View {


         void startProgressDialog();
         void stopProgressDialog();
         void showToast(String text);
    }
    public interface Presenter {
        void startProgressDialog();
        void stopProgressDialog();
        void showToast(String text);
    }

}
