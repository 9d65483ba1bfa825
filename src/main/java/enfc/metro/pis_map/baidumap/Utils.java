package enfc.metro.pis_map.baidumap;

import enfc.metro.railmap.business.MetroController;

/**
 * Checks of the place search.
 */
public class Utils {
    /** Whether the home page's map knows a station of that name. */
    public static boolean matchIndexPageKeywords(String stationName) {
        return MetroController.getInstance().getMetroEntity().getStationByName(stationName) != null;
    }
}
