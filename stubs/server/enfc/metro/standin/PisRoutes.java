// Part of the stand-in backend server (see StandInServer): the passenger-information (PIS) paths,
// answered from the network of the app's own map (see RailNetwork) and the timetable rules below. The
// PIS server replies in its own shapes, not in {resCode, resMessage, resData}.
package enfc.metro.standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

class PisRoutes {
    /** minutes a train takes from one station to the next, and a change of line on foot */
    static final int MINUTES_PER_STOP = 3;
    static final int MINUTES_PER_TRANSFER = 5;
    static final int METRES_PER_TRANSFER = 200;
    /** first and last trains leave a line's end at these times; each stop adds two minutes */
    static final int FIRST_TRAIN = 5 * 60;
    static final int LAST_TRAIN = 23 * 60;
    static final int TIMETABLE_MINUTES_PER_STOP = 2;
    /** a train every five minutes each way, from the first train to the last */
    static final int HEADWAY = 5;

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
                // the stand-in knows no station's services or exits; its navigation picture shows
                // the station's lines, a band of each line's colour
                about.put("services", new ArrayList<>());
                about.put("exits", new ArrayList<>());
                about.put("navigation", navigation(network, station));
                reply.put("station", about);
            }
            reply.put("lines", lines);
            return new StandInServer.Raw(reply);
        });

        // the next train each way of a line at a station, from the timetable and the clock
        server.route("/PIS/station/realTime", StandInServer.Key.NONE, request -> {
            RailNetwork.Station station = network.stations.get(request.get("stationName"));
            Map<String, Object> reply = new HashMap<>();
            List<Object> trains = new ArrayList<>();
            reply.put("stationName", request.get("stationName"));
            reply.put("lineName", request.get("lineName"));
            reply.put("trains", trains);
            if (station == null) {
                return new StandInServer.Raw(reply);
            }
            Calendar clock = Calendar.getInstance();
            int now = clock.get(Calendar.HOUR_OF_DAY) * 60 + clock.get(Calendar.MINUTE);
            for (String lineId : station.codes.keySet()) {
                RailNetwork.Line line = network.lines.get(lineId);
                if (!line.name.equals(request.get("lineName"))) {
                    continue;
                }
                for (int direction = 1; direction <= 2; direction++) {
                    Map<String, Object> way = direction(line, station.name, direction);
                    if (!way.containsKey("firstTime")) {
                        continue;
                    }
                    int first = minutes((String) way.get("firstTime"));
                    int last = minutes((String) way.get("lastTime"));
                    int next = now <= first ? first : first + (now - first + HEADWAY - 1) / HEADWAY * HEADWAY;
                    if (next <= last) {
                        Map<String, Object> train = new HashMap<>();
                        train.put("terminalStationName", way.get("terminalStationName"));
                        train.put("arriveTime", clock(next));
                        train.put("minutes", next - now);
                        trains.add(train);
                    }
                }
            }
            return new StandInServer.Raw(reply);
        });
    }

    private static int minutes(String clock) {
        String[] parts = clock.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** A PNG, as a data URL, of a band per line of the station in the line's colour. */
    private static String navigation(RailNetwork network, RailNetwork.Station station) {
        int band = 40;
        BufferedImage image = new BufferedImage(band * station.codes.size(), 80, BufferedImage.TYPE_INT_RGB);
        int x = 0;
        for (String lineId : station.codes.keySet()) {
            int rgb = Integer.parseInt(network.lines.get(lineId).colour.substring(1), 16);
            for (int i = 0; i < band; i++, x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    image.setRGB(x, y, rgb);
                }
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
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
            // the walk to the next line, in seconds
            part.put("walkTime", change ? MINUTES_PER_TRANSFER * 60 : 0);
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
