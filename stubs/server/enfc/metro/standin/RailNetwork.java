// Part of the stand-in backend server (see StandInServer): the metro network as the server knows
// it, read from the app's own data files (src/main/assets: the map rail_map_single_datas.xml and the
// fare-location table stations_loc.json), and the server's own route search over it.
package enfc.metro.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class RailNetwork {
    static final String AIRPORT_LINE = "98";
    static final int AIRPORT_FARE = 25;
    private static RailNetwork shared;

    static class Line {
        final String id;
        final String name;
        /** in the order the map lists them */
        final List<String> stations = new ArrayList<>();
        /** the last station's track leads back to the first */
        boolean loop;
        /** the map's colour of the line, "#RRGGBB" */
        String colour = "#888888";

        Line(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static class Station {
        final String name;
        final double lat;
        final double lng;
        /** line id to the station's code on that line, in the map's order */
        final Map<String, String> codes = new LinkedHashMap<>();

        Station(String name, double lat, double lng) {
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A track from one station to the next, on a line, in km. */
    static class Track {
        final String from;
        final String to;
        final String line;
        final double km;

        Track(String from, String to, String line, double km) {
            this.from = from;
            this.to = to;
            this.line = line;
            this.km = km;
        }
    }

    /** One line's part of a route: its stations, first to last, and its length. */
    static class Leg {
        final String line;
        final List<String> stations = new ArrayList<>();
        double km;

        Leg(String line) {
            this.line = line;
        }
    }

    /** What a search counts: the cost of riding a track, and of changing line. */
    interface Cost {
        long ride(Track track);
    }

    final Map<String, Line> lines = new LinkedHashMap<>();
    final Map<String, Station> stations = new LinkedHashMap<>();
    private final Map<String, List<Track>> tracks = new HashMap<>();
    /** fare location to {station name, line id} */
    private final Map<String, String[]> fareLocations = new HashMap<>();

    /** The network of the app's data files, read once. */
    static synchronized RailNetwork get() {
        if (shared == null) {
            shared = load(new File("src/main/assets"));
        }
        return shared;
    }

    private static RailNetwork load(File assets) {
        try {
            RailNetwork network = new RailNetwork();
            Element metro = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new File(assets, "rail_map_single_datas.xml")).getDocumentElement();
            for (Element line : elements(metro, "line")) {
                Line entry = new Line(line.getAttribute("id"), line.getAttribute("name"));
                entry.colour = line.getAttribute("color");
                network.lines.put(entry.id, entry);
            }
            for (Element e : elements(metro, "station")) {
                String name = e.getAttribute("name");
                Station station = network.stations.get(name);
                if (station == null) {
                    station = new Station(name, Integer.parseInt(e.getAttribute("lat")) / 1E6, Integer.parseInt(e.getAttribute("lng")) / 1E6);
                    network.stations.put(name, station);
                }
                station.codes.put(e.getAttribute("line"), e.getAttribute("code"));
                network.lines.get(e.getAttribute("line")).stations.add(name);
            }
            for (Element e : elements(metro, "track")) {
                Line line = network.lines.get(e.getAttribute("line"));
                String from = e.getAttribute("start");
                String to = e.getAttribute("end");
                if (from.equals(line.stations.get(line.stations.size() - 1)) && to.equals(line.stations.get(0))) {
                    line.loop = true;
                }
                double km = km(network.stations.get(from), network.stations.get(to));
                network.track(new Track(from, to, line.id, km));
                network.track(new Track(to, from, line.id, km));
            }
            try (Reader reader = new InputStreamReader(Files.newInputStream(new File(assets, "stations_loc.json").toPath()), StandardCharsets.UTF_8)) {
                for (JsonElement e : new JsonParser().parse(reader).getAsJsonArray()) {
                    JsonObject loc = e.getAsJsonObject();
                    network.fareLocations.put(loc.get("fare_location").getAsString(), new String[] {
                            loc.get("location_name_chinese").getAsString(), String.format("%02d", loc.get("line_id").getAsInt())});
                }
            }
            return network;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Element> elements(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    private void track(Track track) {
        List<Track> from = tracks.get(track.from);
        if (from == null) {
            from = new ArrayList<>();
            tracks.put(track.from, from);
        }
        from.add(track);
    }

    /** Great-circle distance in km. */
    static double km(Station a, Station b) {
        double lat1 = Math.toRadians(a.lat);
        double lat2 = Math.toRadians(b.lat);
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(Math.toRadians(b.lng - a.lng) / 2), 2);
        return 2 * 6378.137 * Math.asin(Math.sqrt(h));
    }

    /** {station name, line id} of a fare location, or null. */
    String[] fareLocation(String location) {
        return location == null ? null : fareLocations.get(location);
    }

    private boolean onlyOnAirportLine(String station) {
        Station s = stations.get(station);
        return s != null && s.codes.size() == 1 && s.codes.containsKey(AIRPORT_LINE);
    }

    /**
     * The cheapest route from one station to another, as legs: riding a track costs what cost says,
     * changing line costs change. The airport line is taken only by trips that start or end at a
     * station that line alone serves (the terminals). Null for an unknown station or no route.
     */
    List<Leg> route(String from, String to, Cost cost, long change) {
        if (!stations.containsKey(from) || !stations.containsKey(to) || from.equals(to)) {
            return null;
        }
        boolean airport = onlyOnAirportLine(from) || onlyOnAirportLine(to);
        // states are "station|line" (the line arrived on; "" at the start)
        Map<String, Long> best = new HashMap<>();
        Map<String, String> previous = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((a, b) -> Long.compare((Long) a[0], (Long) b[0]));
        String start = from + "|";
        best.put(start, 0L);
        queue.add(new Object[] {0L, start});
        String end = null;
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            long sofar = (Long) head[0];
            String state = (String) head[1];
            if (sofar > best.get(state)) {
                continue;
            }
            String station = state.substring(0, state.indexOf('|'));
            String line = state.substring(state.indexOf('|') + 1);
            if (station.equals(to)) {
                end = state;
                break;
            }
            for (Track track : tracks.get(station)) {
                if (track.line.equals(AIRPORT_LINE) && !airport) {
                    continue;
                }
                long next = sofar + cost.ride(track) + (line.isEmpty() || line.equals(track.line) ? 0 : change);
                String nextState = track.to + "|" + track.line;
                if (!best.containsKey(nextState) || next < best.get(nextState)) {
                    best.put(nextState, next);
                    previous.put(nextState, state);
                    queue.add(new Object[] {next, nextState});
                }
            }
        }
        if (end == null) {
            return null;
        }
        List<String> path = new ArrayList<>();
        for (String state = end; state != null; state = previous.get(state)) {
            path.add(state);
        }
        Collections.reverse(path);
        List<Leg> legs = new ArrayList<>();
        for (int i = 1; i < path.size(); i++) {
            String station = path.get(i).substring(0, path.get(i).indexOf('|'));
            String line = path.get(i).substring(path.get(i).indexOf('|') + 1);
            String before = path.get(i - 1).substring(0, path.get(i - 1).indexOf('|'));
            Leg leg = legs.isEmpty() ? null : legs.get(legs.size() - 1);
            if (leg == null || !leg.line.equals(line)) {
                leg = new Leg(line);
                leg.stations.add(before);
                legs.add(leg);
            }
            leg.stations.add(station);
            leg.km += km(stations.get(before), stations.get(station));
        }
        return legs;
    }

    /** The route of fewest stops (then fewest changes). */
    List<Leg> fewestStops(String from, String to) {
        return route(from, to, track -> 1000, 1);
    }

    /** The route of fewest changes (then fewest stops). */
    List<Leg> fewestTransfers(String from, String to) {
        return route(from, to, track -> 1, 1000);
    }

    /** The shortest route, by track length (in metres), which fares are counted on. */
    List<Leg> shortest(String from, String to) {
        return route(from, to, track -> Math.round(track.km * 1000), 0);
    }

    /**
     * The stand-in's fare rule, in yuan: a trip on the airport line costs AIRPORT_FARE for that line; the
     * rest of a route by its length, 3 up to 6 km, 4 up to 12, 5 up to 22, 6 up to 32, then 1 more
     * for each 20 km begun.
     */
    static int fare(List<Leg> legs) {
        int fare = 0;
        double km = 0;
        for (Leg leg : legs) {
            if (leg.line.equals(AIRPORT_LINE)) {
                fare = AIRPORT_FARE;
            } else {
                km += leg.km;
            }
        }
        if (km > 0) {
            fare += km <= 6 ? 3 : km <= 12 ? 4 : km <= 22 ? 5 : km <= 32 ? 6 : 6 + (int) Math.ceil((km - 32) / 20);
        }
        return fare;
    }
}
