// Part of the stand-in backend server (see StandInServer): the user-centre paths of login and
// register (SMS codes, login, real-name details, WeChat) and the RBPS paths that login goes on to.
package enfc.metro.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

class UserCenterRoutes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    /** A phone gets a new code a minute after its last one, or at once when that one was used. */
    private static final long CODE_INTERVAL_MS = 60000;

    static void register(StandInServer server) {
        final Store store = server.store();
        // issues a code for the phone and remembers it; the code would go out by SMS
        server.route("/UserCenter/GetVerificationCode", StandInServer.Key.DEFAULT, request -> {
            String phone = request.get("phoneNum");
            if (phone == null || !MOBILE.matcher(phone).matches()) {
                throw new StandInServer.Refusal("M001", "手机号格式不正确");
            }
            if (System.currentTimeMillis() - store.smsCodeTime(phone) < CODE_INTERVAL_MS) {
                throw new StandInServer.Refusal("M006", "验证码发送过于频繁");
            }
            store.issueSmsCode(phone);
            return null;
        });
        // logs in with an issued code; a phone seen for the first time is registered
        server.route("/UserCenter/UserEnter", StandInServer.Key.DEFAULT, request -> {
            String phone = checkCode(store, request);
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                user = store.addUser(phone);
            }
            return login(store, user);
        });
        server.route("/UserCenter/UserRegisterLogin", StandInServer.Key.DEFAULT, request -> {
            if (store.userByPhone(request.get("phoneNum")) != null) {
                throw new StandInServer.Refusal("A102", "该手机号已注册");
            }
            return login(store, store.addUser(checkCode(store, request)));
        });
        server.route("/UserCenter/GetUserRealNameInfo", StandInServer.Key.USER, request -> {
            Map<String, String> info = new HashMap<>();
            info.put("idCardNum", request.user.idCardNum);
            info.put("securityCode", request.user.securityCode);
            return info;
        });
        // WeChat's sign-in service can't be had: the code of the request names the WeChat account
        server.route("/UserCenter/WeChatLogin", StandInServer.Key.DEFAULT, request -> {
            Store.User user = store.userByWeChatId(request.get("code"));
            if (user == null) {
                throw new StandInServer.Refusal("A114", "该微信未关联用户");
            }
            Map<String, String> reply = login(store, user);
            reply.put("phoneNum", user.phone);
            return reply;
        });
        // ties the WeChat account to the user of the phone
        server.route("/UserCenter/RelateWeChatId", StandInServer.Key.DEFAULT, request -> {
            Store.User user = store.userByPhone(request.get("phoneNum"));
            if (user == null || request.get("weChatId") == null || request.get("weChatId").isEmpty()) {
                throw new StandInServer.Refusal("A115", "关联失败");
            }
            user.weChatId = request.get("weChatId");
            return null;
        });
        server.route("/RBPS/QueryBusiness", StandInServer.Key.USER, request -> {
            List<Map<String, String>> businesses = new ArrayList<>();
            for (String flag : new String[] {"17", "19"}) {
                Map<String, String> business = new HashMap<>();
                business.put("businessFlag", flag);
                business.put("openSign", request.user.businesses.contains(flag) ? "1" : "0");
                businesses.add(business);
            }
            return businesses;
        });
        server.route("/RBPS/SelectCardTransCounter", StandInServer.Key.USER,
                request -> String.valueOf(request.user.cardTransCount));
    }

    /** The request's phone, once its messageCode is the one issued to it. */
    private static String checkCode(Store store, StandInServer.Request request) throws StandInServer.Refusal {
        String phone = request.get("phoneNum");
        if (phone == null || !store.useSmsCode(phone, request.get("messageCode"))) {
            throw new StandInServer.Refusal("A202", "验证码错误");
        }
        return phone;
    }

    /** A locked user is refused; else a new signing key, sent DES-encrypted with the user's details. */
    private static Map<String, String> login(Store store, Store.User user) throws StandInServer.Refusal {
        if (user.locked) {
            throw new StandInServer.Refusal("A125", "账户已挂失，暂被锁定");
        }
        user.macKey = store.newMacKey();
        Map<String, String> reply = new HashMap<>();
        reply.put("userID", user.userID);
        reply.put("userName", user.realName);
        reply.put("nickName", user.nickName != null ? user.nickName : user.phone.substring(0, 3) + "****" + user.phone.substring(7));
        reply.put("headURL", user.headURL);
        reply.put("rcToken", "rc-" + user.userID);
        reply.put("newMackey", store.encryptedMacKey(user));
        return reply;
    }
}
