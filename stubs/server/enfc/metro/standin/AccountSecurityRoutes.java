// Part of the stand-in backend server (see StandInServer): the user-centre paths of the account's
// security: the security code (check, set, set anew when forgotten), the checks of an SMS code and
// of the ID number, the change of the phone and of the login password.
package enfc.metro.standin;

import java.util.regex.Pattern;

class AccountSecurityRoutes {

    private static final Pattern SIX_DIGITS = Pattern.compile("\\d{6}");
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    static void register(StandInServer server) {
        final Store store = server.store();
        server.route("/UserCenter/CheckSecurityCode", StandInServer.Key.USER, request -> {
            String code = request.user.securityCode;
            if (code.isEmpty() || !code.equals(request.get("securityCode"))) {
                throw new StandInServer.Refusal("A301", "安全密码错误");
            }
            return null;
        });
        server.route("/UserCenter/SetSecurityCode", StandInServer.Key.USER, request -> {
            request.user.securityCode = sixDigits(request.get("newSecurityCode"));
            return null;
        });
        server.route("/UserCenter/SetInitialSecurityCode", StandInServer.Key.USER, request -> {
            request.user.securityCode = sixDigits(request.get("initialSecurityCode"));
            return null;
        });
        // the SMS code last issued to the phone (it is then used up)
        server.route("/UserCenter/CheckMessCode", StandInServer.Key.DEFAULT, request -> {
            if (!store.useSmsCode(request.get("phoneNum"), request.get("messageCode"))) {
                throw new StandInServer.Refusal("A202", "验证码错误");
            }
            return null;
        });
        server.route("/UserCenter/CheckIDCardNum", StandInServer.Key.USER, request -> {
            String id = request.user.idCardNum;
            if (id.isEmpty() || !id.equalsIgnoreCase(request.get("idCardNum"))) {
                throw new StandInServer.Refusal("A303", "身份证号码不正确");
            }
            return null;
        });
        // the new phone, with the SMS code issued to it; a phone another account holds is refused
        server.route("/UserCenter/ChangePhoneNum", StandInServer.Key.USER, request -> {
            String phone = request.get("newPhoneNum");
            if (phone == null || !MOBILE.matcher(phone).matches()) {
                throw new StandInServer.Refusal("M001", "手机号格式不正确");
            }
            if (store.userByPhone(phone) != null) {
                throw new StandInServer.Refusal("A102", "该手机号已注册");
            }
            if (!store.useSmsCode(phone, request.get("messageCode"))) {
                throw new StandInServer.Refusal("A202", "验证码错误");
            }
            request.user.phone = phone;
            return null;
        });
        server.route("/UserCenter/CheckLoginPassword", StandInServer.Key.USER, request -> {
            String password = request.user.password;
            if (password.isEmpty() || !password.equals(request.get("password"))) {
                throw new StandInServer.Refusal("A304", "登录密码错误");
            }
            return null;
        });
        server.route("/UserCenter/ChangeLoginPassword", StandInServer.Key.USER, request -> {
            String password = request.get("newPassword");
            if (password == null || password.isEmpty()) {
                throw new StandInServer.Refusal("A305", "新密码不能为空");
            }
            request.user.password = password;
            return null;
        });
    }

    private static String sixDigits(String code) throws StandInServer.Refusal {
        if (code == null || !SIX_DIGITS.matcher(code).matches()) {
            throw new StandInServer.Refusal("A302", "安全密码须为6位数字");
        }
        return code;
    }
}
