/*
 * Three interfaces for adding a bank card. The presenter has the model's addBankCard and the
 * view's toast and progress calls, so the five card values and any message pass through it
 * unchanged.
 */
package enfc.metro.metro_mobile_car.addbankcard;

import a.does.not.Exists0;

import android.os.Build;

public class Contract_AddBankCard {
    public Contract_AddBankCard() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface Model{
        void addBankCard(String userName,String idCardNum,String bankCardNum, String bankPhoneNum, String checkCode);
    }

    public interface View{
        void showToast(String msg);
        void startProgressDialog();
        void stopProgressDialog();
    }

    public interface Presenter{
        void addBankCard(String userName,String idCardNum,String bankCardNum, String bankPhoneNum, String checkCode);

        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();
    }
}
