package enfc.metro.pis_map_scheme_search;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.sydedex.mapapi.core.GeoPoint;

import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.business.RailController;
import enfc.metro.railmap.data.DistanceStation;

import java.util.ArrayList;

/**
 * Where the user is, as a station: the station nearest the last known position. The position is
 * the one the map keeps (RailController), else the device's last fix.
 */
class StationPresenter {
    private static StationPresenter instance;
    private final Context context;

    private StationPresenter(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Null without a context. */
    static synchronized StationPresenter getInstance(Context context) {
        if (instance == null && context != null) {
            instance = new StationPresenter(context);
        }
        return instance;
    }

    /** The nearest station's name, or "" while no position is known. */
    String getStationNameByLocation() {
        GeoPoint point = RailController.getInstance().getRecentGeoPoint();
        if (point == null) {
            Location location = lastFix();
            if (location == null) {
                return "";
            }
            point = new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
        }
        ArrayList<DistanceStation> nearest = MetroController.getInstance().getMetroEntity().getRecentStations(point, 1);
        return nearest.isEmpty() ? "" : nearest.get(0).getStation().getName();
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            // no location permission: no position
        }
        return null;
    }
}
