// Part of the stand-in backend server (see StandInServer): buying and paying. A ticket order is made
// with its fare by TicketRoutes' rule, a top-up order for one of the user's transit cards; a coupon
// takes its part off. Paying answers what the pay channel needs: Alipay's order string (whose
// notify_url, /OTS/AlipayNotify, Alipay calls when the payment went through), WeChat's pay request,
// JD's order; the ICBC card is charged here with the user's safe password and goes through only when
// a test sets CardStore.paid. Also the transit cards the user tops up, and the marketing server's
// words on the pay channels and its ad of the pay pages. ICBC's card-binding page can't be had.
package enfc.metro.standin;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BuyRoutes {
    /** the most one top-up may be (yuan), and how many transit cards a user may add for top-ups */
    static final int MAX_AMOUNT = 100;
    static final int MAX_CARD_COUNT = 5;

    static void register(final StandInServer server) {
        final Store store = server.store();
        final OrderStore orders = store.tickets;
        final RailNetwork network = RailNetwork.get();

        // transType 00: count tickets between two fare locations; 01: amountOrder yuan onto cardNo
        server.route("/OTS/TradeOrder", StandInServer.Key.USER, request -> {
            String channel = channel(request);
            OrderStore.Coupon coupon = coupon(orders, request);
            OrderStore.Ticket ticket;
            if ("01".equals(request.get("transType"))) {
                String card = request.get("cardNo");
                List<String> cards = orders.rechargeCards.get(request.user.userID);
                if (cards == null || !cards.contains(card)) {
                    throw new StandInServer.Refusal("E201", "请选择充值的交通卡");
                }
                int amount = fen(request.get("amountOrder"));
                if (amount <= 0 || amount > MAX_AMOUNT * 100) {
                    throw new StandInServer.Refusal("E202", "充值金额不正确");
                }
                ticket = orders.add(request.user.userID, OrderStore.UNPAID, null, null, amount, 1);
                ticket.transType = "01";
                ticket.cardNo = card;
            } else {
                String[] start = network.fareLocation(request.get("startingStationLocation"));
                String[] end = network.fareLocation(request.get("terminalStationLocation"));
                if (start == null || end == null) {
                    throw new StandInServer.Refusal("E001", "车站不存在");
                }
                if (start[0].equals(end[0])) {
                    throw new StandInServer.Refusal("E002", "起点与终点相同");
                }
                int count = request.get("transCount") == null ? 0 : Integer.parseInt(request.get("transCount"));
                if (count < 1 || count > TicketRoutes.MAX_COUNT) {
                    throw new StandInServer.Refusal("E203", "购票张数不正确");
                }
                int fare = TicketRoutes.fare(network, start, end) * 100;
                ticket = orders.add(request.user.userID, OrderStore.UNPAID, start[0], end[0], fare, count);
            }
            if (coupon != null) {
                coupon.used = true;
                ticket.coupon = coupon;
                ticket.discount = Math.min(coupon.amount, ticket.amount());
            }
            return pay(server, store, request.user, ticket, channel);
        });

        server.route("/OTS/TradeRePay", StandInServer.Key.USER, request -> {
            String channel = channel(request);
            return pay(server, store, request.user, unpaid(orders, request), channel);
        });

        // 00 paid, 02 not (nothing is left pending here: Alipay has told the order by the time it answers)
        server.route("/OTS/QueryStatus", StandInServer.Key.USER, request -> {
            OrderStore.Ticket ticket = OrderRoutes.order(orders, request);
            Map<String, String> status = new HashMap<>();
            status.put("transStatus", OrderStore.UNPAID.equals(ticket.status) ? "02" : "00");
            status.put("waitTime", "0");
            return status;
        });

        // the payment given up: the order waits, unpaid
        server.route("/OTS/CancelPay", StandInServer.Key.USER, request -> {
            unpaid(orders, request);
            return null;
        });

        // an unpaid order cancelled is gone, its coupon free again
        server.route("/OTS/CancelOrder", StandInServer.Key.USER, request -> {
            OrderStore.Ticket ticket = unpaid(orders, request);
            if (ticket.coupon != null) {
                ticket.coupon.used = false;
            }
            orders.delete(ticket);
            return null;
        });

        // Alipay's word that an order was paid: its number and the amount (yuan)
        server.route("/OTS/AlipayNotify", StandInServer.Key.NONE, request -> {
            OrderStore.Ticket ticket = orders.byNo(request.get("out_trade_no"));
            if (ticket == null || !OrderStore.UNPAID.equals(ticket.status)) {
                throw new StandInServer.Refusal("E101", "订单不存在");
            }
            if (!"TRADE_SUCCESS".equals(request.get("trade_status")) || fen(request.get("total_amount")) != ticket.amount() - ticket.discount) {
                throw new StandInServer.Refusal("E108", "支付金额不符");
            }
            paid(orders, ticket, "00");
            return null;
        });

        // the user's coupons not yet used
        server.route("/OTS/AwardListPay", StandInServer.Key.USER, request -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (OrderStore.Coupon coupon : orders.coupons) {
                if (coupon.userID.equals(request.user.userID) && !coupon.used) {
                    Map<String, String> row = new HashMap<>();
                    row.put("userCouponID", coupon.id);
                    row.put("couponAmount", OrderRoutes.money(coupon.amount));
                    list.add(row);
                }
            }
            return list;
        });

        server.route("/OTS/CardBindList", StandInServer.Key.USER, request -> {
            List<Map<String, String>> list = new ArrayList<>();
            List<String> cards = orders.rechargeCards.get(request.user.userID);
            for (String card : cards == null ? new ArrayList<String>() : cards) {
                Map<String, String> row = new HashMap<>();
                row.put("cardNo", card);
                list.add(row);
            }
            return list;
        });

        // a transit card number: 10 to 20 digits, not added before, MAX_CARD_COUNT at most
        server.route("/OTS/CardBind", StandInServer.Key.USER, request -> {
            String card = request.get("cardNo");
            if (card == null || !card.matches("\\d{10,20}")) {
                throw new StandInServer.Refusal("E301", "卡号不正确");
            }
            List<String> cards = orders.rechargeCards.computeIfAbsent(request.user.userID, id -> new ArrayList<>());
            if (cards.contains(card)) {
                throw new StandInServer.Refusal("E302", "该卡已添加");
            }
            if (cards.size() >= MAX_CARD_COUNT) {
                throw new StandInServer.Refusal("E303", "最多添加" + MAX_CARD_COUNT + "张交通卡");
            }
            cards.add(card);
            return null;
        });

        // the marketing server: the words on the channels asked (codes joined by ",")
        server.route("/Marketing/channelsActivity", StandInServer.Key.NONE, request -> {
            Map<String, List<String>> words = new LinkedHashMap<>();
            for (String code : String.valueOf(request.get("channelType")).split(",")) {
                if (store.channelMessages.containsKey(code)) {
                    words.put(code, store.channelMessages.get(code));
                }
            }
            return words;
        });

        // the marketing server, in its own reply shape: the pay pages' ad is the first ongoing
        // activity that opens a page (type 2)
        server.route("/Marketing/payment", StandInServer.Key.NONE, request -> {
            long now = System.currentTimeMillis();
            Map<String, Object> ad = new HashMap<>();
            ad.put("adv", false);
            for (Store.MarketingActivity activity : store.activities) {
                if (activity.type == 2 && activity.start <= now && now < activity.end && !ad.containsKey("url")) {
                    ad.put("adv", true);
                    ad.put("url", activity.content);
                }
            }
            return new StandInServer.Raw(ad);
        });

        server.route("/RBPS/GetICBCSignAdress", StandInServer.Key.USER, request -> {
            throw new StandInServer.Refusal("A501", "暂不支持绑定工商银行卡");
        });
    }

    /** The pay channel of a request: 00 Alipay, 01 WeChat, 02 JD, 04|card|password the ICBC card. */
    private static String channel(StandInServer.Request request) throws StandInServer.Refusal {
        String channel = String.valueOf(request.get("payChannel"));
        if (!channel.matches("0[012]|04\\|.*")) {
            throw new StandInServer.Refusal("E205", "支付渠道不正确");
        }
        return channel;
    }

    /** The user's coupon the request names (none: null); refused when it is not there to use. */
    private static OrderStore.Coupon coupon(OrderStore orders, StandInServer.Request request) throws StandInServer.Refusal {
        String id = request.get("couponID");
        if (id == null || id.isEmpty()) {
            return null;
        }
        for (OrderStore.Coupon coupon : orders.coupons) {
            if (coupon.id.equals(id) && coupon.userID.equals(request.user.userID) && !coupon.used) {
                return coupon;
            }
        }
        throw new StandInServer.Refusal("E204", "优惠券不可用");
    }

    private static OrderStore.Ticket unpaid(OrderStore orders, StandInServer.Request request) throws StandInServer.Refusal {
        OrderStore.Ticket ticket = OrderRoutes.order(orders, request);
        if (!OrderStore.UNPAID.equals(ticket.status)) {
            throw new StandInServer.Refusal("E106", "订单已支付");
        }
        return ticket;
    }

    private static void paid(OrderStore orders, OrderStore.Ticket ticket, String channel) {
        ticket.payChannel = channel;
        orders.set(ticket, OrderStore.WAITING);
    }

    /** What the channel needs to pay the order: {transOrderNo, signData}. */
    private static Object pay(StandInServer server, Store store, Store.User user, OrderStore.Ticket ticket, String channel)
            throws StandInServer.Refusal {
        String yuan = OrderRoutes.money(ticket.amount() - ticket.discount);
        Map<String, String> trade = new HashMap<>();
        trade.put("transOrderNo", ticket.order.orderNo);
        trade.put("orderid", ticket.order.orderNo);
        if (channel.startsWith("04")) {
            String[] card = channel.split("\\|");
            String code = null;
            for (Store.PayChannel one : user.payChannels) {
                if (card.length == 3 && one.payChannelID.equals(card[1]) && one.payChannelType.matches("1[12]")) {
                    code = md5(user.securityCode);
                }
            }
            if (code == null || !code.equalsIgnoreCase(card[2])) {
                return refusal("P002", "工商银行卡或安全密码不正确", trade);
            }
            if (!store.cards.paid) {
                return refusal("P001", "扣款失败", trade);
            }
            paid(store.tickets, ticket, "04");
        } else if (channel.equals("00")) {
            trade.put("signData", "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + ticket.order.orderNo
                    + "&total_amount=" + yuan + "&subject=" + encode("01".equals(ticket.transType) ? "交通卡充值" : "单程票")
                    + "&notify_url=" + encode("http://127.0.0.1:" + server.port() + "/OTS/AlipayNotify"));
        } else if (channel.equals("01")) {
            JsonObject request = new JsonObject();
            request.addProperty("appid", "standin");
            request.addProperty("partnerid", "standin");
            request.addProperty("prepayid", ticket.order.orderNo);
            request.addProperty("package", "Sign=WXPay");
            request.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            request.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            request.addProperty("sign", StandInServer.mac(user.macKey, request));
            trade.put("signData", request.toString());
        } else {
            trade.put("signData", "orderId=" + ticket.order.orderNo + "&amount=" + yuan);
        }
        return trade;
    }

    /** A refusal that still names the order made (the ICBC card's reply). */
    private static StandInServer.Raw refusal(String code, String message, Map<String, String> trade) {
        Map<String, Object> reply = new HashMap<>();
        reply.put("resCode", code);
        reply.put("resMessage", message);
        reply.put("resData", trade);
        return new StandInServer.Raw(reply);
    }

    /** Yuan as text ("8", "8.50") in fen; not a number: -1. */
    private static int fen(String yuan) {
        try {
            return new BigDecimal(yuan).movePointRight(2).intValueExact();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String text) {
        try {
            return Store.hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
