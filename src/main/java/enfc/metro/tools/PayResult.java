/*
 * Splits the raw string at semicolons and keeps the text between "={" and the last "}" of the
 * status and result parts. Other parts are ignored, and a null input leaves both fields null.
 */
package enfc.metro.tools;

/**
 * Alipay's pay result, "resultStatus={9000};memo={...};result={...}", taken apart.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            // Tested before "result" because "resultStatus" also starts with "result".
            if (part.startsWith("resultStatus")) {
                resultStatus = value(part, "resultStatus");
            } else if (part.startsWith("result")) {
                result = value(part, "result");
            }
        }
    }

    /**
     * "resultStatus={9000}" skips 14 characters to "9000}", then cuts at the last brace, giving
     * "9000".
     */
    private static String value(String part, String key) {
        String v = part.substring(key.length() + "={".length());
        return v.substring(0, v.lastIndexOf('}'));
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
