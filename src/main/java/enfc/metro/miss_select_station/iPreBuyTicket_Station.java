/*
 * Declares the middle layer of station ticket buying. It repeats the model's request and event bus
 * methods and the view's display callbacks for parse data, price, progress dialog, hiding and
 * toasts, so one implementer can sit between both sides.
 */
package enfc.metro.miss_select_station;

import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.model.Miss_TicketPriceModel;

public interface iPreBuyTicket_Station {

    void Miss_TicketPrice(Miss_TicketPriceModel missTicketPriceModel);

    void RegisterEventBus();

    void unRegisterEventBus();

    void startProgressDialog();

    void stopProgressDialog();

    void setParse(Miss_GetParaseResponseModel.ResDataBean ResData);

    void Miss_GetParase(Miss_TempGetParaseModel missTempGetParaseModel);

    void setPrice(String tickPrice);

    void hide();

    void showToast(String msg);
}
