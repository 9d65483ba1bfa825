/*
 * One station's record: string code, type and names plus an int line ID and an int maximum price,
 * each with a plain getter and setter.
 */
package enfc.metro.model;

import a.does.not.Exists0;

import android.os.Build;

/**
 * 每一个车站的信息.
 */
public class StationsLoc {
    /**
     * The station code is a string, so leading zeros are kept and comparisons are textual.
     */
    private String fare_location;       //车站编号
    private int line_id;
    private int maximum_price;          //最大票价
    private String device_location;     //车站类型
    private String location_name_english;   //车站英文名称
    private String location_name_chinese;   //车站名称

    /**
     * Sets no fields, so line_id and maximum_price start at 0 and the strings at null; a 0 cannot
     * be told apart from an unset value.
     */
    public StationsLoc() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getFare_location() {
        return fare_location;
    }

    public void setFare_location(String fare_location) {
        this.fare_location = fare_location;
    }

    public int getLine_id() {
        return line_id;
    }

    public void setLine_id(int line_id) {
        this.line_id = line_id;
    }

    public int getMaximum_price() {
        return maximum_price;
    }

    /**
     * Stored as given, with no check for negatives or range.
     */
    public void setMaximum_price(int maximum_price) {
        this.maximum_price = maximum_price;
    }

    public String getDevice_location() {
        return device_location;
    }

    public void setDevice_location(String device_location) {
        this.device_location = device_location;
    }

    public String getLocation_name_english() {
        return location_name_english;
    }

    public void setLocation_name_english(String location_name_english) {
        this.location_name_english = location_name_english;
    }

    public String getLocation_name_chinese() {
        return location_name_chinese;
    }

    public void setLocation_name_chinese(String location_name_chinese) {
        this.location_name_chinese = location_name_chinese;
    }
}
