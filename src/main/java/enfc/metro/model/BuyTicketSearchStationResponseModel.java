/*
 * Holds line data and station data as two strings, each null until set; nothing here parses or
 * checks their content.
 */
package enfc.metro.model;

public class BuyTicketSearchStationResponseModel {

    private String lineData;
    private String stationData;

    public String getLineData() {
        return lineData;
    }

    public void setLineData(String lineData) {
        this.lineData = lineData;
    }

    public String getStationData() {
        return stationData;
    }

    public void setStationData(String stationData) {
        this.stationData = stationData;
    }
}
