// Part of the stand-in backend server (see StandInServer): the ticket orders' paths, over the orders
// OrderStore holds: the four order lists, an order's detail, refunding it, re-issuing after a failed
// take, deleting it, and the ticket-taking result the order detail waits for.
package enfc.metro.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class OrderRoutes {
    /** orders in a page of a list */
    static final int PAGE = 10;
    /** how long a ticket-taking poll waits for the machine before it answers "00" (the app asks again) */
    static final long HOLD_MS = 20000;

    static void register(StandInServer server) {
        final Store store = server.store();
        final OrderStore orders = store.tickets;

        // inquireType 00 all, 01 unpaid, 02 unused (waiting or failed at the machine), 03 refunded;
        // transType 00 or 01 one kind, any other all; ten from offset
        server.route("/OTS/OrderList", StandInServer.Key.USER, request -> {
            String inquire = request.get("inquireType");
            String type = request.get("transType");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (OrderStore.Ticket ticket : orders.of(request.user.userID)) {
                boolean listed = "00".equals(inquire)
                        || "01".equals(inquire) && ticket.order.state == Store.OrderState.TO_BE_PAID
                        || "02".equals(inquire) && ticket.order.state == Store.OrderState.TO_BE_USED
                        || "03".equals(inquire) && ticket.order.state == Store.OrderState.REFUND;
                if (listed && ("00".equals(type) || "01".equals(type) ? type.equals(ticket.transType) : true)) {
                    rows.add(row(ticket));
                }
            }
            int offset = Integer.parseInt(request.get("offset"));
            return new ArrayList<>(rows.subList(Math.min(offset, rows.size()), Math.min(offset + PAGE, rows.size())));
        });

        server.route("/OTS/OrderDetails", StandInServer.Key.USER, request -> row(order(orders, request)));

        // the tickets not taken are refunded to the pay channel at once
        server.route("/OTS/TradeRefund", StandInServer.Key.USER, request -> {
            OrderStore.Ticket ticket = order(orders, request);
            if (!OrderStore.WAITING.equals(ticket.status) && !OrderStore.TAKE_FAILED.equals(ticket.status)) {
                throw new StandInServer.Refusal("E102", "订单不可退款");
            }
            ticket.refundCount = ticket.count - ticket.checkCount;
            ticket.refundAmount = ticket.refundCount * ticket.price;
            ticket.refundReason = "用户申请退款";
            ticket.refundDate = new Date();
            orders.set(ticket, OrderStore.REFUNDED);
            return null;
        });

        // after a failed take the code is good again at the machine
        server.route("/OTS/RefreshOrder", StandInServer.Key.USER, request -> {
            OrderStore.Ticket ticket = order(orders, request);
            if (!OrderStore.TAKE_FAILED.equals(ticket.status)) {
                throw new StandInServer.Refusal("E103", "订单无需重新出票");
            }
            orders.set(ticket, OrderStore.WAITING);
            return null;
        });

        server.route("/OTS/DeleteOrder", StandInServer.Key.USER, request -> {
            OrderStore.Ticket ticket = order(orders, request);
            if (!OrderStore.TAKEN.equals(ticket.status) && !OrderStore.REFUNDED.equals(ticket.status)) {
                throw new StandInServer.Refusal("E104", "订单未完成，不能删除");
            }
            orders.delete(ticket);
            return null;
        });

        // 01 issued, 02 the machine failed; while the order waits at the machine the answer comes
        // when the machine is done, or as 00 after HOLD_MS
        server.route("/OTS/TicketTakingResult", StandInServer.Key.USER, request -> {
            OrderStore.Ticket ticket = order(orders, request);
            long end = System.currentTimeMillis() + HOLD_MS;
            try {
                while (OrderStore.WAITING.equals(ticket.status) && System.currentTimeMillis() < end) {
                    store.wait(end - System.currentTimeMillis());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            Map<String, String> result = new HashMap<>();
            if (OrderStore.WAITING.equals(ticket.status)) {
                result.put("ticketTakingResult", "00");
            } else if (OrderStore.TAKEN.equals(ticket.status)) {
                result.put("ticketTakingResult", "01");
            } else if (OrderStore.TAKE_FAILED.equals(ticket.status)) {
                result.put("ticketTakingResult", "02");
            } else {
                throw new StandInServer.Refusal("E105", "订单不在取票中");
            }
            return result;
        });
    }

    static OrderStore.Ticket order(OrderStore orders, StandInServer.Request request) throws StandInServer.Refusal {
        OrderStore.Ticket ticket = orders.of(request.user.userID, request.get("transOrderNo"));
        if (ticket == null) {
            throw new StandInServer.Refusal("E101", "订单不存在");
        }
        return ticket;
    }

    /** An order as a list row and as its detail (the all-orders tab reads the second set of names). */
    static Map<String, Object> row(OrderStore.Ticket ticket) {
        Map<String, Object> row = new HashMap<>();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(ticket.created);
        String time = new SimpleDateFormat("HH:mm:ss").format(ticket.created);
        row.put("transOrderNo", ticket.order.orderNo);
        row.put("transType", ticket.transType);
        row.put("transStatus", ticket.status);
        row.put("startingStation", ticket.start);
        row.put("terminalStation", ticket.end);
        row.put("transPrice", money(ticket.price));
        row.put("transCount", String.valueOf(ticket.count));
        row.put("amountOrder", money(ticket.amount()));
        row.put("amountDiscount", money(ticket.discount));
        row.put("cardNo", ticket.cardNo);
        row.put("createDate", date);
        row.put("createTime", time);
        row.put("payChannel", ticket.payChannel);
        row.put("validityDate", new SimpleDateFormat("yyyy-MM-dd").format(ticket.validity()));
        row.put("checkCount", String.valueOf(ticket.checkCount));
        if (ticket.checkDate != null) {
            row.put("checkDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticket.checkDate));
        }
        if (ticket.refundDate != null) {
            row.put("refundCount", String.valueOf(ticket.refundCount));
            row.put("refundReason", ticket.refundReason);
            row.put("refundDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(ticket.refundDate));
        }
        row.put("refundAmount", money(ticket.refundAmount));
        row.put("productType", ticket.transType);
        row.put("source", "APP");
        row.put("station", new ArrayList<>(Collections.singleton("单程票")));
        row.put("orderName", "单程票");
        row.put("fromStation", ticket.start);
        row.put("toStation", ticket.end);
        row.put("payTime", date + " " + time);
        row.put("totalMoney", money(ticket.amount() - ticket.discount));
        row.put("orderMoney", money(ticket.amount()));
        row.put("discountAmount", money(ticket.discount));
        return row;
    }

    static String money(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }
}
