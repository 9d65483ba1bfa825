/*
 * Holds the three interfaces of the pay channel list screen. The presenter passes list requests to
 * the model and relays the model's progress, toast and refresh calls to the view.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist;

public class Contract_PayChannelManager {
    public interface View {
        void showToast(String msg);
        void startProgressDialog();
        void stopProgressDialog();
        void refreshList();
    }

    public interface Model {
        void payChannelManagerList();
    }

    public interface Presenter {
        void payChannelManagerList();
        void showToast(String msg);
        void startProgressDialog();
        void stopProgressDialog();
        void refreshList();
    }
}
