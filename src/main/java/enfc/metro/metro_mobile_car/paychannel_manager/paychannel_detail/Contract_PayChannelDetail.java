/*
 * Groups the View, Presenter and Model interfaces for the pay channel detail screen, with the
 * presenter in the middle: it passes channel requests down to the model and passes toast and
 * progress-dialog calls up to the view.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail;

public class Contract_PayChannelDetail {


    //View与Presenter交互
    public interface View {

        void showToast(String remind);

        void startProgressDialog();

        void stopProgressDialog();
    }
    //Presenter
    public interface Presenter{
        void releaseBindChannel(String paychannelid);
        void getChannelDetail(String paychannelid);
        /**
         * The Presenter repeats the View's feedback methods, so the model reaches the view only
         * through the presenter.
         */
        void showToast(String remind);

        void startProgressDialog();

        void stopProgressDialog();
    }
    //Model
    public interface Model{
        void releaseBindChannel(String paychannelid);
        void getChannelDetail(String paychannelid);
    }
}
