// Stand-in for UnionPay's TSM service (see UPTsmAddon): what a card app in the secure element is.
package com.unionpay.tsmservice.data;

import java.io.Serializable;

/**
 * Unchangeable card-app record; its package-private constructor lets only
 * com.unionpay.tsmservice.data classes make one.
 */
public class AppDetail implements Serializable {
    private final AppID appID;
    private final String mpan;
    private final String appName;
    private final String appIcon;
    private final String cardType;

    AppDetail(AppID appID, String mpan, String appName, String appIcon, String cardType) {
        this.appID = appID;
        this.mpan = mpan;
        this.appName = appName;
        this.appIcon = appIcon;
        this.cardType = cardType;
    }

    public AppID getAppID() {
        return appID;
    }

    public String getMpan() {
        return mpan;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getCardType() {
        return cardType;
    }
}
