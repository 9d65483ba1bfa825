package enfc.metro.model;

import java.io.Serializable;

/**
 * Body of /OTS/TradeRePay, paying an order again: the user, the pay channel and the order, signed.
 */
public class Miss_TradeRePayModel implements Serializable {
    private String userID;
    private String payChannel;
    private String transOrderNo;
    private String ts;
    private String mac;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setTransOrderNo(String transOrderNo) {
        this.transOrderNo = transOrderNo;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
