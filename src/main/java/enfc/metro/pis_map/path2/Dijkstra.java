package enfc.metro.pis_map.path2;

import android.util.Log;

import enfc.metro.pis_map.path2.Subway.Connection;
import enfc.metro.pis_map.path2.Subway.ConnectionWeight;
import enfc.metro.pis_map.path2.Subway.Line;
import enfc.metro.pis_map.path2.Subway.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * Shortest-path search over the station graph built by Subway.Line.generateNet. Stations and lines
 * in the broken lists are never entered.
 */
public class Dijkstra {
    public HashMap<String, Station> stations;

    public Dijkstra(HashMap<String, Station> stations) {
        this.stations = stations;
    }

    public ArrayList<Station> broken_stations = new ArrayList<>();
    public void addBrokenStation(Station station) {
        broken_stations.add(station);
    }
    public void removeBrokenStation(Station station) {
        broken_stations.remove(station);
    }
    public void clearBrokenStations() {
        broken_stations.clear();
    }

    public ArrayList<Line> broken_lines = new ArrayList<>();
    public void addBrokenLine(Line line) {
        broken_lines.add(line);
    }
    public void removeBrokenLine(Line line) {
        broken_lines.remove(line);
    }
    public void clearBrokenLines() {
        broken_lines.clear();
    }

    /**
     * LittlePower is 1/512. In transfer mode each hop costs 1/512 and each line change costs 1, so
     * fewer changes win and stop count breaks ties, provided a route has under 512 hops. For
     * example, 3 hops with 1 change cost about 1.0059. Otherwise the costs are swapped, so fewer
     * stops win.
     */
    public Connection findPath(final String from, String to, final boolean transitor_mode) {
        final float LittlePower = 0.001953125F;
        ArrayList<String> history = new ArrayList<>();
        ArrayList<Connection> routes = new ArrayList<>();

        Station node = stations.get(from.intern());
        Connection route = new Connection(node);
        boolean is_special = (node == null) ? false : node.is_special;
        routes.add(route);

        node = stations.get(to.intern());
        // Special lines are usable only if the start or end station is special.
        is_special = (node == null) ? is_special : (node.is_special || is_special);


        int count = 0;
        while (routes.size() > 0) {
            count++;
            // The whole list is re-sorted on each step so the cheapest partial route is expanded
            // next.
            Collections.sort(routes, new Comparator<Connection>() {
                @Override
                public int compare(Connection left, Connection right) {
                    return (left.weight < right.weight) ? -1 : ((left.weight > right.weight) ? 1 : 0);
                }
            });

            route = routes.get(0);
            routes.remove(0);

            // If the list runs out before reaching the target, the last route taken is returned.
            // Callers must check its station name against the target.
            if (route.station.name.equals(to)) {
                break;
            }

            for (Connection n : route.station.neighbors) {
                if (n.line.is_special && !is_special) {
                    continue;
                }
                if(broken_stations.contains(n.station)) continue; // 彻底排除站点
                if (broken_lines.contains(n.line)) continue; // 彻底排除线路

                String key = generateKey(route.station, n.station);
                // The key is per directed station pair, not per line. Once A-B has been expanded
                // on one line, a parallel edge on another line is never tried.
                if (history.contains(key)) { continue; }

                history.add(key);
                float weight = 0;
                if (transitor_mode) {
                    weight += LittlePower;
                    // Only the start connection has a null line, so the first hop never pays a
                    // line change.
                    if (n.line != route.line && route.line != null) {
                        weight += 1;
                    }
                } else {
                    weight += 1;
                    if (n.line != route.line && route.line != null) {
                        weight += LittlePower;
                    }
                }

                Connection next = route.connect(n.station, n.line, weight);
                routes.add(next);
            }
        }

        Log.e(">>>>", Math.round(route.weight) + " | " + count);
        return route;
    }

    /**
     * Same search with costs from weight_map. It needs an entry for every "A-B" hop reached and
     * every "station:line-line" change. A missing key throws, as does an unknown from or to
     * station.
     */
    public Connection findPath(final String from, String to, final HashMap<String, ConnectionWeight> weight_map) {
        ArrayList<String> history = new ArrayList<>();
        ArrayList<Connection> routes = new ArrayList<>();

        Station node = stations.get(from.intern());
        Connection route = new Connection(node);
        boolean is_special = node.is_special;
        routes.add(route);

        node = stations.get(to.intern());
        is_special = node.is_special || is_special;


        int count = 0;
        while (routes.size() > 0) {
            count++;

            Collections.sort(routes, new Comparator<Connection>() {
                @Override
                public int compare(Connection left, Connection right) {
                    return (left.weight < right.weight) ? -1 : ((left.weight > right.weight) ? 1 : 0);
                }
            });

            route = routes.get(0);
            routes.remove(0);

            if (route.station.name.equals(to)) {
                break;
            }

            for (Connection n : route.station.neighbors) {
                if (n.line.is_special && !is_special) {
                    continue;
                }
                if(broken_stations.contains(n.station)) continue; // 彻底排除站点
                if (broken_lines.contains(n.line)) continue; // 彻底排除线路

                String key = generateKey(route.station, n.station);
                if (history.contains(key)) { continue; }

                history.add(key);

                key = generateKey(route.station, n.station);
                float weight = weight_map.get(key).weight;

                if (n.line != route.line && route.line != null) {
                    key = generateKey(route.station, route.line, n.line);
                    weight += weight_map.get(key).weight;
                }

                Connection next = route.connect(n.station, n.line, weight);
                routes.add(next);
            }
        }

        Log.e(">>>>", route.weight + " | " + count);
        return route;
    }

    /**
     * Key format is "from-to", e.g. "A-B". It is interned so equal keys share one instance.
     */
    public static String generateKey(Station from, Station to) {
        return (from.name + "-" + to.name).intern();
    }

    /**
     * Key format is "station:fromLine-toLine", e.g. "X:L1-L2".
     */
    public static String generateKey(Station transitor, Line from, Line to) {
        return (transitor.name + ":" + from.name + "-" + to.name).intern();
    }
}
