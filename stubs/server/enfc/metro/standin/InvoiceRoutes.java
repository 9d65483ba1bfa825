// Part of the stand-in backend server (see StandInServer): the invoices of the users' rides (the trips
// of TripStore whose fare was taken) and the pay-code payments, kept in InvoiceStore.
package enfc.metro.standin;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class InvoiceRoutes {

    private static final StandInServer.Key USER = StandInServer.Key.USER;
    private static final int PAGE = 10;

    static void register(StandInServer server) {
        final TripStore trips = server.store().trips;
        final InvoiceStore invoices = server.store().invoices;

        // a page (from 1) of the user's rides to invoice, the one read last first, with their invoice's state
        server.route("/RBPS/InvoiceList", USER, request -> {
            List<TripStore.Trip> rides = rides(trips, request.user.userID);
            List<Map<String, String>> page = new ArrayList<>();
            for (int i = (Integer.parseInt(request.get("pageIndex")) - 1) * PAGE; i < rides.size() && page.size() < PAGE; i++) {
                TripStore.Trip ride = rides.get(i);
                Map<String, String> row = new HashMap<>();
                row.put("exitHashValue", exitHash(ride));
                row.put("startStation", ride.start);
                row.put("endStation", ride.end);
                row.put("inDate", ride.inDay);
                row.put("inTime", ride.inTime);
                row.put("outTime", ride.outTime);
                row.put("tranAmount", ride.amount);
                row.put("invoiceStatus", invoices.invoices.containsKey(exitHash(ride)) ? "1" : "0");
                page.add(row);
            }
            return page;
        });
        // the invoice of one of those rides, for its fare, once
        server.route("/RBPS/Invoice", USER, request -> {
            for (TripStore.Trip ride : rides(trips, request.user.userID)) {
                String hash = exitHash(ride);
                if (hash.equals(request.get("exitHashValue"))) {
                    if (!ride.amount.equals(request.get("amount"))) {
                        throw new StandInServer.Refusal("I002", "开票金额与行程不符");
                    }
                    if (invoices.invoices.containsKey(hash)) {
                        throw new StandInServer.Refusal("I003", "该行程已开票");
                    }
                    String number = trips.newId("FP");
                    invoices.invoices.put(hash, number);
                    Map<String, String> invoice = new HashMap<>();
                    invoice.put("invoiceNo", number);
                    return invoice;
                }
            }
            throw new StandInServer.Refusal("I001", "行程不可开票");
        });
        // what the user paid with the pay code, the last first
        server.route("/RBPS/QueryQRCodeOrderDetails", USER, request -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            List<Map<String, String>> list = new ArrayList<>();
            for (InvoiceStore.PayCodePayment payment : invoices.paymentsOf(request.user.userID)) {
                Map<String, String> row = new HashMap<>();
                row.put("merchantName", payment.merchant);
                row.put("tradeTime", format.format(new Date(payment.time)));
                row.put("tradeAmount", payment.amount);
                row.put("tradeStatus", payment.paid ? "1" : "0");
                list.add(row);
            }
            return list;
        });
    }

    /** The user's whole rides whose fare was taken (6 paid, 2 deducted), the one read last first. */
    private static List<TripStore.Trip> rides(TripStore trips, String userID) {
        List<TripStore.Trip> rides = new ArrayList<>();
        for (TripStore.Trip trip : trips.tripsOf(userID)) {
            if (trip.status.equals("00") && (trip.paymentStatus.equals("6") || trip.paymentStatus.equals("2"))) {
                rides.add(trip);
            }
        }
        return rides;
    }

    /** A ride's exit as the gate read it (card, day, time, gate), hashed: SHA-1 in hex. */
    private static String exitHash(TripStore.Trip ride) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            String exit = ride.cardNum + ride.outDay + ride.outTime + ride.gate;
            return Store.hex(sha1.digest(exit.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
