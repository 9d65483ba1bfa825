package enfc.metro.tools;

/**
 * The icons of a station picked on the metro map; the map's home screen hands it to its bottom panel.
 */
public class SelectRailmapStationIcons {
}
