package enfc.metro.model;

/**
 * Request of /OTS/TicketPrice: the fare locations of the start and end stations (see
 * tools/StationLocUtil), the user and the signature.
 */
public class Miss_TicketPriceModel {
    private String startStation;
    private String endStation;
    private String userID;
    private String ts;
    private String mac;

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
