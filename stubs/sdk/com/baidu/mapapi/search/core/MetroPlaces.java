// Part of the Baidu search stand-ins (the search service can't be had): the places they know are the
// metro stations of the app's own map, each the place "<station>地铁站" in the map's city, its
// address the lines that stop there.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.DistanceStation;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;
import java.util.List;

public final class MetroPlaces {
    public static final String CITY = "北京市";
    public static final String SUFFIX = "地铁站";

    private MetroPlaces() {
    }

    private static MetroEntity metro() {
        return MetroController.getInstance().getMetroEntity();
    }

    public static List<PoiInfo> all() {
        List<PoiInfo> places = new ArrayList<>();
        for (StationEntity station : metro().getAllStations()) {
            places.add(place(station));
        }
        return places;
    }

    /** The stations nearest the point first, at most count of them. */
    public static List<PoiInfo> nearest(LatLng point, int radius, int count) {
        List<PoiInfo> places = new ArrayList<>();
        for (DistanceStation near : metro().getRecentStations(new GeoPoint((int) (point.latitude * 1E6), (int) (point.longitude * 1E6)), count)) {
            if (near.getDistance() <= radius) {
                places.add(place(near.getStation()));
            }
        }
        return places;
    }

    public static StationEntity nearestStation(LatLng point) {
        return metro().getRecentStations(new GeoPoint((int) (point.latitude * 1E6), (int) (point.longitude * 1E6)), 1).get(0).getStation();
    }

    /** The station a place name ("西单地铁站", or the station's own name) stands for; null for another place. */
    public static StationEntity byName(String name) {
        if (name == null) {
            return null;
        }
        return metro().getStationByName(name.endsWith(SUFFIX) ? name.substring(0, name.length() - SUFFIX.length()) : name);
    }

    public static LatLng location(StationEntity station) {
        return new LatLng(station.getLat() / 1E6, station.getLng() / 1E6);
    }

    public static double metres(LatLng a, LatLng b) {
        return metro().getDistanceByGeoPoint(a.latitude, a.longitude, b.latitude, b.longitude);
    }

    private static PoiInfo place(StationEntity station) {
        PoiInfo place = new PoiInfo();
        place.name = station.getName() + SUFFIX;
        place.city = CITY;
        StringBuilder lines = new StringBuilder();
        for (String line : station.getLines()) {
            lines.append(lines.length() == 0 ? "" : ";").append("地铁").append(metro().getLineNameByLineId(line));
        }
        place.address = lines.toString();
        place.location = location(station);
        return place;
    }
}
