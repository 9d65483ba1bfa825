package enfc.metro.tools;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks and formats of user input and server strings.
 */
public class JudgeString {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    /** Punctuation a nickname may hold. */
    private static final String NICK_PUNCTUATION = "_-";

    /** True for null and for blank text. */
    public static boolean judgeStringEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }

    /** 0 when the password holds only letters and digits and both of them; 1 otherwise. */
    public static int isLoginPasswordValid(String s) {
        return s.matches("[A-Za-z0-9]+") && s.matches(".*[A-Za-z].*") && s.matches(".*[0-9].*") ? 0 : 1;
    }

    public static boolean containsPunctuation(String s) {
        for (int i = 0; i < s.length(); i++) {
            if (isPunctuation(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** True when every punctuation mark in s is one a nickname may hold. */
    public static boolean punctuationFormat(String s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (isPunctuation(c) && NICK_PUNCTUATION.indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }

    /** Length with each Chinese character counted twice. */
    public static int getStringLength(String s) {
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += s.charAt(i) > 0x7f ? 2 : 1;
        }
        return length;
    }

    /** A server date "yyyyMMdd" as "yyyy-MM-dd"; anything else comes back as it is. */
    public static String FormageDate(String date) {
        if (date != null && date.length() == 8 && TextUtils.isDigitsOnly(date)) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        }
        return date;
    }

    private static boolean isPunctuation(char c) {
        return !Character.isLetterOrDigit(c) && !Character.isIdeographic(c);
    }
}
