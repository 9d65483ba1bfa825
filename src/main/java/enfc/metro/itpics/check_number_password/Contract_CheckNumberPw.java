/*
 * Declares the three roles of the card-password check screen: the view shows toasts, a progress
 * dialog and can close itself; the presenter relays those calls and accepts the check; the model
 * runs the check and reports back through the presenter.
 */
package enfc.metro.itpics.check_number_password;

/**
 * 验证密码契约
 */
public class Contract_CheckNumberPw {

    // 验证密码View接口
    public interface View {
        void showToast(String msg);

        // 提交数据加载
        void startProgressDialog();
        void stopProgressDialog();

        // 注销当前activity
        void activityDestroyed();


    }

    // 验证密码Presenter接口
    public interface Presenter {
        void showToast(String msg);

        // 提交数据加载
        void startProgressDialog();
        void stopProgressDialog();

        // 注销当前activity
        void activityDestroyed();

        /**
         * operationType is passed through unchanged and only selects what the model does after a
         * successful check.
         */
        void checkNumberPassword(String numberPW, int operationType);

    }

    // 验证密码Model接口
    public interface Model {
        /**
         * The model reports results asynchronously through presenter callbacks, so this returns
         * before the server answers.
         */
        void checkNumberPassword(String numberPW, int operationType);

    }


}
