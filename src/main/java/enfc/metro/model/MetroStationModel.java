/*
 * Pairs a station name with an int array of lines.
 */
package enfc.metro.model;

public class MetroStationModel {

    private String StationName;
    private int[] stationLines;

    public String getStationName() {
        return StationName;
    }

    public void setStationName(String StationName) {
        this.StationName = StationName;
    }

    public int[] getStationLines() {
        return stationLines;
    }

    /**
     * The array is stored and returned by reference, so later changes to it show through.
     */
    public void setStationLines(int[] stationLines) {
        this.stationLines = stationLines;
    }
}
