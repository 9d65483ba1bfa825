/*
 * Wraps the JAQ security SDK: initialization, signing, string and binary encryption, white-box
 * encryption and signing, and a key-value secure store. Each method builds its SDK object from the
 * given Context, catches JAQException and logs its error code instead of throwing. The three
 * storage methods prefix every key with the current UserUtil.UserID, so entries are kept per user
 * and must be read or removed while the same user ID is set.
 */
package enfc.metro.metro_mobile_car.qr_code.util;

import android.content.Context;
import android.util.Log;

import com.alibaba.wireless.security.jaq.JAQException;
import com.alibaba.wireless.security.jaq.SecurityCipher;
import com.alibaba.wireless.security.jaq.SecurityInit;
import com.alibaba.wireless.security.jaq.SecuritySignature;
import com.alibaba.wireless.security.jaq.SecurityStorage;

import enfc.metro.tools.UserUtil;

public class SecurityUtil {
    private static String KEY = "YOUR_JAQ_SECURITY_KEY";


    /**
     * 提前初始化
     */
    public static void init(Context context) {
        try {
            SecurityInit.Initialize(context);
        } catch (JAQException e) {
            Log.e("初始化错误码", "errorCode =" + e.getErrorCode());
        }
    }

    /**
     * 获取签名
     */
    public static void getSignature(Context context, String s) {
        SecuritySignature securitySignature = new SecuritySignature(context);
        try {
            securitySignature.sign(s, KEY);

        } catch (JAQException e) {
            Log.e("安全签名错误码", "errorCode =" + e.getErrorCode());
        }
    }

    /**
     * 加密/解密
     */
    public static void getSecurityCipher(Context context, String s) {
        SecurityCipher securityCipher = new SecurityCipher(context);
        // One try covers all four steps, so a failure in any step skips the steps after it and
        // logs a single error code.
        try {
            //加密一个字符串
            String ciphertext = securityCipher.encryptString(s, KEY);

            //解密
            securityCipher.decryptString(ciphertext, KEY);


            //加密一段二进制流
            byte[] plainByteArrayValue = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0};
            byte[] ciphertextByte = securityCipher.encryptBinary(plainByteArrayValue, KEY);

            //解密
            securityCipher.decryptBinary(ciphertextByte, KEY);
        } catch (JAQException e) {
            Log.e("安全加解密错误码", "errorCode =" + e.getErrorCode());
        }

    }

    /**
     * 安全存储
     */
    public static void setSecurityStorage(Context context, String key, String s) {
        SecurityStorage securityStorage = new SecurityStorage(context);
        try {
            // With UserID "42" and key "token", the stored key is "42token". A null UserID gives
            // "nulltoken" by string concatenation.
            String key1 = UserUtil.UserID + key;

            securityStorage.putString(key1, s);
        } catch (JAQException e) {
            Log.e("安全存储错误码", "errorCode =" + e.getErrorCode());
        }
    }

    /**
     * 取安全存储
     */
    public static String getSecurityStorage(Context context, String key) {
        // This stays "" if the lookup throws, so a JAQ error gives callers an empty string rather
        // than null.
        String securityStorage2 = "";

        SecurityStorage securityStorage = new SecurityStorage(context);

        try {
            String key3 = UserUtil.UserID + key;
            securityStorage2 = securityStorage.getString(key3);

        } catch (JAQException e) {
            Log.e("安全存储错误码", "errorCode =" + e.getErrorCode());
        }
        return securityStorage2;
    }

    /**
     * 清除存储securityStorage
     */
    public static void removeSecurityStorage(Context context, String key) {
        SecurityStorage securityStorage = new SecurityStorage(context);

        try {
            // The key is built the same way as in setSecurityStorage, so this removes only the
            // entry stored under the current user ID.
            String key4 = UserUtil.UserID + key;

            securityStorage.removeString(key4);

        } catch (JAQException e) {
            Log.e("安全存储错误码", "errorCode =" + e.getErrorCode());
        }
    }

    /**
     * 白盒加密/解密
     */
    public static void getWhiteSecurityCipher(Context context, String s) {
        SecurityCipher scure = new SecurityCipher(context);

        try {
            scure.atlasEncryptString(s);

        } catch (JAQException e) {
            Log.e("安全加解密（白盒）错误码", "errorCode =" + e.getErrorCode());
        }

    }


    /**
     * 白盒签名
     */
    public static void getSecuritySignature(Context context, String s) {
        SecuritySignature sign = new SecuritySignature(context);

        try {
            sign.atlasSign(s, KEY);

        } catch (JAQException e) {
            Log.e("白盒签名错误码", "errorCode =" + e.getErrorCode());
        }
    }
}
