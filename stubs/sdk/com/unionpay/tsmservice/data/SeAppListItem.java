// Stand-in for UnionPay's TSM service (see UPTsmAddon): a bank-card app in the secure element.
package com.unionpay.tsmservice.data;

import java.io.Serializable;

public class SeAppListItem implements Serializable {
    private final AppDetail appDetail;

    /** A card: its app's AID, its card number in the phone (mpan), name, icon and card type. */
    public SeAppListItem(String appAid, String mpan, String appName, String appIcon, String cardType) {
        appDetail = new AppDetail(new AppID(appAid), mpan, appName, appIcon, cardType);
    }

    public AppDetail getAppDetail() {
        return appDetail;
    }
}
