// Part of the stand-in backend server (see StandInServer): the user-centre paths of the user's
// profile: nickname, head photo (uploaded to Qiniu cloud storage, see QiniuStorage) and real-name
// authentication.
package enfc.metro.standin;

import java.util.HashMap;
import java.util.Map;

class ProfileRoutes {

    /** A nickname's longest, a Chinese character counting twice. */
    private static final int NICK_LENGTH = 32;
    private static final String AVATAR_BUCKET = "avatar";
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    static void register(StandInServer server) {
        final QiniuStorage qiniu = new QiniuStorage(server);
        server.handle(QiniuStorage.PREFIX, qiniu::serve);
        server.route("/UserCenter/SetNickname", StandInServer.Key.USER, request -> {
            String nick = request.get("nickName");
            if (nick == null || nick.trim().isEmpty()) {
                throw new StandInServer.Refusal("A150", "昵称不能为空");
            }
            if (nick.codePoints().map(c -> c > 0x7f ? 2 : 1).sum() > NICK_LENGTH) {
                throw new StandInServer.Refusal("A151", "昵称总长度不能大于32位");
            }
            request.user.nickName = nick;
            return null;
        });
        server.route("/UserCenter/getQiniuToken", StandInServer.Key.USER, request -> {
            Map<String, String> token = new HashMap<>();
            token.put("upToken", qiniu.uploadToken(AVATAR_BUCKET));
            return token;
        });
        // the photo uploaded under the key becomes the user's head photo
        server.route("/UserCenter/SetHeadPhoto", StandInServer.Key.USER, request -> {
            String key = request.get("imageName");
            if (key == null || !qiniu.has(key)) {
                throw new StandInServer.Refusal("A152", "头像未上传");
            }
            request.user.headURL = qiniu.url(key);
            Map<String, String> head = new HashMap<>();
            head.put("headURL", request.user.headURL);
            return head;
        });
        server.route("/UserCenter/RealNameAuthentication", StandInServer.Key.USER, request -> {
            String name = request.get("realName");
            String id = request.get("idCardNum");
            if (name == null || name.trim().isEmpty()) {
                throw new StandInServer.Refusal("A160", "请输入姓名");
            }
            if (id == null || !isIdCardNum(id.toUpperCase())) {
                throw new StandInServer.Refusal("A161", "身份证号码不正确");
            }
            if (!request.user.realName.isEmpty()) {
                throw new StandInServer.Refusal("A162", "已实名认证");
            }
            request.user.realName = name.trim();
            request.user.idCardNum = id.toUpperCase();
            request.user.securityCode = request.user.idCardNum.substring(12);
            return null;
        });
    }

    /** 17 digits and the check character that their weighted sum gives. */
    static boolean isIdCardNum(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return id.charAt(17) == ID_CHECK.charAt(sum % 11);
    }
}
