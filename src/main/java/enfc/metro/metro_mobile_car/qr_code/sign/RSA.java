/*
 * Static helpers over the Java security APIs for SHA1WithRSA signatures and raw RSA transforms.
 * getPrivateKey and getPublicKey build keys from hexadecimal modulus and exponent strings, and
 * those keys are then passed into sign/verify or cipher/decipher. Every operation catches all
 * exceptions, prints them and returns null or false. Callers therefore cannot tell a failure apart
 * from a rejected signature or a mismatch.
 */
package enfc.metro.metro_mobile_car.qr_code.sign;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RSA {
    private String privateKey = "YOUR_RSA_PRIVATE_EXPONENT_HEX";
    public static final String PUBLIC_KEY = "E0D5B0EA4BEEC2192DD843E56DE3CEDA9819554E45A0D220F63927353722932BB4BC565E43E83B7BE8DE275A1ACD6D6E22C230EADE8BFD40064E9160A6D83F62E4A695F5FB3654B91B0A61F08C555DC0EA9A08B5AA7F3B8C854601529F43FB5AA7CB89F5B5EA95B8B51EAB82BC1C3C55CBD2E29E733B5AD53BC79E91849D430D";
    public static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    /**
     * Both strings are parsed in base 16, so a non-hex character throws NumberFormatException,
     * which is not among the declared exceptions.
     */
    public static PrivateKey getPrivateKey(String modulus, String exponent)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger b1 = new BigInteger(modulus, 16);
        BigInteger b2 = new BigInteger(exponent, 16);
        RSAPrivateKeySpec keySpec = new RSAPrivateKeySpec(b1, b2);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);
        return privateKey;
    }

    public static PublicKey getPublicKey(String modulus, String exponent)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger b1 = new BigInteger(modulus, 16);
        BigInteger b2 = new BigInteger(exponent, 16);
        RSAPublicKeySpec keySpec = new  RSAPublicKeySpec(b1, b2);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);
        return publicKey;
    }

    public static byte[] sign(String content, PrivateKey priKey) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(priKey);
            // getBytes() uses the platform default charset, so signer and verifier must share it
            // or non-ASCII content will not verify.
            signature.update( content.getBytes());
            byte[] signed = signature.sign();
            return signed;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Null means signing failed; callers must check before using the result.
        return null;
    }

    public static boolean verify(String content, byte[] sign, PublicKey pubKey) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initVerify(pubKey);
            signature.update( content.getBytes() );
            boolean bverify = signature.verify( sign );
            return bverify;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    /**
     * Raw RSA with no padding: an input longer than the key's modulus makes doFinal throw, and the
     * method then returns null.
     */
    public static byte[] cipher(byte[] content, PrivateKey privateKey) {
        byte[] result;
        Cipher cipher;
        try {
            cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            result = cipher.doFinal(content);
            return result;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Decrypts c with the public key and compares the result to sign byte by byte. It returns true
     * only when both lengths match and every byte is equal; any exception leaves the result false.
     */
    public static boolean decipher(byte[] c, byte[] sign, PublicKey pubKey) {
        boolean bdecipher = false;
        boolean same = true;
        byte[] plain;
        Cipher decipher;

        try {
            decipher = Cipher.getInstance("RSA/ECB/NoPadding");
            decipher.init(Cipher.DECRYPT_MODE, pubKey);
            plain = decipher.doFinal(c);

            int plainLen = plain.length;
            int signLen= sign.length;

            // A length mismatch fails at once without comparing bytes, for example a 128-byte
            // plaintext against a 20-byte sign.
            if (plainLen == signLen) {
                for (int i = 0; i < plainLen; i++) {
                    if (plain[i] != sign[i]) {
                        same = false;
                        break;
                    }
                }
            }
            else {
                same = false;
            }

            bdecipher = same;

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return bdecipher;
    }
}
