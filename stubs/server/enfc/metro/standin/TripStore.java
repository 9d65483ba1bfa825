// Part of the stand-in backend server (see StandInServer): the users' trips through the gates, as
// their transit cards were read, and the marketing server's campaigns that a trip's detail shows.
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TripStore {

    /**
     * One trip. status: 00 its entry and exit were read, 11 its entry alone, 12 its exit alone,
     * 21/22 the user has sent how to make it up, 31/32 made up by the system. Days yyyyMMdd, times
     * HH:mm:ss, "" for the end that was not read. paymentStatus: 6 paid, 2 deducted, 3 failed,
     * 4 abnormal, "" being charged.
     */
    public static class Trip {
        public final String batchId;
        public final String userID;
        public final String cardNum;
        public String status;
        public final String start;
        public final String inDay;
        public final String inTime;
        public final String end;
        public final String outDay;
        public final String outTime;
        /** the fare taken, "" when none */
        public String amount = "";
        public String paymentStatus = "";
        public String paymentId;
        public String payChannel = "";
        public String cheapAmount = "";
        /** the number of the gate that read the card */
        public String gate;
        /** what the user sent to make the trip up */
        public String supplementStation;
        public String supplementDate;
        public String supplementTime;
        public String supplementAmount;

        Trip(String batchId, String userID, String cardNum, String status, String start, String inDay, String inTime,
             String end, String outDay, String outTime) {
            this.batchId = batchId;
            this.userID = userID;
            this.cardNum = cardNum;
            this.status = status;
            this.start = start;
            this.inDay = inDay;
            this.inTime = inTime;
            this.end = end;
            this.outDay = outDay;
            this.outTime = outTime;
        }

        /** When the card was read last, "yyyyMMddHH:mm:ss". */
        String lastRead() {
            return outDay.isEmpty() ? inDay + inTime : outDay + outTime;
        }

        /** Only one end was read (made up or not). */
        boolean abnormal() {
            return !status.equals("00") && !status.startsWith("5");
        }
    }

    public final List<Trip> trips = new ArrayList<>();
    /** The marketing server's campaigns: by the pay channel's name, its picture and its page. */
    public final Map<String, String[]> campaigns = new HashMap<>();
    private int nextId = 1;

    public synchronized Trip addTrip(String userID, String cardNum, String status, String start, String inDay, String inTime,
                                     String end, String outDay, String outTime) {
        Trip trip = new Trip(newId("T"), userID, cardNum, status, start, inDay, inTime, end, outDay, outTime);
        trip.paymentId = newId("P");
        trip.gate = String.format("0901%06d", nextId++);
        trips.add(trip);
        return trip;
    }

    synchronized String newId(String prefix) {
        return String.format("%s%08d", prefix, nextId++);
    }

    /** The user's trips, the one read last first. */
    synchronized List<Trip> tripsOf(String userID) {
        List<Trip> mine = new ArrayList<>();
        for (Trip trip : trips) {
            if (trip.userID.equals(userID)) {
                mine.add(trip);
            }
        }
        mine.sort((a, b) -> b.lastRead().compareTo(a.lastRead()));
        return mine;
    }
}
