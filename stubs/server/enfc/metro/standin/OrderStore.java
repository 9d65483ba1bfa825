// Part of the stand-in backend server (see StandInServer): the particulars of the ticket orders
// (Store.orders keeps each order's list). A ticket order's status is the one the app reads:
// 000 unpaid, 001 paid and waiting at the ticket machine, 002 tickets taken, 003 the machine
// failed (re-issue or refund), A02 refunded. No ticket machine is here: a test stands for it
// (take). Also the coupons and the transit cards the users top up (see BuyRoutes).
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderStore {
    public static final String UNPAID = "000";
    public static final String WAITING = "001";
    public static final String TAKEN = "002";
    public static final String TAKE_FAILED = "003";
    public static final String REFUNDED = "A02";

    public static class Ticket {
        public final Store.Order order;
        /** 00 single tickets, 01 a transit card's top-up (of cardNo) */
        public String transType = "00";
        public String cardNo = "0000000000000000";
        /** fen a coupon took off */
        public int discount;
        public Coupon coupon;
        public String status;
        public final String start;
        public final String end;
        /** fen per ticket */
        public final int price;
        public final int count;
        public final Date created = new Date();
        /** the pay channel's code, once paid */
        public String payChannel;
        public int checkCount;
        public Date checkDate;
        public int refundCount;
        public int refundAmount;
        public String refundReason;
        public Date refundDate;

        Ticket(Store.Order order, String status, String start, String end, int price, int count) {
            this.order = order;
            this.status = status;
            this.start = start;
            this.end = end;
            this.price = price;
            this.count = count;
        }

        /** fen of the order (a coupon takes its part off what is paid) */
        public int amount() {
            return price * count;
        }

        /** the last day the tickets can be taken */
        public Date validity() {
            Calendar validity = Calendar.getInstance();
            validity.setTime(created);
            validity.add(Calendar.DATE, TicketRoutes.VALIDITY_DAYS);
            return validity.getTime();
        }
    }

    /** A coupon of a user: fen it takes off one order. */
    public static class Coupon {
        public final String id;
        public final String userID;
        public final int amount;
        public boolean used;

        Coupon(String id, String userID, int amount) {
            this.id = id;
            this.userID = userID;
            this.amount = amount;
        }
    }

    private final Store store;
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    final List<Coupon> coupons = new ArrayList<>();
    /** The transit card numbers each user tops up, by user. */
    public final Map<String, List<String>> rechargeCards = new HashMap<>();

    OrderStore(Store store) {
        this.store = store;
    }

    /** A ticket order of the user: count tickets from start to end at price fen each, in a status. */
    public Ticket add(String userID, String status, String start, String end, int price, int count) {
        synchronized (store) {
            Ticket ticket = new Ticket(store.addOrder(userID, state(status)), status, start, end, price, count);
            if (!UNPAID.equals(status)) {
                ticket.payChannel = "00";
            }
            tickets.put(ticket.order.orderNo, ticket);
            return ticket;
        }
    }

    /** A coupon of the user, of fen off an order. */
    public Coupon addCoupon(String userID, int fen) {
        synchronized (store) {
            Coupon coupon = new Coupon("C" + (coupons.size() + 1), userID, fen);
            coupons.add(coupon);
            return coupon;
        }
    }

    /** The order by its number, whoever's, or null. */
    public Ticket byNo(String orderNo) {
        return tickets.get(orderNo);
    }

    /** The user's order by its number, or null. */
    Ticket of(String userID, String orderNo) {
        Ticket ticket = tickets.get(orderNo);
        return ticket != null && ticket.order.userID.equals(userID) ? ticket : null;
    }

    /** The user's orders, newest first. */
    List<Ticket> of(String userID) {
        List<Ticket> mine = new ArrayList<>();
        for (Ticket ticket : tickets.values()) {
            if (ticket.order.userID.equals(userID)) {
                mine.add(0, ticket);
            }
        }
        return mine;
    }

    /** Moves the order to a status (and the list that holds it); a poll waiting on it wakes. */
    void set(Ticket ticket, String status) {
        ticket.status = status;
        ticket.order.state = state(status);
        store.notifyAll();
    }

    void delete(Ticket ticket) {
        tickets.remove(ticket.order.orderNo);
        store.orders.remove(ticket.order);
        store.notifyAll();
    }

    /**
     * The ticket machine, as a test stands for it: the order's code was scanned and its tickets
     * issued (all of them) or the machine failed.
     */
    public void take(Ticket ticket, boolean issued) {
        synchronized (store) {
            if (issued) {
                ticket.checkCount = ticket.count;
                ticket.checkDate = new Date();
            }
            set(ticket, issued ? TAKEN : TAKE_FAILED);
        }
    }

    private static Store.OrderState state(String status) {
        switch (status) {
            case UNPAID:
                return Store.OrderState.TO_BE_PAID;
            case WAITING:
            case TAKE_FAILED:
                return Store.OrderState.TO_BE_USED;
            case REFUNDED:
                return Store.OrderState.REFUND;
            default:
                return Store.OrderState.DONE;
        }
    }
}
