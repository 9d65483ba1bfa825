// Part of the stand-in backend server (see StandInServer): what it keeps in memory.
package enfc.metro.standin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Store {

    public static class User {
        public final String userID;
        public String phone;
        /** The key the user's requests are signed with, issued at login. */
        public String macKey;
        /** Reported lost: login is refused (A125). */
        public boolean locked;
        public String idCardNum = "";
        public String securityCode = "";
        /** Set by real-name authentication. */
        public String realName = "";
        /** Set by the user; null until then. */
        public String nickName;
        public String headURL = "";
        /** The WeChat account tied to the user, "" when none. */
        public String weChatId = "";
        /** MD5 of the login password, "" when none is set. */
        public String password = "";
        /** The business flags the user has opened (17 QR ride, 19 pay code). */
        public final Set<String> businesses = new HashSet<>();
        public int cardTransCount;
        /** The user's pay channels (see QrRideRoutes). */
        public final List<PayChannel> payChannels = new ArrayList<>();
        /** The QR code string last issued to the user, "" before. */
        public String qrCode = "";
        /** The pay channel each business pays with: business flag to payChannelID (see PayChannelRoutes). */
        public final Map<String, String> businessChannels = new HashMap<>();

        User(String userID, String phone) {
            this.userID = userID;
            this.phone = phone;
        }
    }

    /** The four order lists of the app: unpaid, unused, refunded and the rest, done. */
    public enum OrderState { TO_BE_PAID, TO_BE_USED, REFUND, DONE }

    public static class Order {
        public final String orderNo;
        public final String userID;
        public OrderState state;

        Order(String orderNo, String userID, OrderState state) {
            this.orderNo = orderNo;
            this.userID = userID;
            this.state = state;
        }
    }

    /** A release of the app as the update check names it; forceUpdate "1" when it must be taken. */
    public static class Release {
        public final String versionName;
        public final String updateContent;
        public final String downloadUrl;
        public final String forceUpdate;

        public Release(String versionName, String updateContent, String downloadUrl, boolean force) {
            this.versionName = versionName;
            this.updateContent = updateContent;
            this.downloadUrl = downloadUrl;
            this.forceUpdate = force ? "1" : "0";
        }
    }

    /** The latest release of each app type ("1" Android); none until one is published. */
    public final Map<String, Release> releases = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private final String desKey;
    private final Map<String, User> users = new HashMap<>();
    /** The SMS code last issued to each phone, and when. */
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsCodeTimes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** Transit cards, bank cards and their SMS codes (see CardStore). */
    public final CardStore cards = new CardStore();
    /** The ticket orders' particulars (see OrderStore). */
    public final OrderStore tickets = new OrderStore(this);
    /** Trips through the gates and the marketing campaigns (see TripStore). */
    public final TripStore trips = new TripStore();
    /** The marketing server's words on each pay channel (by its code, 00 to 03), shown where a channel is picked. */
    public final Map<String, List<String>> channelMessages = new HashMap<>();
    /** The messages sent to each user (see MessageStore). */
    public final MessageStore messages = new MessageStore();
    /** The rides' invoices and the pay-code payments (see InvoiceStore). */
    public final InvoiceStore invoices = new InvoiceStore();
    /** The marketing server's activities, each shown as a banner while it goes on. */
    public final List<MarketingActivity> activities = new ArrayList<>();
    private int nextId = 1;

    Store(String desKey) {
        this.desKey = desKey;
    }

    public synchronized User userById(String userID) {
        return users.get(userID);
    }

    public synchronized User userByWeChatId(String weChatId) {
        for (User user : users.values()) {
            if (!user.weChatId.isEmpty() && user.weChatId.equals(weChatId)) {
                return user;
            }
        }
        return null;
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** A new user with a fresh signing key. */
    public synchronized User addUser(String phone) {
        User user = new User(String.format("U%08d", nextId++), phone);
        user.macKey = newMacKey();
        users.put(user.userID, user);
        return user;
    }

    public synchronized Order addOrder(String userID, OrderState state) {
        Order order = new Order(String.format("%014d", nextId++), userID, state);
        orders.add(order);
        return order;
    }

    public synchronized List<Order> ordersOf(String userID) {
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.userID.equals(userID)) {
                mine.add(order);
            }
        }
        return mine;
    }

    /** A new six-digit code for the phone; it replaces the one issued before. */
    public synchronized String issueSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        smsCodeTimes.put(phone, System.currentTimeMillis());
        return code;
    }

    /** The code last issued to the phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** When the phone's code still unused was issued (ms), or 0. */
    public synchronized long smsCodeTime(String phone) {
        Long time = smsCodeTimes.get(phone);
        return time == null ? 0 : time;
    }

    /** True when the code is the one issued to the phone; it is then used up. */
    public synchronized boolean useSmsCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        smsCodeTimes.remove(phone);
        return true;
    }

    /** 40 hex characters, as the app keeps its signing key. */
    String newMacKey() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    /** The user's key as the login reply sends it: DES/CBC, zero iv, in hex. */
    public String encryptedMacKey(User user) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(unhex(desKey), "DES"), new IvParameterSpec(new byte[8]));
            return hex(cipher.doFinal(user.macKey.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    static byte[] unhex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** A pay channel of a user: its type as the app names them (10 UnionPay, 11 and 12 ICBC, 20 and 21 JD, 30 and 31 Alipay). */
    public static class PayChannel {
        public final String payChannelID;
        public final String payChannelType;
        public final String payChannelNum;
        /** Signed: it pays QR rides. */
        public boolean open;
        /** Its agreement's cancelling applied for: it pays no more. */
        public boolean cancelling;
        /** When it was bound (ms). */
        public final long bound = System.currentTimeMillis();

        public PayChannel(String payChannelID, String payChannelType, String payChannelNum, boolean open) {
            this.payChannelID = payChannelID;
            this.payChannelType = payChannelType;
            this.payChannelNum = payChannelNum;
            this.open = open;
        }
    }

    /** A banner: its picture, what a tap opens (type 2: the page at content) and when it goes on (ms). */
    public static class MarketingActivity {
        public final int type;
        public final String content;
        public final String pictureUrl;
        public final long start;
        public final long end;

        public MarketingActivity(int type, String content, String pictureUrl, long start, long end) {
            this.type = type;
            this.content = content;
            this.pictureUrl = pictureUrl;
            this.start = start;
            this.end = end;
        }
    }
}
