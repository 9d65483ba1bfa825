// Stand-in for Alibaba's JAQ security SDK, which can't be had: encryption with a key named by the
// caller, done with the JDK's AES (CBC, PKCS5 padding, a random iv sent before the data). The AES key
// is the SHA-256 of the caller's key; the "white box" calls use the app's package name as that key.
package com.alibaba.wireless.security.jaq;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityCipher {
    static final int ERROR_PARAMS = 601;
    static final int ERROR_CIPHER = 607;

    private final Context context;

    public SecurityCipher(Context context) {
        this.context = context;
    }

    public String encryptString(String plain, String key) throws JAQException {
        return Base64.encodeToString(encryptBinary(utf8(plain), key), Base64.NO_WRAP);
    }

    public String decryptString(String cipherText, String key) throws JAQException {
        if (cipherText == null) {
            throw new JAQException(ERROR_PARAMS, null);
        }
        return new String(decryptBinary(Base64.decode(cipherText, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
    }

    public byte[] encryptBinary(byte[] plain, String key) throws JAQException {
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = run(Cipher.ENCRYPT_MODE, plain, key, iv);
        byte[] out = Arrays.copyOf(iv, iv.length + data.length);
        System.arraycopy(data, 0, out, iv.length, data.length);
        return out;
    }

    public byte[] decryptBinary(byte[] cipherData, String key) throws JAQException {
        if (cipherData == null || cipherData.length < 16) {
            throw new JAQException(ERROR_PARAMS, null);
        }
        return run(Cipher.DECRYPT_MODE, Arrays.copyOfRange(cipherData, 16, cipherData.length), key,
                Arrays.copyOf(cipherData, 16));
    }

    public String atlasEncryptString(String plain) throws JAQException {
        return encryptString(plain, context.getPackageName());
    }

    private static byte[] run(int mode, byte[] data, String key, byte[] iv) throws JAQException {
        if (data == null || key == null || key.isEmpty()) {
            throw new JAQException(ERROR_PARAMS, null);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(utf8(key)), "AES"),
                    new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new JAQException(ERROR_CIPHER, e);
        }
    }

    static byte[] utf8(String text) throws JAQException {
        if (text == null) {
            throw new JAQException(ERROR_PARAMS, null);
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
