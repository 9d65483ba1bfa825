// Part of the stand-in backend server (see StandInServer): the QR ride's paths: the user's pay
// channels (see also PayChannelRoutes), whether one can pay a QR ride, the QR code string the server issues, the state of an
// order, and the marketing server's ongoing activities (its banners), in that server's own reply
// shape.
package enfc.metro.standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class QrRideRoutes {
    /** The business of the QR ride. */
    static final String QR_RIDE = "17";
    /** How many codes the app may show while offline before it must ask again. */
    static final String OFFLINE_CODES = "2";

    static void register(StandInServer server) {
        final Store store = server.store();
        final SecureRandom random = new SecureRandom();
        // the user's channels, each with its state for the business asked (see PayChannelRoutes.openFlag)
        // and its agreement's status; asked for a business, also the kinds the user may still sign
        server.route("/RBPS/PayChannelList_new", StandInServer.Key.USER, request -> {
            String business = request.get("businessType");
            List<Map<String, String>> channels = new ArrayList<>();
            List<String> offered = new ArrayList<>(PayChannelRoutes.OFFERED);
            for (Store.PayChannel channel : request.user.payChannels) {
                Map<String, String> row = new HashMap<>();
                row.put("payChannelID", channel.payChannelID);
                row.put("payChannelType", channel.payChannelType);
                row.put("payChannelNum", channel.payChannelNum);
                // the ICBC card list (miss_paychanel) reads the number as cardNum
                row.put("cardNum", channel.payChannelNum);
                row.put("openFlag", PayChannelRoutes.openFlag(request.user, channel, business));
                row.put("payChannelStatus", channel.cancelling ? "6" : "1");
                channels.add(row);
                offered.remove(channel.payChannelType);
            }
            for (String type : business == null ? new ArrayList<String>() : offered) {
                Map<String, String> row = new HashMap<>();
                row.put("payChannelID", "");
                row.put("payChannelType", type);
                row.put("payChannelNum", "");
                row.put("openFlag", "0");
                channels.add(row);
            }
            return channels;
        });
        // the channel joined to the ride (else the first signed one) pays it; A193 when none is
        server.route("/RBPS/CheckChannelUsable", StandInServer.Key.USER, request -> {
            Store.PayChannel channel = openChannel(request.user);
            Map<String, String> state = new HashMap<>();
            state.put("payChannelType", channel.payChannelType);
            state.put("payChannelID", channel.payChannelID);
            state.put("usableStatus", "1");
            state.put("qrcodeNub", OFFLINE_CODES);
            state.put("qrcodeTime", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()));
            return state;
        });
        // a new QR code string (16 hex digits) for a user whose channel is signed; the QR ride is then open
        server.route("/RBPS/QueryQrCode", StandInServer.Key.USER, request -> {
            openChannel(request.user);
            byte[] bytes = new byte[8];
            random.nextBytes(bytes);
            request.user.qrCode = Store.hex(bytes).toUpperCase(Locale.ROOT);
            request.user.businesses.add(QR_RIDE);
            return request.user.qrCode;
        });
        // the state of one of the user's orders
        server.route("/RBPS/InquireOrderStatus", StandInServer.Key.USER, request -> {
            for (Store.Order order : store.ordersOf(request.user.userID)) {
                if (order.orderNo.equals(request.get("rechargeWaterNumber"))) {
                    return order.state.name();
                }
            }
            // the order of a pay card's binding (RbpsCardRoutes' /RBPS/PayCardBind)
            CardStore cards = store.cards;
            if (request.user.userID.equals(cards.payCardOrders.get(request.get("rechargeWaterNumber")))) {
                return (cards.paid ? Store.OrderState.DONE : Store.OrderState.TO_BE_PAID).name();
            }
            throw new StandInServer.Refusal("A404", "订单不存在");
        });
        server.route("/Marketing/activities/ongoing", StandInServer.Key.NONE, request -> {
            long now = System.currentTimeMillis();
            List<Map<String, Object>> ongoing = new ArrayList<>();
            for (Store.MarketingActivity activity : store.activities) {
                if (activity.start <= now && now < activity.end) {
                    Map<String, Object> row = new HashMap<>();
                    row.put("type", activity.type);
                    row.put("content", activity.content);
                    row.put("picture_url", activity.pictureUrl);
                    ongoing.add(row);
                }
            }
            Map<String, Object> reply = new HashMap<>();
            reply.put("responseCode", StandInServer.SUCCESS);
            reply.put("responseData", ongoing);
            return new StandInServer.Raw(reply);
        });
    }

    /** The channel joined to the QR ride, else the first signed one. */
    private static Store.PayChannel openChannel(Store.User user) throws StandInServer.Refusal {
        Store.PayChannel joined = PayChannelRoutes.joined(user, QR_RIDE);
        if (joined != null) {
            return joined;
        }
        for (Store.PayChannel channel : user.payChannels) {
            if (channel.open && !channel.cancelling) {
                return channel;
            }
        }
        throw new StandInServer.Refusal("A193", "未开通免密支付");
    }
}
