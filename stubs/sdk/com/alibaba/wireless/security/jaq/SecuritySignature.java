// Stand-in for Alibaba's JAQ security SDK, which can't be had: signatures, here the HMAC-SHA1 (hex)
// of the text with the caller's key; the "white box" signature keys it with the key and the app's
// package name.
package com.alibaba.wireless.security.jaq;

import android.content.Context;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SecuritySignature {
    private final Context context;

    public SecuritySignature(Context context) {
        this.context = context;
    }

    public String sign(String text, String key) throws JAQException {
        if (key == null || key.isEmpty()) {
            throw new JAQException(SecurityCipher.ERROR_PARAMS, null);
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SecurityCipher.utf8(key), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(SecurityCipher.utf8(text))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (JAQException e) {
            throw e;
        } catch (Exception e) {
            throw new JAQException(SecurityCipher.ERROR_CIPHER, e);
        }
    }

    public String atlasSign(String text, String key) throws JAQException {
        return sign(text, key + context.getPackageName());
    }
}
