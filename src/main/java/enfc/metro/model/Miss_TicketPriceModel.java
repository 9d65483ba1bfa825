package enfc.metro.model;

/**
 * Request of /OTS/TicketPrice: the fare locations of the start and end stations (see
 * tools/StationLocUtil), the user and the signature. The supplement of a trip names the stations
 * instead, with the time of the trip (tradeDate).
 */
public class Miss_TicketPriceModel {
    private String startStation;
    private String endStation;
    private String tradeDate;
    private String inStationName;
    private String outStationName;
    private String userID;
    private String ts;
    private String mac;

    public void setStartStation(String startStation) {
        this.startStation = startStation;
    }

    public void setEndStation(String endStation) {
        this.endStation = endStation;
    }

    public void setTradeDate(String tradeDate) {
        this.tradeDate = tradeDate;
    }

    public void setInStationName(String inStationName) {
        this.inStationName = inStationName;
    }

    public void setOutStationName(String outStationName) {
        this.outStationName = outStationName;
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
