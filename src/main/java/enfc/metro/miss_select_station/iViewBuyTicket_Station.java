/*
 * Declares view callbacks for station ticket buying: show parse data and price, toggle a progress
 * dialog, hide, and toast.
 */
package enfc.metro.miss_select_station;

import enfc.metro.model.Miss_GetParaseResponseModel;

public interface iViewBuyTicket_Station {
    void hide();

    void setParse(Miss_GetParaseResponseModel.ResDataBean ResData);

    void setPrice(String tickPrice);

    void startProgressDialog();

    void stopProgressDialog();

    void showToast(String msg);
}
