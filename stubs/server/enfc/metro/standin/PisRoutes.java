// Part of the stand-in backend server (see StandInServer): the passenger-information (PIS) paths,
// answered from the network of the app's own map (see RailNetwork). The PIS server replies in its
// own shapes, not in {resCode, resMessage, resData}.
package enfc.metro.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class PisRoutes {
    /** minutes a train takes from one station to the next, and a change of line on foot */
    static final int MINUTES_PER_STOP = 3;
    static final int MINUTES_PER_TRANSFER = 5;
    static final int METRES_PER_TRANSFER = 200;
    /** first and last trains leave a line's end at these times; each stop adds two minutes */
    static final int FIRST_TRAIN = 5 * 60;
    static final int LAST_TRAIN = 23 * 60;
    static final int TIMETABLE_MINUTES_PER_STOP = 2;

    static void register(StandInServer server) {
        final RailNetwork network = RailNetwork.get();
        // two routes: fewest stops and fewest changes (the same route twice when one is both)
        server.route("/PIS/route/plan", StandInServer.Key.NONE, request -> {
            String start = request.get("start");
            String end = request.get("end");
            List<Object> trans = new ArrayList<>();
            int price = 0;
            List<RailNetwork.Leg> fewestStops = network.fewestStops(start, end);
            if (fewestStops != null) {
                price = RailNetwork.fare(network.shortest(start, end));
                trans.add(route(network, fewestStops, "站数少", price));
                trans.add(route(network, network.fewestTransfers(start, end), "换乘少", price));
            }
            Map<String, Object> plan = new HashMap<>();
            plan.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            plan.put("code", trans.isEmpty() ? "1" : "0");
            plan.put("price", price);
            plan.put("trans", trans);
            return new StandInServer.Raw(plan);
        });

        // the station's lines, each way with its first and last train
        server.route("/PIS/station/query", StandInServer.Key.NONE, request -> {
            RailNetwork.Station station = network.stations.get(request.get("stationName"));
            String lineName = request.get("lineName");
            List<Object> lines = new ArrayList<>();
            Map<String, Object> reply = new HashMap<>();
            if (station != null) {
                for (String lineId : station.codes.keySet()) {
                    RailNetwork.Line line = network.lines.get(lineId);
                    if (lineName == null || lineName.isEmpty() || lineName.equals(line.name)) {
                        lines.add(direction(line, station.name, 1));
                        lines.add(direction(line, station.name, 2));
                    }
                }
                Map<String, Object> about = new HashMap<>();
                about.put("stationName", station.name);
                // the stand-in knows no station's services or exits
                about.put("services", new ArrayList<>());
                about.put("exits", new ArrayList<>());
                reply.put("station", about);
            }
            reply.put("lines", lines);
            return new StandInServer.Raw(reply);
        });
    }

    private static Map<String, Object> route(RailNetwork network, List<RailNetwork.Leg> legs, String tag, int price) {
        List<Object> detail = new ArrayList<>();
        int stops = 0;
        for (int i = 0; i < legs.size(); i++) {
            RailNetwork.Leg leg = legs.get(i);
            RailNetwork.Line line = network.lines.get(leg.line);
            String first = leg.stations.get(0);
            String last = leg.stations.get(leg.stations.size() - 1);
            List<Object> passed = new ArrayList<>();
            for (int k = 1; k < leg.stations.size() - 1; k++) {
                RailNetwork.Station station = network.stations.get(leg.stations.get(k));
                Map<String, Object> stop = new HashMap<>();
                stop.put("scode", station.codes.get(leg.line));
                stop.put("sname", station.name);
                stop.put("dis", (int) Math.round(1000 * RailNetwork.km(network.stations.get(leg.stations.get(k - 1)), station)));
                passed.add(stop);
            }
            boolean change = i < legs.size() - 1;
            Map<String, Object> part = new HashMap<>();
            part.put("lineCode", line.id);
            part.put("lineName", line.name);
            part.put("startStationName", first);
            part.put("startStationCode", network.stations.get(first).codes.get(leg.line));
            part.put("endStationName", last);
            part.put("endStationCode", network.stations.get(last).codes.get(leg.line));
            part.put("driveLength", Math.round(leg.km * 100) / 100.0);
            part.put("walkTime", change ? MINUTES_PER_TRANSFER : 0);
            part.put("walkLength", change ? METRES_PER_TRANSFER : 0);
            part.put("passedStations", passed);
            detail.add(part);
            stops += leg.stations.size() - 1;
        }
        Map<String, Object> route = new HashMap<>();
        route.put("flag", 0);
        route.put("free", price);
        route.put("tag", tag);
        route.put("totalTime", stops * MINUTES_PER_STOP + (legs.size() - 1) * MINUTES_PER_TRANSFER);
        route.put("totalNumberStation", stops);
        route.put("detail", detail);
        return route;
    }

    /**
     * One way of a line at a station: direction 1 runs the way the map lists the line's stations,
     * 2 the other way. A loop line's trains come from the station before and go on to the next.
     */
    private static Map<String, Object> direction(RailNetwork.Line line, String station, int direction) {
        List<String> order = new ArrayList<>(line.stations);
        if (direction == 2) {
            Collections.reverse(order);
        }
        int index = order.indexOf(station);
        Map<String, Object> way = new HashMap<>();
        way.put("lineCode", line.id);
        way.put("lineName", line.name);
        way.put("direction", direction);
        way.put("loop", line.loop ? 1 : 0);
        if (line.loop) {
            way.put("startStationName", order.get((index + order.size() - 1) % order.size()));
            way.put("terminalStationName", order.get((index + 1) % order.size()));
        } else {
            way.put("startStationName", order.get(0));
            way.put("terminalStationName", order.get(order.size() - 1));
        }
        // no train leaves a line's last station in that direction
        if (line.loop || index < order.size() - 1) {
            way.put("firstTime", clock(FIRST_TRAIN + index * TIMETABLE_MINUTES_PER_STOP));
            way.put("lastTime", clock(LAST_TRAIN + index * TIMETABLE_MINUTES_PER_STOP));
        }
        return way;
    }

    private static String clock(int minutes) {
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }
}
