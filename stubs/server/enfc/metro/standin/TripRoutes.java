// Part of the stand-in backend server (see StandInServer): the trip records (RBPS), the making up of
// an abnormal trip, the JD Pay order that pays a failed fare again, and the marketing server's
// campaigns for a trip's pay channel; answered from TripStore.
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class TripRoutes {

    private static final StandInServer.Key USER = StandInServer.Key.USER;
    private static final int PAGE = 10;

    static void register(StandInServer server) {
        final TripStore trips = server.store().trips;
        final RailNetwork network = RailNetwork.get();

        // a page of the user's trips from offset on, the one read last first
        server.route("/RBPS/TravelRecords_V1", USER, request -> {
            List<TripStore.Trip> mine = trips.tripsOf(request.user.userID);
            List<Map<String, String>> page = new ArrayList<>();
            for (int i = Integer.parseInt(request.get("offset")); i < mine.size() && page.size() < PAGE; i++) {
                page.add(record(mine.get(i)));
            }
            return page;
        });
        // the user's abnormal trips, those of monthID (yyyyMM) when it is given
        server.route("/RBPS/AbnormalTravelRecords", USER, request -> {
            String month = request.get("monthID");
            List<Map<String, Object>> list = new ArrayList<>();
            for (TripStore.Trip trip : trips.tripsOf(request.user.userID)) {
                if (trip.abnormal() && (month == null || trip.lastRead().startsWith(month))) {
                    list.add(abnormalRecord(network, trip));
                }
            }
            return list;
        });
        // the user's abnormal trip read last
        server.route("/RBPS/OneTravelRecord", USER, request -> {
            for (TripStore.Trip trip : trips.tripsOf(request.user.userID)) {
                if (trip.abnormal()) {
                    return abnormalRecord(network, trip);
                }
            }
            throw new StandInServer.Refusal("T001", "行程不存在");
        });
        // the user makes an abnormal trip up: a station of the network, when, and the fare to pay;
        // the trip is then being made up (2x)
        server.route("/RBPS/SupplementTravelRecords", USER, request -> {
            TripStore.Trip trip = null;
            for (TripStore.Trip mine : trips.tripsOf(request.user.userID)) {
                if (mine.batchId.equals(request.get("authorizationCode")) && mine.cardNum.equals(request.get("exitTicketNum"))) {
                    trip = mine;
                }
            }
            if (trip == null) {
                throw new StandInServer.Refusal("T001", "行程不存在");
            }
            if (!trip.status.startsWith("1")) {
                throw new StandInServer.Refusal("T002", "该行程已补登");
            }
            if (!network.stations.containsKey(request.get("supplementStationName"))) {
                throw new StandInServer.Refusal("T003", "车站不存在");
            }
            if (!String.valueOf(request.get("supplementAmount")).matches("\\d+\\.\\d\\d")) {
                throw new StandInServer.Refusal("T004", "补缴金额有误");
            }
            trip.status = "2" + trip.status.charAt(1);
            trip.supplementStation = request.get("supplementStationName");
            trip.supplementDate = request.get("supplementDate");
            trip.supplementTime = request.get("supplementTime");
            trip.supplementAmount = request.get("supplementAmount");
            return null;
        });
        // the JD Pay order that pays a trip's failed fare again; it stays unpaid (no payment here)
        server.route("/RBPS/JDRepayParam", USER, request -> {
            for (TripStore.Trip trip : trips.tripsOf(request.user.userID)) {
                if (trip.paymentId.equals(request.get("paymentId"))) {
                    if (!trip.paymentStatus.equals("3") && !trip.paymentStatus.equals("4")) {
                        throw new StandInServer.Refusal("T005", "该行程无需补缴");
                    }
                    if (!trip.amount.equals(request.get("amountPay"))) {
                        throw new StandInServer.Refusal("T006", "补缴金额与行程不符");
                    }
                    Map<String, String> order = new HashMap<>();
                    order.put("orderId", trips.newId("JD"));
                    order.put("amount", trip.amount);
                    return order;
                }
            }
            throw new StandInServer.Refusal("T001", "行程不存在");
        });
        // the marketing server, in its own reply shape: the campaign of a pay channel (by name)
        server.route("/Marketing/travelRecords", StandInServer.Key.NONE, request -> {
            String[] campaign = trips.campaigns.get(request.get("payChannel"));
            Map<String, Object> reply = new HashMap<>();
            reply.put("success", true);
            reply.put("responseCode", StandInServer.SUCCESS);
            if (campaign != null) {
                Map<String, String> data = new HashMap<>();
                data.put("picUrl", campaign[0]);
                data.put("linkUrl", campaign[1]);
                reply.put("responseData", data);
            }
            return new StandInServer.Raw(reply);
        });
    }

    /** The months (yyyyMM) of the user's abnormal trips, newest first: the trip screens' months (type 02). */
    static List<Map<String, String>> months(TripStore trips, String userID) {
        Set<String> months = new LinkedHashSet<>();
        for (TripStore.Trip trip : trips.tripsOf(userID)) {
            if (trip.abnormal()) {
                months.add(trip.lastRead().substring(0, 6));
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (String month : months) {
            Map<String, String> row = new HashMap<>();
            row.put("lineId", month);
            list.add(row);
        }
        return list;
    }

    /** A trip as the trip list reads it; paid is the fare less the reward. */
    private static Map<String, String> record(TripStore.Trip trip) {
        Map<String, String> row = new HashMap<>();
        row.put("status", trip.status);
        row.put("cardNum", trip.cardNum);
        row.put("startStation", trip.start);
        row.put("endStation", trip.end);
        row.put("inDate", trip.inDay);
        row.put("inTime", trip.inTime);
        row.put("outDate", trip.outDay);
        row.put("outTime", trip.outTime);
        row.put("tranAmount", trip.amount);
        row.put("paymentStatus", trip.paymentStatus);
        row.put("paymentId", trip.paymentId);
        row.put("payChannel", trip.payChannel);
        row.put("cheapAmount", trip.cheapAmount);
        if (!trip.amount.isEmpty()) {
            double cheap = trip.cheapAmount.isEmpty() ? 0 : Double.parseDouble(trip.cheapAmount);
            row.put("actualPrice", String.format("%.2f", Double.parseDouble(trip.amount) - cheap));
        }
        return row;
    }

    /**
     * An abnormal trip as its screens read it: the end that was read gives the day, the line and the
     * gate's transaction (ta); inst is the entry.
     */
    private static Map<String, Object> abnormalRecord(RailNetwork network, TripStore.Trip trip) {
        boolean entry = trip.outDay.isEmpty();
        String day = entry ? trip.inDay : trip.outDay;
        String time = entry ? trip.inTime : trip.outTime;
        String read = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6) + " " + time;
        RailNetwork.Station station = network.stations.get(entry ? trip.start : trip.end);
        Map<String, Object> row = new LinkedHashMap<>(record(trip));
        row.put("day", read);
        row.put("cdNo", trip.cardNum);
        row.put("batchId", trip.batchId);
        row.put("lineId", station == null ? "" : station.codes.keySet().iterator().next());
        Map<String, String> inst = new HashMap<>();
        inst.put("stationName", trip.start);
        inst.put("tripHours", time.substring(0, 2));
        inst.put("tripMinute", time.substring(3, 5));
        row.put("inst", inst);
        Map<String, Object> ta = new HashMap<>();
        ta.put("price", trip.amount);
        ta.put("shopNumber", trip.gate);
        ta.put("settleTime", read);
        ta.put("tripHours", time.substring(0, 2));
        ta.put("tripMinute", time.substring(3, 5));
        ta.put("stationEnter", station(trip.start));
        ta.put("stationExit", station(trip.end));
        row.put("ta", ta);
        return row;
    }

    private static Map<String, String> station(String name) {
        Map<String, String> station = new HashMap<>();
        station.put("stationName", name);
        return station;
    }
}
