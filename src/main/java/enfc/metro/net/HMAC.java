/*
 * Request signing, plus the helpers it needs. ConvertObjToMap reads a request bean into name/value
 * pairs. CalcHMAC sorts those pairs, joins them and signs the text with a key. getUnixTimeStamp
 * gives a value for a ts field. DESDecrypt decrypts hex data with a hex key and IV. All state is
 * local to each call, so any method can be called on its own.
 */
package enfc.metro.net;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing: a request's mac is the HMAC-SHA1, in lower-case hex, of its other fields as
 * "name=value" pairs sorted by name and joined by "&".
 */
public class HMAC {

    /**
     * Whole seconds since the epoch: the milliseconds are divided by 1000 and the remainder
     * dropped, so 1500 ms gives "1".
     */
    public static String getUnixTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /** The bean's fields by name, its superclasses' included; null, static and transient fields are left out. */
    public static HashMap<String, String> ConvertObjToMap(Object bean) {
        HashMap<String, String> map = new HashMap<>();
        // The walk starts at the bean's own class and goes up through its superclasses. Because a
        // name already in the map is skipped, a subclass field hides a superclass field of the
        // same name.
        for (Class<?> type = bean.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                // This makes private fields readable.
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    // A null field is left out of the map, so it is not part of the signed text
                    // either.
                    if (value != null) {
                        map.put(field.getName(), String.valueOf(value));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return map;
    }

    public static String CalcHMAC(String key, HashMap<String, String> map) {
        StringBuilder text = new StringBuilder();
        // The TreeMap sorts keys in String order, where upper case comes before lower case. For
        // example, userID=u1 and ts=100 give "ts=100&userID=u1". Values are added as they are,
        // with no encoding, and an empty map signs the empty string.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            // a bean sent again still holds its former mac, which is not signed
            if (entry.getKey().equals("mac")) {
                continue;
            }
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(entry.getKey()).append('=').append(entry.getValue());
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return toHex(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** DES/CBC with PKCS5 padding; key, iv and data in hex. */
    public static String DESDecrypt(String key, String iv, String data) {
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(fromHex(key), "DES"), new IvParameterSpec(fromHex(iv)));
            return new String(cipher.doFinal(fromHex(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff keeps a negative byte from widening to a negative int, so -1
            // prints as "ff" and each byte takes exactly two digits.
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static byte[] fromHex(String hex) {
        // An odd-length string loses its last character. A non-hex pair throws
        // NumberFormatException, which DESDecrypt wraps in its IllegalStateException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
