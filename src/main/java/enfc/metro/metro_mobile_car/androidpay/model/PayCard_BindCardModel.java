package enfc.metro.metro_mobile_car.androidpay.model;

import enfc.metro.model.ITPICS_AssociatedBankCardModel;

/**
 * Request of /RBPS/CardBind for a phone's pay card: the transit card's binding (the card, type 07,
 * the operation, how rides are charged, the phone's model) and the phone it is bound in.
 */
public class PayCard_BindCardModel extends ITPICS_AssociatedBankCardModel {
    private String deviceID;

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
