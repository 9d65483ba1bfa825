/*
 * Holds a station's integer fare location and its Chinese name in a mutable bean; setters store
 * values as given, without checks.
 */
package enfc.metro.model;

public class StationLoc {
    /**
     * Stays 0 until the setter is called.
     */
    private int fare_Location;
    private String location_Name_Chinese;

    public int getFare_Location() {
        return fare_Location;
    }

    public void setFare_Location(int fare_Location) {
        this.fare_Location = fare_Location;
    }

    public String getLocation_Name_Chinese() {
        return location_Name_Chinese;
    }

    public void setLocation_Name_Chinese(String location_Name_Chinese) {
        this.location_Name_Chinese = location_Name_Chinese;
    }
}
