package enfc.metro.tools;

import android.widget.ImageView;

/**
 * The icons of a station picked on the metro map; the map's home screen hands it to its bottom panel,
 * which shows one icon per line of the station.
 */
public class SelectRailmapStationIcons {
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView icon3;

    public SelectRailmapStationIcons(ImageView icon1, ImageView icon2, ImageView icon3) {
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
    }
}
