// Part of the stand-in backend server (see StandInServer): the pay channels' paths: the ICBC entry,
// joining a signed channel to a business, the JD and Alipay signing steps (their own sites can't be
// had, so no signing through them ends here), a channel's details, cancelling its agreement, and the
// businesses with the channel each pays with. The list itself is QrRideRoutes' PayChannelList_new.
package enfc.metro.standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class PayChannelRoutes {
    /** The kinds of channel a user may sign on the app: JD debit and credit, Alipay common and pay-later. */
    static final List<String> OFFERED = Arrays.asList("20", "21", "30", "31");
    /** The businesses a channel pays: the QR ride and the pay code. */
    private static final String[] BUSINESSES = {QrRideRoutes.QR_RIDE, "19"};

    static void register(StandInServer server) {
        final SecureRandom random = new SecureRandom();
        // the ICBC entry is offered to a user of real name: a bank card is bound in the holder's name
        server.route("/RBPS/ShowICBC", StandInServer.Key.USER,
                request -> request.user.realName.isEmpty() ? "0" : "1");
        server.route("/RBPS/ChangePayChannel", StandInServer.Key.USER, request -> {
            join(request.user, request.get("businessFlag"), request.get("newPayChannelId"));
            return null;
        });
        server.route("/RBPS/payChannelAsso", StandInServer.Key.USER, request -> {
            join(request.user, request.get("businessType"), request.get("payChannelId"));
            return null;
        });
        // JD Pay's signing parameters; its own page is not here, so nothing comes back signed
        StandInServer.Route jdToken = request -> token(random);
        server.route("/RBPS/JDWithholding", StandInServer.Key.USER, jdToken);
        server.route("/RBPS/JDCreditWithholding", StandInServer.Key.USER, jdToken);
        // "1": Alipay knows the user (an Alipay channel was signed), so the agreement may be asked;
        // "0": the user must authorize the app in Alipay first
        server.route("/RBPS/JudgeAliUID", StandInServer.Key.USER,
                request -> aliSigned(request.user) ? "1" : "0");
        server.route("/RBPS/GetAliAuth", StandInServer.Key.USER,
                request -> "scope=auth_user&target_id=" + token(random));
        // an auth code comes from Alipay's own app, which is not here: none is known
        server.route("/RBPS/AliRealNameAuthor", StandInServer.Key.USER, request -> {
            throw new StandInServer.Refusal("A501", "支付宝授权码无效");
        });
        server.route("/RBPS/AliWithholding", StandInServer.Key.USER, request -> {
            if (!aliSigned(request.user)) {
                throw new StandInServer.Refusal("A502", "请先完成支付宝授权");
            }
            return "withholding_type=" + request.get("withholdingType") + "&sign=" + token(random);
        });
        server.route("/RBPS/payChannelDetails", StandInServer.Key.USER, request -> {
            Store.PayChannel channel = channel(request.user, request.get("payChannelId"));
            Date bound = new Date(channel.bound);
            Map<String, String> details = new HashMap<>();
            details.put("paychannetype", channel.payChannelType);
            details.put("paychannelnum", channel.payChannelNum);
            details.put("paychannelstatus", channel.cancelling ? "6" : "1");
            details.put("businessopenflag", request.user.businessChannels.containsValue(channel.payChannelID) ? "1" : "0");
            details.put("binddate", new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(bound));
            details.put("bindtime", new SimpleDateFormat("HHmmss", Locale.CHINA).format(bound));
            return details;
        });
        // the agreement ends within 14 working days: till then the channel is cancelling and pays nothing
        server.route("/RBPS/AgreementCancel", StandInServer.Key.USER, request -> {
            Store.PayChannel channel = channel(request.user, request.get("payChannelID"));
            if (channel.cancelling) {
                throw new StandInServer.Refusal("A196", "解约申请已提交");
            }
            channel.cancelling = true;
            request.user.businessChannels.values().remove(channel.payChannelID);
            return null;
        });
        server.route("/RBPS/queryBusinessList", StandInServer.Key.USER, request -> {
            List<Map<String, String>> businesses = new ArrayList<>();
            for (String flag : BUSINESSES) {
                Store.PayChannel channel = joined(request.user, flag);
                Map<String, String> business = new HashMap<>();
                business.put("businessFlag", flag);
                business.put("defaultsPayChannelType", channel == null ? "" : channel.payChannelType);
                business.put("openSign", request.user.businesses.contains(flag) ? "1" : "0");
                businesses.add(business);
            }
            return businesses;
        });
    }

    /**
     * A channel's state for a business as the app reads it: 0 not signed, 1 signed and paying the
     * business, 2 signed, 3 its agreement being cancelled.
     */
    static String openFlag(Store.User user, Store.PayChannel channel, String business) {
        if (channel.cancelling) {
            return "3";
        }
        if (!channel.open) {
            return "0";
        }
        return channel == joined(user, business) ? "1" : "2";
    }

    /** The channel joined to the business, while it is signed and not being cancelled; else null. */
    static Store.PayChannel joined(Store.User user, String business) {
        String id = business == null ? null : user.businessChannels.get(business);
        for (Store.PayChannel channel : user.payChannels) {
            if (channel.payChannelID.equals(id) && channel.open && !channel.cancelling) {
                return channel;
            }
        }
        return null;
    }

    /** The business pays with the user's channel from now on; it must be signed and in force. */
    private static void join(Store.User user, String business, String payChannelID) throws StandInServer.Refusal {
        Store.PayChannel channel = channel(user, payChannelID);
        if (!channel.open || channel.cancelling || business == null || business.isEmpty()) {
            throw new StandInServer.Refusal("A194", "该支付渠道不可用");
        }
        user.businessChannels.put(business, channel.payChannelID);
    }

    private static Store.PayChannel channel(Store.User user, String payChannelID) throws StandInServer.Refusal {
        for (Store.PayChannel channel : user.payChannels) {
            if (channel.payChannelID.equals(payChannelID)) {
                return channel;
            }
        }
        throw new StandInServer.Refusal("A195", "支付渠道不存在");
    }

    private static boolean aliSigned(Store.User user) {
        for (Store.PayChannel channel : user.payChannels) {
            if (channel.open && channel.payChannelType.startsWith("3")) {
                return true;
            }
        }
        return false;
    }

    private static String token(SecureRandom random) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Store.hex(bytes);
    }
}
