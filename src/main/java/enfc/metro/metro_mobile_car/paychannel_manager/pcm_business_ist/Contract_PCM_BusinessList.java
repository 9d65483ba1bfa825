/*
 * Declares the View, Presenter and Model interfaces for a business list screen; the presenter
 * passes the load request to the model and passes toast, dialog and refreshList calls to the view.
 */
package enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist;

public class Contract_PCM_BusinessList {


    public interface View{

        void showToast(String remind);

        void startProgressDialog();

        void stopProgressDialog();

        void refreshList();
    }
    public interface Presenter{

        void showToast(String remind);

        void startProgressDialog();

        void stopProgressDialog();

        void PCM_BusinessList();

        void refreshList();
    }
    public interface Model{

        void PCM_BusinessList();
    }
}
