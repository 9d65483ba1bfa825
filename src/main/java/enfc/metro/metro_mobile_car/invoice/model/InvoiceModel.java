package enfc.metro.metro_mobile_car.invoice.model;

import enfc.metro.model.ITPICS_UserRequestModel;

/**
 * Request of /RBPS/Invoice: the invoice of one ride, named by its exit's hash, for its amount.
 */
public class InvoiceModel extends ITPICS_UserRequestModel {
    private String exitHashValue;
    private String amount;

    public void setExitHashValue(String exitHashValue) {
        this.exitHashValue = exitHashValue;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
