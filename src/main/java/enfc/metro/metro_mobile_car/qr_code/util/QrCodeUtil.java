package enfc.metro.metro_mobile_car.qr_code.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.qr_code.bean.QrData;
import enfc.metro.metro_mobile_car.qr_code.bean.QrUser;
import enfc.metro.metro_mobile_car.qr_code.sign.RSA;
import enfc.metro.tools.ShareConfig;
import enfc.metro.tools.UserUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The QR ride's code: the user's key pair, the code's content signed with it, and its image.
 */
public class QrCodeUtil {
    /** How long a shown code is valid, in seconds. */
    private static final int VALID_SECONDS = 60;

    /** A new RSA key pair: the private key and the public modulus (hex) are kept per user. */
    public static void genKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        ShareConfig.saveObject(MyApplication.mContext, UserUtil.UserID + "privateKey", pair.getPrivate());
        ShareConfig.saveString(UserUtil.UserID + "publicKeyN", ((RSAPublicKey) pair.getPublic()).getModulus().toString(16));
    }

    /** Copies each non-null field of src into dst's public field of the same name. */
    public static void beanCopy(Object src, Object dst) throws Exception {
        for (Field field : src.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Field target;
            try {
                target = dst.getClass().getField(field.getName());
            } catch (NoSuchFieldException e) {
                continue;
            }
            field.setAccessible(true);
            Object value = field.get(src);
            if (value != null) {
                target.set(dst, value);
            }
        }
    }

    /**
     * The code's text: the user's block (QrUser: user, times, the QR code string the server issued
     * as the licence code, the use count) and the ride's (pay channel, station), then the hex of
     * its SHA1withRSA signature with the user's private key.
     */
    public static String content(QrData data, String licenseCode, int useCount) {
        QrUser user = new QrUser();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        long now = System.currentTimeMillis();
        user.userId = UserUtil.UserID;
        user.createTime = format.format(new Date(now));
        user.validTime = format.format(new Date(now + VALID_SECONDS * 1000L));
        user.userLicenseCode = licenseCode;
        user.transactionCount = String.valueOf(useCount);
        String body = user.userId + "|" + user.authorizationCode + "|" + user.createTime + "|" + user.validTime + "|"
                + user.userLicenseCode + "|" + user.ticketType + "|" + user.transactionCount + "|"
                + data.payChannelType + "|" + data.locationNumber;
        PrivateKey key = (PrivateKey) ShareConfig.readObject(MyApplication.mContext, UserUtil.UserID + "privateKey");
        StringBuilder sign = new StringBuilder();
        for (byte b : RSA.sign(body, key)) {
            sign.append(String.format("%02X", b & 0xff));
        }
        return body + "|" + sign;
    }

    /** The QR image of the text, size pixels square, black on white. */
    public static Bitmap image(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
    }
}
