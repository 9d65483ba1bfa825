/*
 * Groups the three roles of the bank-card manager screen. The activity implements View,
 * P_BankCardManager implements Presenter and M_BankCardManager implements Model. Presenter repeats
 * the View's toast and progress calls, so the model reaches the UI only through the presenter. It
 * also repeats the Model's request methods, so the view calls only the presenter.
 */
package enfc.metro.itpics.bankcard_manager;

public class Contract_BankCardManager {

    public interface View {

        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();

        /**
         * The activity's implementation reads the first argument as a user type and the second as
         * a message type, whatever the names here say.
         */
        void showAddBankCardDialog(String messType, String messWay);
    }

    public interface Presenter {

        void showToast(String msg);

        void startProgressDialog();

        void stopProgressDialog();

        void getBankCardList();

        void deleteBankCard(String bankCardID);

        void messCode(String sendPhoneNum, String messType, String messWay);

        void addBankCard(String userName,
                         String idCardIDNum,
                         String bankPhoneNum,
                         String messCode,
                         String bankCardNum);

        /**
         * The model hashes bindCardPassword with MD5 before sending it.
         */
        void associatedBankCard(String cardNum,
                                String cardType,
                                String operateType,
                                String bankCardID,
                                String bindCardPassword,
                                String chargeWay);

        void showAddBankCardDialog(String messType, String messWay);
    }

    public interface Model {

        /**
         * Request methods return nothing; the activity's HttpModel event handler is where replies
         * are dealt with.
         */
        void getBankCardList();

        void deleteBankCard(String bankCardID);

        void messCode(String sendPhoneNum, String messType, String messWay);

        void addBankCard(String userName,
                         String idCardIDNum,
                         String bankPhoneNum,
                         String messCode,
                         String bankCardNum);

        void associatedBankCard(String cardNum,
                                String cardType,
                                String operateType,
                                String bankCardID,
                                String bindCardPassword,
                                String chargeWay);
    }
}
