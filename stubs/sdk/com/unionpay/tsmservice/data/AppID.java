// Stand-in for UnionPay's TSM service (see UPTsmAddon): a card app's identifier.
package com.unionpay.tsmservice.data;

import java.io.Serializable;

public class AppID implements Serializable {
    private final String appAid;

    AppID(String appAid) {
        this.appAid = appAid;
    }

    public String getAppAid() {
        return appAid;
    }
}
