package enfc.metro.metro_mobile_car.invoice.model;

import enfc.metro.model.ITPICS_UserRequestModel;

/**
 * Request of /RBPS/InvoiceList: the page (from 1, ten rides each) of the user's rides to invoice.
 */
public class InvoiceListModel extends ITPICS_UserRequestModel {
    private String pageIndex;

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }
}
