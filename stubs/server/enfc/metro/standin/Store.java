// Part of the stand-in backend server (see StandInServer): what it keeps in memory.
package enfc.metro.standin;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Store {

    public static class User {
        public final String userID;
        public String phone;
        /** The key the user's requests are signed with, issued at login. */
        public String macKey;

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

    private final SecureRandom random = new SecureRandom();
    private final String desKey;
    private final Map<String, User> users = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    /** Transit cards, bank cards and their SMS codes (see CardStore). */
    public final CardStore cards = new CardStore();
    private int nextId = 1;

    Store(String desKey) {
        this.desKey = desKey;
    }

    public synchronized User userById(String userID) {
        return users.get(userID);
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
}
