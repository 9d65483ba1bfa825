// Part of the stand-in backend server (see StandInServer): the ticket-buying paths of the OTS server
// that come with station selection: fares, order parameters and the stations that sell tickets
// (FAM stations), all from the network of the app's own map (see RailNetwork). These calls are
// open: the app signs them only while a user is logged in.
package enfc.metro.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TicketRoutes {
    /** tickets in one order, and days a bought ticket can be taken in */
    static final int MAX_COUNT = 5;
    static final int VALIDITY_DAYS = 30;

    static void register(StandInServer server) {
        final RailNetwork network = RailNetwork.get();
        final Map<String, List<Map<String, String>>> famLists = famLists(network);
        final String famVersion = Integer.toHexString(famLists.toString().hashCode());

        // the fare between two fare locations (see stations_loc.json), on the shortest route (RailNetwork.fare)
        server.route("/OTS/TicketPrice", StandInServer.Key.NONE, request -> {
            String[] start = network.fareLocation(request.get("startStation"));
            String[] end = network.fareLocation(request.get("endStation"));
            // a trip's supplement names its stations instead
            if (request.get("startStation") == null) {
                start = byName(network, request.get("inStationName"));
                end = byName(network, request.get("outStationName"));
            }
            if (start == null || end == null) {
                throw new StandInServer.Refusal("E001", "车站不存在");
            }
            if (start[0].equals(end[0])) {
                throw new StandInServer.Refusal("E002", "起点与终点相同");
            }
            Map<String, String> price = new HashMap<>();
            price.put("ticketPrice", String.valueOf(fare(network, start, end)));
            return price;
        });

        server.route("/OTS/GetParameter", StandInServer.Key.NONE, request -> {
            Calendar validity = Calendar.getInstance();
            validity.add(Calendar.DATE, VALIDITY_DAYS);
            Map<String, String> parameters = new HashMap<>();
            parameters.put("validityDate", new SimpleDateFormat("yyyy-MM-dd").format(validity.getTime()));
            parameters.put("maxCount", String.valueOf(MAX_COUNT));
            parameters.put("famStationVersion", famVersion);
            parameters.put("maxAmount", String.valueOf(BuyRoutes.MAX_AMOUNT));
            parameters.put("maxCardCount", String.valueOf(BuyRoutes.MAX_CARD_COUNT));
            return parameters;
        });

        server.route("/OTS/FAMStationListDetails", StandInServer.Key.NONE, request -> famLists);
    }

    /** The fare (yuan) between two fare locations' {station name, line id}. */
    static int fare(RailNetwork network, String[] start, String[] end) {
        // between two stations of the airport line the trip stays on that line
        boolean airport = start[1].equals(RailNetwork.AIRPORT_LINE) && end[1].equals(RailNetwork.AIRPORT_LINE);
        return airport ? RailNetwork.AIRPORT_FARE : RailNetwork.fare(network.shortest(start[0], end[0]));
    }

    /** {station name, its first line id} of a station named, or null. */
    private static String[] byName(RailNetwork network, String name) {
        RailNetwork.Station station = name == null ? null : network.stations.get(name);
        return station == null ? null : new String[] {name, station.codes.keySet().iterator().next()};
    }

    /**
     * The FAM stations of each line, by line id: its transfer stations and its two ends (a loop
     * has no ends), and every station of the airport line.
     */
    private static Map<String, List<Map<String, String>>> famLists(RailNetwork network) {
        Map<String, List<Map<String, String>>> lists = new LinkedHashMap<>();
        for (RailNetwork.Line line : network.lines.values()) {
            List<Map<String, String>> stations = new ArrayList<>();
            for (int i = 0; i < line.stations.size(); i++) {
                RailNetwork.Station station = network.stations.get(line.stations.get(i));
                boolean end = !line.loop && (i == 0 || i == line.stations.size() - 1);
                if (station.codes.size() > 1 || end || line.id.equals(RailNetwork.AIRPORT_LINE)) {
                    Map<String, String> fam = new LinkedHashMap<>();
                    fam.put("lineId", line.id);
                    fam.put("lineName", line.name);
                    fam.put("stationId", station.codes.get(line.id));
                    fam.put("stationName", station.name);
                    stations.add(fam);
                }
            }
            lists.put(line.id, stations);
        }
        return lists;
    }
}
