/*
 * Relays between the station view and its model: requests go down to the model only when their
 * argument is non-null, and results, toasts and dialog calls go back to the view. setParse and
 * setPrice also stop the progress dialog, so each reply closes it whether or not it carries data.
 */
package enfc.metro.miss_select_station;

import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.model.Miss_TicketPriceModel;

/**
 * 车站选择页面对应的Presenter
 */

public class PreBuyTicket_Station implements iPreBuyTicket_Station {
    private iViewBuyTicket_Station activity;
    private MdlBuyTicket_Station mdlBuyTicket_station;

    public PreBuyTicket_Station(iViewBuyTicket_Station activity){
        this.activity = activity;
        // Each presenter owns its own model, which calls back into this instance.
        this.mdlBuyTicket_station = new MdlBuyTicket_Station(this);
    }

    @Override
    public void setParse(Miss_GetParaseResponseModel.ResDataBean parseModel) {
        activity.setParse(parseModel);
        activity.stopProgressDialog();
    }

    @Override
    public void setPrice(String price) {
        activity.setPrice(price);
        activity.stopProgressDialog();
    }

    @Override
    public void hide() {
        activity.hide();
    }

    @Override
    public void showToast(String msg) {
        activity.showToast(msg);
    }

    @Override
    public void startProgressDialog() {
        activity.startProgressDialog();
    }

    @Override
    public void stopProgressDialog() {
        activity.stopProgressDialog();
    }

    @Override
    public void Miss_TicketPrice(Miss_TicketPriceModel missTicketPriceModel) {
        // A null request is dropped silently: no network call is made and nothing here stops a
        // dialog the view may have started.
        if(missTicketPriceModel != null) {
            mdlBuyTicket_station.Miss_TicketPrice(missTicketPriceModel);
        }
    }

    @Override
    public void Miss_GetParase(Miss_TempGetParaseModel tempGetParaseModel) {
        if(tempGetParaseModel != null) {
            mdlBuyTicket_station.Miss_GetParase(tempGetParaseModel);
        }
    }

    @Override
    public void unRegisterEventBus() {
        mdlBuyTicket_station.unRegisterEventBus();
    }

    @Override
    public void RegisterEventBus() {
        mdlBuyTicket_station.RegisterEventBus();
    }
}
