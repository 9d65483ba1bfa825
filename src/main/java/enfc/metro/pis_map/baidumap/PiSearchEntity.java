/*
 * Holds one place search hit as plain fields set one at a time. Nothing is checked, so any field
 * never set, the location included, reads back as null.
 */
package enfc.metro.pis_map.baidumap;

import com.baidu.mapapi.model.LatLng;

/**
 * A place found by the place search: its name, city, address and where it is.
 */
public class PiSearchEntity {
    private String name;
    private String city;
    private String address;
    private LatLng location;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
