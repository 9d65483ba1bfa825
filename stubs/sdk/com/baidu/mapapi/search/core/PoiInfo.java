// Stand-in for the Baidu map SDK's point of interest (the search service can't be had): its name,
// city, address and place. The stand-in searches know the metro stations of the app's own map (see
// search.poi.PoiSearch).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String city;
    public String address;
    public LatLng location;
}
