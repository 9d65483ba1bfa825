/*
 * Declares model operations for buying a station ticket: price and parse requests, plus event bus
 * registration and unregistration.
 */
package enfc.metro.miss_select_station;

import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.model.Miss_TicketPriceModel;

public interface iMdlBuyTicketStation {

    void Miss_TicketPrice(Miss_TicketPriceModel missTicketPriceModel);

    void Miss_GetParase(Miss_TempGetParaseModel tempGetParaseModel);

    void RegisterEventBus();

    void unRegisterEventBus();
}
